/*
 * Reconstructs ConditionalUserPropertyParcel from a parcel by looping over id-tagged fields until
 * the end position given by the object header. Strings, longs and the boolean are read directly.
 * Ids 4, 8, 10 and 12 are rebuilt by handing the field to the nested type's own CREATOR. Absent
 * fields stay null, 0 or false, and unknown ids are skipped.
 */
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalUserPropertyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // No field in this class declares a default, so every local starts at its type's zero
        // value.
        String a = null;
        String b = null;
        fh c = null;
        long d = 0L;
        String f = null;
        aq g = null;
        long h = 0L;
        aq k = null;
        aq i = null;
        long j = 0L;
        boolean e = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    a = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    b = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    c = SafeParcelReader.createParcelable(parcel, header, fh.CREATOR);
                    break;
                case 5:
                    d = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    e = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    f = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    // Ids 8, 10 and 12 all use aq.CREATOR, so swapping their case labels would put
                    // values into the wrong fields without raising any error.
                    g = SafeParcelReader.createParcelable(parcel, header, aq.CREATOR);
                    break;
                case 9:
                    h = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    i = SafeParcelReader.createParcelable(parcel, header, aq.CREATOR);
                    break;
                case 11:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    k = SafeParcelReader.createParcelable(parcel, header, aq.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws unless reading ended exactly at the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Positional arguments follow id order, matching the annotated constructor.
        return new ConditionalUserPropertyParcel(a, b, c, d, e, f, g, h, i, j, k);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConditionalUserPropertyParcel[size];
    }
}
