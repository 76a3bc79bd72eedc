/*
 * Rebuilds AppMetadata from a parcel by walking its id-tagged fields until the length recorded in
 * the object header is used up. Each local starts at the value the field should take if the writer
 * left it out. Each known id overwrites one local, and unknown ids are skipped, so fields may
 * arrive in any order. The collected values then go to AppMetadata's id-ordered constructor.
 */
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position at which this object's data
        // ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long e = 0L;
        long f = 0L;
        long l = 0L;
        long m = 0L;
        String a = null;
        String b = null;
        String c = null;
        String d = null;
        String g = null;
        String k = null;
        // Matches the Integer.MIN_VALUE default declared for field 11; h, o and p start true for
        // the same reason, while i and q start false.
        long j = -2147483648L;
        boolean h = true;
        boolean i = false;
        int n = 0;
        boolean o = true;
        boolean p = true;
        boolean q = false;

        while (parcel.dataPosition() < end) {
            // The header carries the field id used for dispatch and the payload size that the read
            // and skip calls rely on.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    a = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    b = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    c = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    d = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    e = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    f = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    g = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    h = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    i = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    k = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    l = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    m = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    n = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    o = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    p = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    q = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps the loop aligned when a parcel
                    // carries ids this reader does not handle, such as the reserved id 1.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading stopped anywhere other than the recorded end, which catches a length
        // that disagrees with the fields read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The fourth argument is the String d, so this resolves to the id-ordered constructor; a
        // missing field 2 therefore leaves a as null, because no non-empty check runs.
        return new AppMetadata(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppMetadata[size];
    }
}
