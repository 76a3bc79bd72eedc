/*
 * Carries a sign-in outcome as a ConnectionResult plus an optional ResolveAccountResponse,
 * parcelled under ids 2 and 3 after the version under id 1. Every public constructor fixes version
 * 1 by going through the three-argument form. The status-only constructor is for outcomes that
 * come with no account response.
 */
package com.google.android.gms.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.VersionField;

@SafeParcelable.Class(creator = "SignInResponseCreator")
public class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    @SafeParcelable.VersionField(id = 1)
    private final int a;
    @SafeParcelable.Field(getter = "getConnectionResult", id = 2)
    private final ConnectionResult b;
    @SafeParcelable.Field(getter = "getResolveAccountResponse", id = 3)
    private final ResolveAccountResponse c;

    /**
     * This builds a ConnectionResult with no resolution PendingIntent and leaves the account
     * response null. For example, SignInResponse(s) gives version 1, ConnectionResult(s, null) and
     * c == null.
     */
    public SignInResponse(int status) {
        this(new ConnectionResult(status, null), null);
    }

    @SafeParcelable.Constructor
    SignInResponse(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) ConnectionResult connectionResult, @SafeParcelable.Param(id = 3) ResolveAccountResponse resolveAccountResponse) {
        this.a = versionCode;
        this.b = connectionResult;
        this.c = resolveAccountResponse;
    }

    public SignInResponse(ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this(1, connectionResult, resolveAccountResponse);
    }

    public ConnectionResult getConnectionResult() {
        return this.b;
    }

    public ResolveAccountResponse getResolveAccountResponse() {
        return this.c;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.a);
        SafeParcelWriter.writeParcelable(out, 2, getConnectionResult(), flags, false);
        // When c is null, as it is after the status-only constructor, the false argument leaves
        // field 3 out, and a reader gets null for it.
        SafeParcelWriter.writeParcelable(out, 3, getResolveAccountResponse(), flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
