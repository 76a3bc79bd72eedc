/*
 * Builds an n client for the public sign-in Api: it casts the options object to d_2, swaps in the
 * default when it is null, and passes true as n's third argument.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.signin2.n;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class f_2 extends Api.AbstractClientBuilder {
    f_2() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException if obj is a non-null object of another type.
        d_2 signInOptions = (d_2) obj;
        // Missing options fall back to the shared default instance.
        if (signInOptions == null) {
            signInOptions = d_2.a;
        }
        // g passes false in this position and a Bundle in place of the d_2 options.
        return new n(context, looper, true, clientSettings, signInOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
