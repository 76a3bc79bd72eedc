/*
 * Turns a SignInResponse's safe parcel back into the object. It uses the object header's end
 * position as the loop bound. It routes each field by its id into the version code, the connection
 * result or the resolve account response, then builds the response from them.
 */
package com.google.android.gms.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back the field ids 1 to 3 written by SignInResponse. Any id missing from the parcel keeps
 * its default: version 0, everything else null.
 */
public class SignInResponseCreator implements Parcelable.Creator<SignInResponse> {
    @Override
    public SignInResponse createFromParcel(Parcel in) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        ConnectionResult connectionResult = null;
        ResolveAccountResponse resolveAccountResponse = null;
        // Each pass consumes exactly one field, whether read or skipped, so the position always
        // advances toward end.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    // Read through ConnectionResult's own CREATOR, bounded by this field's length.
                    connectionResult = SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = SafeParcelReader.createParcelable(in, header, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    // Unknown ids are passed over by their stored length.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if a nested read went past end.
        SafeParcelReader.ensureAtEnd(in, end);
        // For example, a parcel holding only ids 1 and 3 gives the read version, a null connection
        // result and the read resolve account response.
        return new SignInResponse(versionCode, connectionResult, resolveAccountResponse);
    }

    @Override
    public SignInResponse[] newArray(int size) {
        return new SignInResponse[size];
    }
}
