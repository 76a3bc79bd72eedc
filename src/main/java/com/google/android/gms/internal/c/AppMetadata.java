/*
 * Holds a fixed set of string, long, int and boolean values that cross process boundaries as a
 * SafeParcelable, with AppMetadataCreator reading them back. Each value is written under a numeric
 * field id from 2 to 18. Id 1 is reserved and never written. The ids, not the declaration order or
 * the constructor parameter order, define the wire layout. One constructor serves callers in code
 * and checks its input. The other takes its parameters in id order and is the one the creator
 * calls, so values read from a parcel are stored without those checks. All fields are final, so an
 * instance does not change after it is built.
 */
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AppMetadataCreator")
@SafeParcelable.Reserved({1})
public final class AppMetadata extends AbstractSafeParcelable {
    // Used by the parcel framework to rebuild instances, so its field ids must stay in step with
    // writeToParcel.
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();
    @SafeParcelable.Field(id = 4)
    public final String c;
    @SafeParcelable.Field(id = 5)
    public final String d;
    @SafeParcelable.Field(id = 8)
    public final String g;
    // The default true applies when field 9 is absent from the parcel, and AppMetadataCreator
    // starts h at true to match.
    @SafeParcelable.Field(id = 9, defaultValue = "true")
    public final boolean h;
    @SafeParcelable.Field(id = 10)
    public final boolean i;
    @SafeParcelable.Field(id = 12)
    public final String k;
    @SafeParcelable.Field(id = 3)
    public final String b;
    // When field 11 is missing, j reads back as Integer.MIN_VALUE, which is -2147483648 widened to
    // long; the creator seeds j with that same value.
    @SafeParcelable.Field(id = 11, defaultValueUnchecked = "Integer.MIN_VALUE")
    public final long j;
    @SafeParcelable.Field(id = 2)
    public final String a;
    @SafeParcelable.Field(id = 6)
    public final long e;
    @SafeParcelable.Field(id = 7)
    public final long f;
    @SafeParcelable.Field(id = 13)
    public final long l;
    @SafeParcelable.Field(id = 14)
    public final long m;
    @SafeParcelable.Field(id = 15)
    public final int n;
    // Fields 16 and 17 both default to true when absent, mirrored by the creator's initial values.
    @SafeParcelable.Field(id = 16, defaultValue = "true")
    public final boolean o;
    @SafeParcelable.Field(id = 17, defaultValue = "true")
    public final boolean p;
    @SafeParcelable.Field(id = 18)
    public final boolean q;

    // Requires a non-empty a; an empty b is stored as null.
    AppMetadata(String a, String b, String c, long j, String d, long e, long f, String g, boolean h, boolean i, String k, long l, long m, int n, boolean o, boolean p, boolean q) {
        // checkNotEmpty throws on a null or empty a, so every instance built through this
        // constructor has a usable id 2 value.
        Preconditions.checkNotEmpty(a);
        this.a = a;
        this.b = TextUtils.isEmpty(b) ? null : b;
        this.c = c;
        // Here j is the fourth argument, right after c, while the parcel constructor takes it
        // tenth in id order; for example, passing (a, b, c, 100L, d, ...) stores 100 in j.
        this.j = j;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    // Parameters follow field id order 2 through 18, and the creator passes values positionally in
    // that order, so reordering either side would silently swap same-typed values such as the
    // strings c and d.
    @SafeParcelable.Constructor
    AppMetadata(@SafeParcelable.Param(id = 2) String a, @SafeParcelable.Param(id = 3) String b, @SafeParcelable.Param(id = 4) String c, @SafeParcelable.Param(id = 5) String d, @SafeParcelable.Param(id = 6) long e, @SafeParcelable.Param(id = 7) long f, @SafeParcelable.Param(id = 8) String g, @SafeParcelable.Param(id = 9) boolean h, @SafeParcelable.Param(id = 10) boolean i, @SafeParcelable.Param(id = 11) long j, @SafeParcelable.Param(id = 12) String k, @SafeParcelable.Param(id = 13) long l, @SafeParcelable.Param(id = 14) long m, @SafeParcelable.Param(id = 15) int n, @SafeParcelable.Param(id = 16) boolean o, @SafeParcelable.Param(id = 17) boolean p, @SafeParcelable.Param(id = 18) boolean q) {
        // Nothing is validated here: a is null if field 2 was absent, and an empty b is kept
        // instead of becoming null.
        this.a = a;
        this.b = b;
        this.c = c;
        this.j = j;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its start, and finishObjectHeader later
        // fills in the total length that the reader uses to find where this object ends.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null string is left out of the parcel entirely, so the
        // reader keeps its initial null for that id.
        SafeParcelWriter.writeString(parcel, 2, this.a, false);
        SafeParcelWriter.writeString(parcel, 3, this.b, false);
        SafeParcelWriter.writeString(parcel, 4, this.c, false);
        SafeParcelWriter.writeString(parcel, 5, this.d, false);
        SafeParcelWriter.writeLong(parcel, 6, this.e);
        SafeParcelWriter.writeLong(parcel, 7, this.f);
        SafeParcelWriter.writeString(parcel, 8, this.g, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.h);
        SafeParcelWriter.writeBoolean(parcel, 10, this.i);
        SafeParcelWriter.writeLong(parcel, 11, this.j);
        SafeParcelWriter.writeString(parcel, 12, this.k, false);
        SafeParcelWriter.writeLong(parcel, 13, this.l);
        SafeParcelWriter.writeLong(parcel, 14, this.m);
        SafeParcelWriter.writeInt(parcel, 15, this.n);
        SafeParcelWriter.writeBoolean(parcel, 16, this.o);
        SafeParcelWriter.writeBoolean(parcel, 17, this.p);
        SafeParcelWriter.writeBoolean(parcel, 18, this.q);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
