/*
 * Holds the single OkHttpClient the app shares. init must run before any getClient call, which
 * otherwise throws UninitializedPropertyAccessException; calling init again replaces the client
 * with a new one.
 */
package com.solratix.network;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class NetworkClient {
    private static OkHttpClient client;
    public static final NetworkClient INSTANCE = new NetworkClient();

    public final void init(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Both timeouts are 20 seconds. The disk cache lives in an http-cache folder of the app
        // cache directory, capped at 100 * 1024 * 1024 = 104,857,600 bytes.
        OkHttpClient httpClient = (new OkHttpClient.Builder()).connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).cache((new Cache(new File(context.getCacheDir(), "http-cache"), 100 * 1024L * 1024L))).build();
        Intrinsics.checkExpressionValueIsNotNull(httpClient, "OkHttpClient.Builder()\n …\n                .build()");
        client = httpClient;
    }

    public final OkHttpClient getClient() {
        OkHttpClient httpClient = client;
        if(httpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
        }

        return httpClient;
    }

    private NetworkClient() {
    }
}
