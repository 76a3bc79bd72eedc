/*
 * Carries string, long, boolean and nested parcelable values across process boundaries as a
 * SafeParcelable under ids 2 to 12, with ConditionalUserPropertyParcelCreator reading them back.
 * Unlike AppMetadata, the fields are public and not final, so holders may change them after
 * construction. A copy constructor duplicates another instance field by field. An id-ordered
 * constructor receives the values parsed by the creator.
 */
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConditionalUserPropertyParcelCreator")
public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new ConditionalUserPropertyParcelCreator();
    @SafeParcelable.Field(id = 5)
    public long d;
    @SafeParcelable.Field(id = 6)
    public boolean e;
    /**
     * Fields g, i and k all hold aq values, under ids 8, 10 and 12, so only those ids tell them
     * apart on the wire.
     */
    @SafeParcelable.Field(id = 10)
    public aq i;
    @SafeParcelable.Field(id = 9)
    public long h;
    @SafeParcelable.Field(id = 11)
    public long j;
    @SafeParcelable.Field(id = 12)
    public aq k;
    @SafeParcelable.Field(id = 2)
    public String a;
    @SafeParcelable.Field(id = 3)
    public String b;
    @SafeParcelable.Field(id = 4)
    public fh c;
    @SafeParcelable.Field(id = 7)
    public String f;
    @SafeParcelable.Field(id = 8)
    public aq g;

    // Copy constructor.
    ConditionalUserPropertyParcel(ConditionalUserPropertyParcel other) {
        // Throws if other is null. The copy is shallow: the new object and other hold the same c,
        // g, i and k references.
        Preconditions.checkNotNull(other);
        this.a = other.a;
        this.b = other.b;
        this.c = other.c;
        this.d = other.d;
        this.e = other.e;
        this.f = other.f;
        this.g = other.g;
        this.h = other.h;
        this.i = other.i;
        this.j = other.j;
        this.k = other.k;
    }

    /**
     * Parameter order matches ids 2 through 12, and the creator relies on that when passing values
     * positionally.
     */
    @SafeParcelable.Constructor
    ConditionalUserPropertyParcel(@SafeParcelable.Param(id = 2) String a, @SafeParcelable.Param(id = 3) String b, @SafeParcelable.Param(id = 4) fh c, @SafeParcelable.Param(id = 5) long d, @SafeParcelable.Param(id = 6) boolean e, @SafeParcelable.Param(id = 7) String f, @SafeParcelable.Param(id = 8) aq g, @SafeParcelable.Param(id = 9) long h, @SafeParcelable.Param(id = 10) aq i, @SafeParcelable.Param(id = 11) long j, @SafeParcelable.Param(id = 12) aq k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order need not match the reader's, which dispatches by id, but each id here must
        // equal the case label the creator uses for that field.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.a, false);
        SafeParcelWriter.writeString(parcel, 3, this.b, false);
        // Nested values are written with the caller's flags. A null c, g, i or k is left out of
        // the parcel, and the reader then keeps null for it.
        SafeParcelWriter.writeParcelable(parcel, 4, this.c, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, this.d);
        SafeParcelWriter.writeBoolean(parcel, 6, this.e);
        SafeParcelWriter.writeString(parcel, 7, this.f, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.g, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.h);
        SafeParcelWriter.writeParcelable(parcel, 10, this.i, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.j);
        SafeParcelWriter.writeParcelable(parcel, 12, this.k, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
