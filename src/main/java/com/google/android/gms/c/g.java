/*
 * Builds an n client for the internal sign-in Api, passing false as the third argument and the
 * Bundle taken from the b_2 options.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.signin2.n;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class g extends Api.AbstractClientBuilder {
    g() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Unlike f_2, there is no null check here, so null options throw NullPointerException at
        // the a() call.
        return new n(context, looper, false, clientSettings, ((b_2) obj).a(), connectionCallbacks, onConnectionFailedListener);
    }
}
