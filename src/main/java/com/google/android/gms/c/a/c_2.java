/*
 * No-op sign-in callbacks: g's binder dispatch still decodes each incoming transaction, but every
 * callback body here is empty, so the results are dropped. Overriding one method handles that
 * callback while the rest stay silent.
 */
package com.google.android.gms.c.a;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin2.SignInResponse;

public class c_2 extends g {
    @Override
    public void onSignInComplete(SignInResponse signInResponse) {
    }

    @Override
    public void onRecordConsentComplete(Status status) {
    }

    @Override
    public void onGetCurrentAccountComplete(Status status, GoogleSignInAccount googleSignInAccount) {
    }

    @Override
    public void onAuthAccountComplete(ConnectionResult connectionResult, a_2 authAccountResult) {
    }

    @Override
    public void onSaveAccountToSessionStoreComplete(Status status) {
    }
}
