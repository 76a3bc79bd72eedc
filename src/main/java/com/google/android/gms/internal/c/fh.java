package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Nested parcel of ConditionalUserPropertyParcel. Nothing in the project reads or sets a field of
 * it, so it carries none: it writes an empty object header, and its creator reads that header back,
 * skipping by their length any fields a newer writer put inside.
 */
public final class fh extends AbstractSafeParcelable {
    public static final Parcelable.Creator<fh> CREATOR = new Parcelable.Creator<fh>() {
        @Override
        public fh createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // Throws if reading ran past the length recorded in the object header.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new fh();
        }

        @Override
        public fh[] newArray(int size) {
            return new fh[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
