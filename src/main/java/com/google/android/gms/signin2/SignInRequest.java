/*
 * Wraps a ResolveAccountRequest with a version code so it can travel as a SafeParcelable. The
 * proxy in k sends it under transaction code 12. writeToParcel puts the version under id 1 and the
 * request under id 2, and SignInRequestCreator must read those same ids.
 */
package com.google.android.gms.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.VersionField;

@SafeParcelable.Class(creator = "SignInRequestCreator")
public class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    @SafeParcelable.VersionField(id = 1)
    private final int a;
    @SafeParcelable.Field(getter = "getResolveAccountRequest", id = 2)
    private final ResolveAccountRequest b;

    @SafeParcelable.Constructor
    SignInRequest(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) ResolveAccountRequest resolveAccountRequest) {
        this.a = versionCode;
        this.b = resolveAccountRequest;
    }

    /**
     * This public constructor always stamps version 1, so callers outside the package cannot pick
     * a version; only the package-private constructor can.
     */
    public SignInRequest(ResolveAccountRequest resolveAccountRequest) {
        this(1, resolveAccountRequest);
    }

    public ResolveAccountRequest getResolveAccountRequest() {
        return this.b;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.a);
        // With the final argument false, a null request is left out of the parcel rather than
        // written as an empty field.
        SafeParcelWriter.writeParcelable(out, 2, getResolveAccountRequest(), flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
