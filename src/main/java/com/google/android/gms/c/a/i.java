/*
 * Binder interface of the sign-in service, with overloads of a() for each request kind; five of
 * them take an f_2 that later receives the outcome through its callbacks. j decodes incoming
 * transactions into these methods, so overloads with the same name are told apart only by their
 * parameter types.
 */
package com.google.android.gms.c.a;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.IResolveAccountCallbacks;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin2.RecordConsentRequest;
import com.google.android.gms.signin2.SignInRequest;

public interface i extends IInterface {
    void a(d_2 checkServerAuthResult) throws RemoteException;

    void a(AuthAccountRequest authAccountRequest, f_2 signInCallbacks) throws RemoteException;

    void a(SignInRequest request, f_2 signInCallbacks) throws RemoteException;

    void a(f_2 signInCallbacks) throws RemoteException;

    void a(ResolveAccountRequest resolveAccountRequest, IResolveAccountCallbacks iResolveAccountCallbacks) throws RemoteException;

    void a(IAccountAccessor iAccountAccessor, int sessionId, boolean flag) throws RemoteException;

    void a(int sessionId, Account account, f_2 signInCallbacks) throws RemoteException;

    void b(boolean enabled) throws RemoteException;

    /**
     * Called for transaction 7 with an int read from the parcel, while a(boolean) below comes from
     * transaction 4.
     */
    void a(int sessionId) throws RemoteException;

    void a(boolean enabled) throws RemoteException;

    void a(RecordConsentRequest request, f_2 signInCallbacks) throws RemoteException;
}
