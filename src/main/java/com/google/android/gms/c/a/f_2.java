/*
 * Binder interface for the five sign-in completion callbacks, each receiving the outcome of one
 * operation as parcelable values. g implements the receiving side by decoding transactions into
 * these calls, and c_2 gives empty bodies. Each method can throw RemoteException because a call
 * may cross processes.
 */
package com.google.android.gms.c.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin2.SignInResponse;

public interface f_2 extends IInterface {
    void onAuthAccountComplete(ConnectionResult connectionResult, a_2 authAccountResult) throws RemoteException;

    void onGetCurrentAccountComplete(Status status, GoogleSignInAccount googleSignInAccount) throws RemoteException;

    void onRecordConsentComplete(Status status) throws RemoteException;

    void onSaveAccountToSessionStoreComplete(Status status) throws RemoteException;

    void onSignInComplete(SignInResponse signInResponse) throws RemoteException;
}
