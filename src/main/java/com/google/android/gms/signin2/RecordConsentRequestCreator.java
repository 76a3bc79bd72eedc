/*
 * Rebuilds a RecordConsentRequest from a parcel by reading tagged fields until the object's end
 * offset. Each header's field id picks the target variable. Fields that never appear keep their
 * defaults: version 0, and null for the account, scopes and server client id.
 */
package com.google.android.gms.signin2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class RecordConsentRequestCreator implements Parcelable.Creator<RecordConsentRequest> {
    @Override
    public RecordConsentRequest createFromParcel(Parcel in) {
        String serverClientId = null;
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        Account account = null;
        Scope[] scopes = null;
        // Fields can come in any order, since each is matched by id rather than by position.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(in, header, Account.CREATOR);
                    break;
                case 3:
                    scopes = SafeParcelReader.createTypedArray(in, header, Scope.CREATOR);
                    break;
                case 4:
                    serverClientId = SafeParcelReader.createString(in, header);
                    break;
                // Unknown ids are skipped, not rejected, so a parcel with extra fields from a
                // newer writer still decodes.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // This confirms the read position ended exactly at the end offset from the header,
        // catching a size that disagrees with the fields read.
        SafeParcelReader.ensureAtEnd(in, end);
        return new RecordConsentRequest(versionCode, account, scopes, serverClientId);
    }

    @Override
    public RecordConsentRequest[] newArray(int size) {
        return new RecordConsentRequest[size];
    }
}
