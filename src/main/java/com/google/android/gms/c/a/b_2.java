/*
 * Rebuilds an a_2 from a safe-parcel object. The object header tells where the object ends. Each
 * field header read inside it carries an id that picks which local gets the value, so fields may
 * arrive in any order. The three locals then go to a_2's constructor.
 */
package com.google.android.gms.c.a;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the layout written by a_2.writeToParcel (AuthAccountResultCreator). Any id missing from the
 * parcel keeps its default: version 0, result code 0, intent null.
 */
public class b_2 implements Parcelable.Creator<a_2> {
    @Override
    public a_2 createFromParcel(Parcel in) {
        // The returned end position bounds the loop, so reading stops at this object and leaves
        // the parcel on whatever follows it.
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        int connectionResultCode = 0;
        Intent rawAuthResolutionIntent = null;
        // If an id appears twice, the later value wins.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    connectionResultCode = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    rawAuthResolutionIntent = SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
                    break;
                default:
                    // Ids this reader does not know, such as ones a newer writer adds, are skipped
                    // by the length stored in their header.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if the last field read ran past end, so an overread is not quietly accepted.
        SafeParcelReader.ensureAtEnd(in, end);
        return new a_2(versionCode, connectionResultCode, rawAuthResolutionIntent);
    }

    @Override
    public a_2[] newArray(int size) {
        return new a_2[size];
    }
}
