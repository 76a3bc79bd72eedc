/*
 * Fetches a URL through the shared OkHttp client and turns the response into a typed object. fetch
 * wraps a FetchOnSubscribe in a Single that runs on the io scheduler and delivers on the main
 * thread. That subscriber calls back into fetchResponse through download, which picks a cache
 * policy from network state and the caller's CacheAcceptance. Network failures come back as a null
 * Response after being logged, and FetchOnSubscribe turns that into an error.
 */
package com.solratix.data;

import com.crashlytics.android.Crashlytics;
import kotlin.jvm.internal.Intrinsics;

import com.solratix.network.NetworkClient;
import com.solratix.network.NetworkMonitor;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;

import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public final class ContentFetcher {
    public static final ContentFetcher INSTANCE = new ContentFetcher();

    // Gives FetchOnSubscribe access to the private fetchResponse.
    public static final Response download(ContentFetcher fetcher, URL url, CacheAcceptance cacheAcceptance) {
        return fetcher.fetchResponse(url, cacheAcceptance);
    }

    /**
     * Returns the response even when its status is not successful, leaving FetchOnSubscribe to
     * decide. Any exception from the call, such as an IOException on timeout, is logged to Timber
     * and Crashlytics and becomes null.
     */
    private final Response fetchResponse(URL url, CacheAcceptance cacheAcceptance) {
        Request request = (new Request.Builder()).url(url).cacheControl(this.cacheControl(cacheAcceptance)).build();

        try {
            Response response = NetworkClient.INSTANCE.getClient().newCall(request).execute();
            // A non-null cacheResponse() only adds a log line; the response is returned either way.
            if(response.cacheResponse() != null) {
                String format = "Data loaded from cache for: %s";
                Object[] args = new Object[] { url.toString() };
                String message = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
                Timber.d(message);
            }

            return response;
        } catch (Exception e) {
            Timber.e((Throwable)e, "Error downloading from: " + url);
            Crashlytics.logException((Throwable)e);
            return null;
        }
    }

    /**
     * There are three cases. When offline, the cache is forced, and OkHttp answers 504 if nothing
     * is stored. When online, metered and ACCEPT_CACHE, a cached copy up to five minutes stale is
     * allowed. Anything else, including an online unmetered connection, forces the network.
     */
    private final CacheControl cacheControl(CacheAcceptance cacheAcceptance) {
        CacheControl cacheControl;
        if(!NetworkMonitor.INSTANCE.isOnline()) {
            // Offline: answer from the cache only
            cacheControl = CacheControl.FORCE_CACHE;
            Intrinsics.checkExpressionValueIsNotNull(cacheControl, "CacheControl.FORCE_CACHE");
        } else {
            if (cacheAcceptance == CacheAcceptance.ACCEPT_CACHE && NetworkMonitor.INSTANCE.isMetered()) {
                cacheControl = (new CacheControl.Builder()).maxStale(5, TimeUnit.MINUTES).build();
            } else {
                cacheControl = CacheControl.FORCE_NETWORK;
            }

            Intrinsics.checkExpressionValueIsNotNull(cacheControl, "if (cacheAcceptance == C…acheControl.FORCE_NETWORK");
        }

        return cacheControl;
    }

    public final <T> Single<T> fetch(URL url, CacheAcceptance cacheAcceptance, Class<T> c) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(cacheAcceptance, "cacheAcceptance");
        Intrinsics.checkParameterIsNotNull(c, "c");
        // Nothing runs until subscription, and each subscriber triggers its own request.
        Single single = Single.create((SingleOnSubscribe)(new FetchOnSubscribe(url, cacheAcceptance, c))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create <T> {emitt…dSchedulers.mainThread())");
        return single;
    }

    private ContentFetcher() {
    }
}
