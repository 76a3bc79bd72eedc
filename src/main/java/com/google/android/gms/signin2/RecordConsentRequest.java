/*
 * Holds a versioned consent request (account, scopes, server client id) that writeToParcel encodes
 * field by field under numeric ids 1 to 4. RecordConsentRequestCreator rebuilds it by switching on
 * those same ids. So an id changed on one side only would make the reader drop or misplace that
 * value.
 */
package com.google.android.gms.signin2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.VersionField;

@SafeParcelable.Class(creator = "RecordConsentRequestCreator")
public class RecordConsentRequest extends AbstractSafeParcelable {
    /**
     * Android's Parcelable contract looks up this public static CREATOR when unparcelling; it
     * delegates to RecordConsentRequestCreator.
     */
    public static final Parcelable.Creator<RecordConsentRequest> CREATOR = new RecordConsentRequestCreator();
    @SafeParcelable.VersionField(id = 1)
    private final int a;
    @SafeParcelable.Field(getter = "getAccount", id = 2)
    private final Account b;
    @SafeParcelable.Field(getter = "getScopesToConsent", id = 3)
    private final Scope[] c;
    @SafeParcelable.Field(getter = "getServerClientId", id = 4)
    private final String d;

    @SafeParcelable.Constructor
    RecordConsentRequest(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) Account account, @SafeParcelable.Param(id = 3) Scope[] scopes, @SafeParcelable.Param(id = 4) String serverClientId) {
        this.a = versionCode;
        this.b = account;
        this.c = scopes;
        this.d = serverClientId;
    }

    public Account getAccount() {
        return this.b;
    }

    /**
     * The stored array itself is returned, so a caller that edits its elements changes this
     * request too.
     */
    public Scope[] getScopesToConsent() {
        return this.c;
    }

    public String getServerClientId() {
        return this.d;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.a);
        // With the final argument false, a null account is left out of the parcel entirely. The
        // creator then keeps its null default for field 2; the same holds for fields 3 and 4
        // below.
        SafeParcelWriter.writeParcelable(out, 2, getAccount(), flags, false);
        SafeParcelWriter.writeTypedArray(out, 3, getScopesToConsent(), flags, false);
        SafeParcelWriter.writeString(out, 4, getServerClientId(), false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
