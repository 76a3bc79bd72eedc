package com.google.android.gms.signin2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.c.c_2;
import com.google.android.gms.c.d_2;
import com.google.android.gms.c.a.f_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.signin.internal.ISignInCallbacks;
import com.google.android.gms.signin.internal.SignInClientImpl;

/**
 * The sign-in client that c.f_2 (with d_2 options) and c.g (with a Bundle from c.b_2) build. It is
 * the served SignInClientImpl; the additions are the constructor taking the bundled options class
 * d_2, whose values go into the extra-args Bundle of the service request, and the bundled client
 * interface c_2, whose calls go to the served methods of the same meaning.
 */
public class n extends SignInClientImpl implements c_2 {
    public n(Context context, Looper looper, boolean requiresSignIn, ClientSettings clientSettings, Bundle extraArgs, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, requiresSignIn, clientSettings, extraArgs, connectionCallbacks, onConnectionFailedListener);
    }

    public n(Context context, Looper looper, boolean requiresSignIn, ClientSettings clientSettings, d_2 signInOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        this(context, looper, requiresSignIn, clientSettings, a(signInOptions), connectionCallbacks, onConnectionFailedListener);
    }

    /**
     * d_2's getters a() to h() follow the served SignInOptions' values in order: offline access
     * requested, id token requested, server client id, force code for refresh token, hosted
     * domain, wait for access token refresh, auth-api sign-in module version, real client library
     * version. The two versions are boxed and are put only when set.
     */
    private static Bundle a(d_2 signInOptions) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SignInClientImpl.KEY_OFFLINE_ACCESS_REQUESTED, signInOptions.a());
        bundle.putBoolean(SignInClientImpl.KEY_ID_TOKEN_REQUESTED, signInOptions.b());
        bundle.putString(SignInClientImpl.KEY_SERVER_CLIENT_ID, signInOptions.c());
        bundle.putBoolean(SignInClientImpl.KEY_FORCE_CODE_FOR_REFRESH_TOKEN, signInOptions.d());
        bundle.putString(SignInClientImpl.KEY_HOSTED_DOMAIN, signInOptions.e());
        bundle.putBoolean(SignInClientImpl.KEY_WAIT_FOR_ACCESS_TOKEN_REFRESH, signInOptions.f());
        if (signInOptions.g() != null) {
            bundle.putLong(SignInClientImpl.KEY_AUTH_API_SIGN_IN_MODULE_VERSION, signInOptions.g().longValue());
        }
        if (signInOptions.h() != null) {
            bundle.putLong(SignInClientImpl.KEY_REAL_CLIENT_LIBRARY_VERSION, signInOptions.h().longValue());
        }
        return bundle;
    }

    @Override
    public void a(IAccountAccessor iAccountAccessor, boolean flag) {
        saveDefaultAccount(iAccountAccessor, flag);
    }

    /**
     * The bundled callbacks stub c.a.g registers under the served callbacks' descriptor and
     * transaction codes, so the served service reaches it through its binder.
     */
    @Override
    public void a(f_2 signInCallbacks) {
        signIn(ISignInCallbacks.Stub.asInterface(signInCallbacks.asBinder()));
    }

    @Override
    public void a() {
        clearAccountFromSessionStore();
    }

    @Override
    public void b() {
        connect();
    }
}
