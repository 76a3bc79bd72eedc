/*
 * Checks, under Robolectric, that each parcelable type in the table reads back through its own
 * CREATOR what it wrote, and reads default field values from a parcel carrying none of its fields.
 * make builds the table's objects by finding a declared constructor that fits the arguments.
 * readBack rewinds a written parcel, reads it, checks that the whole parcel was consumed and then
 * recycles it. bytes marshals an object, so two objects are equal here when they write the same
 * bytes, whatever their equals does.
 */
package com.google.android.gms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.c.a.a_2;
import com.google.android.gms.c.a.d_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.c.AppMetadata;
import com.google.android.gms.internal.c.ConditionalUserPropertyParcel;
import com.google.android.gms.internal.c.aq;
import com.google.android.gms.internal.c.fh;
import com.google.android.gms.signin2.RecordConsentRequest;
import com.google.android.gms.signin2.SignInRequest;
import com.google.android.gms.signin2.SignInResponse;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each family: an object with every field set, and the object its creator must give for a parcel
 * that has none of its fields (only an unknown id, which is skipped). Objects are compared by the
 * bytes they write.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelsTest {
    private static final Account ACCOUNT = new Account("reader@example.com", "com.google");

    /**
     * Arguments are matched to a constructor by position, so each row lists them in the
     * constructor's parameter order. The default rows are not all zero: for AppMetadata two
     * booleans expect true and one long expects Integer.MIN_VALUE widened to long.
     */
    private static Object[][] families() throws Exception {
        return new Object[][] {
            {make(SignInRequest.class, 3, new ResolveAccountRequest(ACCOUNT, 7, null)),
                make(SignInRequest.class, 0, null)},
            {make(SignInResponse.class, 4, new ConnectionResult(8, null), new ResolveAccountResponse(5)),
                make(SignInResponse.class, 0, null, null)},
            {make(RecordConsentRequest.class, 2, ACCOUNT, new Scope[] {new Scope("email")}, "client"),
                make(RecordConsentRequest.class, 0, null, null, null)},
            {make(AppMetadata.class, "app", "id", "1.0", "store", 6L, 7L, "gmp", false, true, 11L, "fb", 13L, 14L, 15, false, false, true),
                make(AppMetadata.class, null, null, null, null, 0L, 0L, null, true, false, (long) Integer.MIN_VALUE, null, 0L, 0L, 0, true, true, false)},
            {make(ConditionalUserPropertyParcel.class, "app", "origin", new fh(), 5L, true, "event", new aq(), 9L, new aq(), 11L, new aq()),
                make(ConditionalUserPropertyParcel.class, null, null, null, 0L, false, null, null, 0L, null, 0L, null)},
            {make(a_2.class, 3, 5, new Intent("resolve")), make(a_2.class, 0, 0, null)},
            {make(d_2.class, 4, true, Collections.singletonList(new Scope("profile"))), make(d_2.class, 0, false, null)},
        };
    }

    @Test
    public void everyFamilyReadsBackWhatItWroteAndDefaultsWhatIsAbsent() throws Exception {
        for (Object[] family : families()) {
            Parcelable full = (Parcelable) family[0];
            String name = full.getClass().getSimpleName();
            // CREATOR is read as a public static field, so a type without one fails here with
            // NoSuchFieldException.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) full.getClass().getField("CREATOR").get(null);
            Parcel parcel = Parcel.obtain();
            full.writeToParcel(parcel, 0);
            // The simple class name in each message tells which row failed.
            assertArrayEquals(name, bytes(full), bytes(readBack(creator, parcel)));

            parcel = Parcel.obtain();
            // The header is begun before the single field and finished after it, so it covers that
            // field. The field is written under id 99 with value 1.
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 99, 1);
            SafeParcelWriter.finishObjectHeader(parcel, header);
            assertArrayEquals(name + " defaults", bytes((Parcelable) family[1]), bytes(readBack(creator, parcel)));
        }
    }

    private static Parcelable readBack(Parcelable.Creator<?> creator, Parcel parcel) {
        // After writing, the data position marks the end of what was written.
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        Parcelable read = (Parcelable) creator.createFromParcel(parcel);
        // Equal positions show that the creator read exactly the bytes that were written, no fewer
        // and no more.
        assertEquals(end, parcel.dataPosition());
        // The parcel is recycled here, so callers must not touch it after this call.
        parcel.recycle();
        return read;
    }

    private static byte[] bytes(Parcelable value) {
        // A fresh parcel for every call means the array holds only this object's output.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /** Calls the (package-private) constructor whose parameters take these arguments. */
    private static Object make(Class<?> type, Object... args) throws Exception {
        // The first fitting constructor in the order getDeclaredConstructors returns is the one
        // used.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            boolean fits = params.length == args.length;
            for (int i = 0; fits && i < params.length; i++) {
                // A null argument fits any reference parameter but no primitive one. wrap() boxes
                // a primitive parameter type, for example int to Integer, so the Integer 3 fits an
                // int parameter while the Long 6L does not.
                fits = args[i] == null ? !params[i].isPrimitive() : MethodType.methodType(params[i]).wrap().returnType().isInstance(args[i]);
            }
            if (fits) {
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            }
        }
        // Reached when no constructor fits, for example when a row has one argument too many or
        // too few.
        throw new AssertionError("no constructor of " + type);
    }
}
