/*
 * Receiving side of the sign-in service interface, registered under the ISignInService descriptor.
 * a(IBinder) converts a binder into an i, returning the in-process object when queryLocalInterface
 * finds one and otherwise wrapping it in the k proxy. dispatchTransaction reads each code's
 * arguments from the parcel in the exact order the sender wrote them, converts callback binders
 * with g.asInterface or the matching Stub, and calls the abstract method. Subclasses provide the
 * method bodies.
 */
package com.google.android.gms.c.a;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.IResolveAccountCallbacks;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin2.RecordConsentRequest;
import com.google.android.gms.signin2.SignInRequest;

public abstract class j extends com.google.android.gms.internal.d.b_2 implements i {
    public static i a(IBinder binder) {
        // Null in, null out: no proxy is built for a missing binder.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        if (localInterface instanceof i) {
            return (i) localInterface;
        }
        return new k(binder);
    }

    // Unmarshals an incoming call and forwards it to the matching service method.
    @Override
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                // Callback binders pass through g.asInterface, so a null binder becomes a null
                // callback.
                a(com.google.android.gms.internal.d.c_2.a(parcel, AuthAccountRequest.CREATOR), g.asInterface(parcel.readStrongBinder()));
                break;
            case 3:
                a(com.google.android.gms.internal.d.c_2.a(parcel, d_2.CREATOR));
                break;
            case 4:
                // Code 4 reads one boolean into a(boolean); code 13 reads the same shape but calls
                // b(boolean), so the two codes must not be swapped.
                a(com.google.android.gms.internal.d.c_2.a(parcel));
                break;
            case 5:
                a(com.google.android.gms.internal.d.c_2.a(parcel, ResolveAccountRequest.CREATOR), IResolveAccountCallbacks.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 7:
                a(parcel.readInt());
                break;
            case 8:
                // Read order is an int session id, then the Account, then the callback binder,
                // matching the order in which they were written.
                a(parcel.readInt(), com.google.android.gms.internal.d.c_2.a(parcel, Account.CREATOR), g.asInterface(parcel.readStrongBinder()));
                break;
            case 9:
                // Here the binder comes first, then the int and the boolean, unlike code 8, which
                // starts with the int.
                a(IAccountAccessor.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt(), com.google.android.gms.internal.d.c_2.a(parcel));
                break;
            case 10:
                a(com.google.android.gms.internal.d.c_2.a(parcel, RecordConsentRequest.CREATOR), g.asInterface(parcel.readStrongBinder()));
                break;
            case 11:
                a(g.asInterface(parcel.readStrongBinder()));
                break;
            case 12:
                a(com.google.android.gms.internal.d.c_2.a(parcel, SignInRequest.CREATOR), g.asInterface(parcel.readStrongBinder()));
                break;
            case 13:
                b(com.google.android.gms.internal.d.c_2.a(parcel));
                break;
            // Codes 1 and 6 land here along with any unknown code, returning false with no reply
            // written.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    /**
     * Like g, passes its interface descriptor to the superclass.
     */
    protected j() {
        super("com.google.android.gms.signin.internal.ISignInService");
    }
}
