/*
 * Sends sign-in service calls across a Binder. Each method gets a parcel that starts with the
 * interface token, writes its arguments in a fixed order, and sends the parcel under its own
 * transaction code, returning nothing. The receiving stub picks the method by code and reads the
 * fields in the same order. So the code numbers and the write order are the contract with the
 * remote side. The class declares no fields; the only state is the IBinder given to the
 * superclass.
 */
package com.google.android.gms.c.a;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.IResolveAccountCallbacks;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin2.RecordConsentRequest;
import com.google.android.gms.signin2.SignInRequest;

// Binder proxy: each call writes its arguments and sends a fixed transaction code to the sign-in service.
public class k extends com.google.android.gms.internal.d.a_2
    implements i {
    /**
     * The descriptor passed to super is the interface token each parcel begins with, and Binder's
     * interface check on the receiving side compares against it, so it must match the remote
     * service's descriptor exactly.
     */
    k(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    /**
     * Code 7 carries only the session id, so it is the smallest request in this proxy.
     */
    @Override
    public void a(int sessionId) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(sessionId);
        transactAndReadExceptionReturnVoid(7, obtainAndWriteInterfaceToken);
    }

    /**
     * The overloads all share the name a, so only the transaction code tells the service which one
     * was called; here code 8 marks the (sessionId, account, callback) form.
     */
    @Override
    public void a(int sessionId, Account account, f_2 callback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(sessionId);
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, account);
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, callback);
        transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken);
    }

    @Override
    public void a(d_2 checkServerAuthResult) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, checkServerAuthResult);
        transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public void a(f_2 callback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, callback);
        transactAndReadExceptionReturnVoid(11, obtainAndWriteInterfaceToken);
    }

    /**
     * The request object is written before the callback, and the service must read them in that
     * order under code 10.
     */
    @Override
    public void a(RecordConsentRequest recordConsentRequest, f_2 callback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, recordConsentRequest);
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, callback);
        transactAndReadExceptionReturnVoid(10, obtainAndWriteInterfaceToken);
    }

    /**
     * This has the same shape as the consent call, with a SignInRequest in place of the consent
     * request, and is told apart only by code 12.
     */
    @Override
    public void a(SignInRequest signInRequest, f_2 callback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, signInRequest);
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, callback);
        transactAndReadExceptionReturnVoid(12, obtainAndWriteInterfaceToken);
    }

    @Override
    public void a(AuthAccountRequest authAccountRequest, f_2 callback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, authAccountRequest);
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, callback);
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public void a(IAccountAccessor iAccountAccessor, int sessionId, boolean saveDefaultAccount) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, iAccountAccessor);
        // The session id sits between the accessor and the flag; swapping these writes would make
        // the service read the int as part of another argument.
        obtainAndWriteInterfaceToken.writeInt(sessionId);
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, saveDefaultAccount);
        transactAndReadExceptionReturnVoid(9, obtainAndWriteInterfaceToken);
    }


    @Override
    public void a(ResolveAccountRequest resolveAccountRequest, IResolveAccountCallbacks callback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, resolveAccountRequest);
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, callback);
        transactAndReadExceptionReturnVoid(5, obtainAndWriteInterfaceToken);
    }

    /**
     * This call and b(boolean) below write an identical single boolean, so codes 4 and 13 are the
     * only thing that separates them on the wire.
     */
    @Override
    public void a(boolean enabled) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, enabled);
        transactAndReadExceptionReturnVoid(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public void b(boolean showPicker) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.d.c_2.a(obtainAndWriteInterfaceToken, showPicker);
        transactAndReadExceptionReturnVoid(13, obtainAndWriteInterfaceToken);
    }
}
