package com.google.android.gms.internal.d;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers shared by the binder proxies and stubs; each read undoes the matching write.
 */
public class c_2 {
    /**
     * A boolean travels as an int, 1 for true and 0 for false.
     */
    public static boolean a(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void a(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Reads a value written by a(Parcel, Parcelable): a 0 marker gives null, otherwise the creator
     * reads the object.
     */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Writes a 0 marker for null, otherwise a 1 marker followed by the object.
     */
    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /**
     * Writes the interface's binder, or a null binder for null; the other side reads it with
     * readStrongBinder.
     */
    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
