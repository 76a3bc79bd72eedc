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
public final class aq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<aq> CREATOR = new Parcelable.Creator<aq>() {
        @Override
        public aq createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // Throws if reading ran past the length recorded in the object header.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new aq();
        }

        @Override
        public aq[] newArray(int size) {
            return new aq[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
