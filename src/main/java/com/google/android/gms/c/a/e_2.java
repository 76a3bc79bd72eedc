/*
 * Rebuilds a d_2 from a safe-parcel object in the same way as the other creators. The object
 * header gives the end position, and each field header's id chooses one of three locals. The
 * locals are then passed to d_2's constructor in id order.
 */
package com.google.android.gms.c.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads the layout written by d_2.writeToParcel (CheckServerAuthResultCreator). Any id missing from
 * the parcel keeps its default: version 0, false, scope list null.
 */
public class e_2 implements Parcelable.Creator<d_2> {
    @Override
    public d_2 createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        boolean flag = false;
        List<Scope> scopes = null;
        // Loops until the parcel position reaches end; an object with no fields leaves all three
        // defaults.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(in, header);
                    break;
                case 3:
                    // For example, a parcel holding only ids 1 and 2 gives d_2 a null scope list,
                    // not an empty one.
                    scopes = SafeParcelReader.createTypedList(in, header, Scope.CREATOR);
                    break;
                default:
                    // Unrecognised ids are skipped by their recorded length rather than rejected.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if reading went past end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new d_2(versionCode, flag, scopes);
    }

    @Override
    public d_2[] newArray(int size) {
        return new d_2[size];
    }
}
