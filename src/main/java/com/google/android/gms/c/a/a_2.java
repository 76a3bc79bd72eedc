/*
 * Parcelable result of an auth-account request, holding a connection result code and an optional
 * resolution Intent, paired with the b_2 creator. The SafeParcelable annotations and writeToParcel
 * agree on field ids 1 to 3. getStatus maps code 0 to success and any other code to canceled.
 */
package com.google.android.gms.c.a;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AuthAccountResultCreator")
public class a_2 extends AbstractSafeParcelable implements Result {
    public static final Creator<a_2> CREATOR = new b_2();
    /**
     * Written as field 1; both public constructors end up setting it to 2.
     */
    @VersionField(id = 1)
    private final int a;
    @Field(getter = "getConnectionResultCode", id = 2)
    private int b;
    @Field(getter = "getRawAuthResolutionIntent", id = 3)
    private Intent c;

    /**
     * Defaults to result code 0 with no Intent, so getStatus reports success.
     */
    public a_2() {
        this(0, null);
    }

    @Constructor
    a_2(@Param(id = 1) int a, @Param(id = 2) int b, @Param(id = 3) Intent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public a_2(int resultCode, Intent intent) {
        this(2, resultCode, intent);
    }

    @Override
    public Status getStatus() {
        // Example: code 0 gives RESULT_SUCCESS, while codes such as 1 or -1 give RESULT_CANCELED.
        if (this.b == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    public int a() {
        return this.b;
    }

    public Intent b() {
        return this.c;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.a);
        SafeParcelWriter.writeInt(parcel, 2, a());
        // With false as the last argument, a null Intent writes no field at all instead of a null
        // marker.
        SafeParcelWriter.writeParcelable(parcel, 3, b(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
