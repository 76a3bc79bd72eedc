/*
 * Turns a SignInRequest's safe parcel back into the object. The object header fixes where the
 * object ends. The loop then reads field headers up to that point and stores each value under its
 * id before the constructor call.
 */
package com.google.android.gms.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back the field ids 1 and 2 written by SignInRequest. Any id missing from the parcel keeps
 * its default: version 0, resolve account request null.
 */
public class SignInRequestCreator implements Parcelable.Creator<SignInRequest> {
    @Override
    public SignInRequest createFromParcel(Parcel in) {
        // Declaring this before the header read changes nothing; only end depends on that read.
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        ResolveAccountRequest resolveAccountRequest = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    // The nested ResolveAccountRequest is read by its own CREATOR within this
                    // field's stored length.
                    resolveAccountRequest = SafeParcelReader.createParcelable(in, header, ResolveAccountRequest.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by length, so a parcel from a newer writer still
                    // reads.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws when the fields overran end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new SignInRequest(versionCode, resolveAccountRequest);
    }

    @Override
    public SignInRequest[] newArray(int size) {
        return new SignInRequest[size];
    }
}
