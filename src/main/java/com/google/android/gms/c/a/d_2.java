/*
 * Parcelable carrying a version int, a boolean and a list of Scope objects, written under field
 * ids 1, 2 and 3 and paired with the e_2 creator. The fields are final and set only in the
 * constructor, so they are never reassigned after creation.
 */
package com.google.android.gms.c.a;

import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

@SafeParcelable.Class(creator = "CheckServerAuthResultCreator")
public class d_2 extends AbstractSafeParcelable {
    public static final Creator<d_2> CREATOR = new e_2();
    /**
     * Declared before b and a, but the field ids, not the declaration order, set the parcel
     * layout.
     */
    @Field(id = 3)
    private final List<Scope> c;
    @Field(id = 2)
    private final boolean b;
    @VersionField(id = 1)
    private final int a;

    @Constructor
    d_2(@Param(id = 1) int a, @Param(id = 2) boolean b, @Param(id = 3) List<Scope> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.a);
        SafeParcelWriter.writeBoolean(parcel, 2, this.b);
        // With false, a null list writes no field at all rather than a null marker.
        SafeParcelWriter.writeTypedList(parcel, 3, this.c, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
