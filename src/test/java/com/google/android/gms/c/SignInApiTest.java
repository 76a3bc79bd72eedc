/*
 * Builds sign-in clients through the client builders of two Api objects and checks what each would
 * send in its service request. build supplies the Robolectric application context, the main
 * looper, default client settings and no-op callbacks. extraArgs reads the request extras through
 * a non-public method by reflection. The test checks three clients: one built without options, one
 * built with explicit options, and one from the second Api, whose client needs no sign-in and has
 * no extras.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;
import com.google.android.gms.signin2.n;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInApiTest {
    /**
     * The builder requires these callbacks, but the test never connects, so they do nothing.
     */
    private static final GoogleApiClient.ConnectionCallbacks CALLBACKS = new GoogleApiClient.ConnectionCallbacks() {
        @Override public void onConnected(Bundle hint) { }
        @Override public void onConnectionSuspended(int cause) { }
    };

    /**
     * The unchecked cast fixes the builder's type parameters so that buildClient returns the
     * client type directly.
     */
    @SuppressWarnings("unchecked")
    private static n build(Api<?> api, Object options) {
        Context context = RuntimeEnvironment.getApplication();
        return (n) ((Api.AbstractClientBuilder<n, Object>) api.zzk()).buildClient(context, Looper.getMainLooper(),
                ClientSettings.createDefault(context), options, CALLBACKS, result -> { });
    }

    private static Bundle extraArgs(n client) throws Exception {
        // The method is not public, so it is looked up on SignInClientImpl and made accessible
        // before it is called.
        Method method = SignInClientImpl.class.getDeclaredMethod("getGetServiceRequestExtraArgs");
        method.setAccessible(true);
        return (Bundle) method.invoke(client);
    }

    @Test
    public void eachApiBuildsTheSignInClient() throws Exception {
        // SignIn.API: no options -> the default d_2.a (all unset).
        n client = build(a_2.f, null);
        assertTrue(client.requiresSignIn());
        Bundle args = extraArgs(client);
        // The fallback true makes assertFalse pass only when the key is present and stored as
        // false.
        assertFalse(args.getBoolean(SignInClientImpl.KEY_OFFLINE_ACCESS_REQUESTED, true));
        assertFalse(args.getBoolean(SignInClientImpl.KEY_WAIT_FOR_ACCESS_TOKEN_REFRESH, true));
        assertNull(args.getString(SignInClientImpl.KEY_SERVER_CLIENT_ID));
        // Without options, the module version key is not written at all.
        assertFalse(args.containsKey(SignInClientImpl.KEY_AUTH_API_SIGN_IN_MODULE_VERSION));

        // Given options reach the service request under their own keys.
        args = extraArgs(build(a_2.f, new d_2(true, false, "server", true, "example.com", false, 3L, 4L)));
        // The eight constructor arguments map by position. They are: true for offline access,
        // false for ID token, "server" for the server client id, true for force code,
        // "example.com" for the hosted domain, false for wait for refresh, 3 for the module
        // version and 4 for the library version.
        assertTrue(args.getBoolean(SignInClientImpl.KEY_OFFLINE_ACCESS_REQUESTED));
        assertFalse(args.getBoolean(SignInClientImpl.KEY_ID_TOKEN_REQUESTED, true));
        assertEquals("server", args.getString(SignInClientImpl.KEY_SERVER_CLIENT_ID));
        assertTrue(args.getBoolean(SignInClientImpl.KEY_FORCE_CODE_FOR_REFRESH_TOKEN));
        assertEquals("example.com", args.getString(SignInClientImpl.KEY_HOSTED_DOMAIN));
        assertFalse(args.getBoolean(SignInClientImpl.KEY_WAIT_FOR_ACCESS_TOKEN_REFRESH, true));
        assertEquals(3L, args.getLong(SignInClientImpl.KEY_AUTH_API_SIGN_IN_MODULE_VERSION));
        assertEquals(4L, args.getLong(SignInClientImpl.KEY_REAL_CLIENT_LIBRARY_VERSION));

        // SignIn.INTERNAL_API: the Bundle of b_2, which holds none.
        n internal = build(a_2.g, new b_2());
        assertFalse(internal.requiresSignIn());
        // The expected extras are null, not an empty Bundle.
        assertNull(extraArgs(internal));
    }
}
