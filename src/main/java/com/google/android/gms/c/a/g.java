/*
 * Receiving side of the sign-in callbacks interface, registered under the ISignInCallbacks
 * descriptor string. asInterface turns a binder into an f_2, preferring an object living in the
 * same process over wrapping the binder in the h proxy. dispatchTransaction maps transaction codes
 * to callback methods, reading arguments in the order the sender wrote them. Subclasses supply the
 * callback bodies.
 */
package com.google.android.gms.c.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin2.SignInResponse;

public abstract class g extends com.google.android.gms.internal.d.b_2 implements f_2 {
    public g() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    public static f_2 asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInCallbacks");
        // Same-process case: queryLocalInterface returns the object itself, so calls skip parcel
        // marshalling.
        if (localInterface instanceof f_2) {
            return (f_2) localInterface;
        }
        return new h(binder);
    }

    // Unmarshals an incoming call and forwards it to the matching callback.
    @Override
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 3:
                // The two reads must stay in this order; swapping them would decode the wrong type
                // from the parcel.
                onAuthAccountComplete(com.google.android.gms.internal.d.c_2.a(parcel, ConnectionResult.CREATOR), com.google.android.gms.internal.d.c_2.a(parcel, a_2.CREATOR));
                break;
            case 4:
                onSaveAccountToSessionStoreComplete(com.google.android.gms.internal.d.c_2.a(parcel, Status.CREATOR));
                break;
            case 6:
                onRecordConsentComplete(com.google.android.gms.internal.d.c_2.a(parcel, Status.CREATOR));
                break;
            case 7:
                onGetCurrentAccountComplete(com.google.android.gms.internal.d.c_2.a(parcel, Status.CREATOR), com.google.android.gms.internal.d.c_2.a(parcel, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onSignInComplete(com.google.android.gms.internal.d.c_2.a(parcel, SignInResponse.CREATOR));
                break;
            // Unknown codes such as 1, 2 or 5 return false and write nothing to the reply.
            default:
                return false;
        }
        // Reached only after a callback returns without throwing, marking the reply as carrying no
        // exception.
        reply.writeNoException();
        return true;
    }
}
