/*
 * Sends each sign-in callback over a binder as a synchronous call with no return value. The parcel
 * starts with the interface token and carries the arguments behind null markers, and a_2 sends it
 * under a fixed code.
 */
package com.google.android.gms.c.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin2.SignInResponse;

// Binder proxy for the sign-in callbacks: each call writes its arguments in the order g reads them
// and sends g's transaction code.
public class h extends com.google.android.gms.internal.d.a_2
    implements f_2 {
    /**
     * The descriptor must equal the one g registers under.
     */
    h(IBinder iBinder) {
        // a_2 writes this string into every call, and the stub's enforceInterface rejects any call
        // that carries a different token.
        super(iBinder, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public void onAuthAccountComplete(ConnectionResult connectionResult, a_2 authAccountResult) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Each argument goes as a 0 marker for null, or as a 1 marker followed by the object.
        // Swapping these two lines would give the receiver's parameters the wrong values.
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, connectionResult);
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, authAccountResult);
        // Code 3 picks this method on the receiving side. The call waits for the reply, recycles
        // both parcels and rethrows any exception written into the reply.
        transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public void onSaveAccountToSessionStoreComplete(Status status) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, status);
        transactAndReadExceptionReturnVoid(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public void onRecordConsentComplete(Status status) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, status);
        // This uses the same single-Status layout as code 4, so only the code tells the two
        // callbacks apart.
        transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken);
    }

    @Override
    public void onGetCurrentAccountComplete(Status status, GoogleSignInAccount googleSignInAccount) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, status);
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, googleSignInAccount);
        // The status goes before the account, which is the order the receiver reads them.
        transactAndReadExceptionReturnVoid(7, obtainAndWriteInterfaceToken);
    }

    @Override
    public void onSignInComplete(SignInResponse signInResponse) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, signInResponse);
        transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken);
    }
}
