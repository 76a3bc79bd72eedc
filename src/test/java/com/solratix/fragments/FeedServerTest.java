/*
 * Base for the feed tests. It runs a local MockWebServer whose dispatcher answers each request
 * path from a shared map that subclasses fill through serve. Before each test it points RxJava's
 * io scheduler at the trampoline, so io work runs on the subscribing thread and is done once the
 * main looper is idled. The static helpers act as the user's swipe and the device's connectivity.
 */
package com.solratix.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Serves documents by path from a local MockWebServer; io work runs on the calling thread. */
public abstract class FeedServerTest {
    final MockWebServer server = new MockWebServer();
    final Map<String, MockResponse> responses = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        // The handler replaces every scheduler that Schedulers.io() returns, so it must be in
        // place before the code under test subscribes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse response = responses.get(request.getPath());
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        // A null handler restores the default io scheduler, so later tests in the same JVM are
        // unaffected.
        RxJavaPlugins.setIoSchedulerHandler(null);
        server.shutdown();
    }

    MockResponse serve(String path, int code, String body) {
        MockResponse response = new MockResponse().setResponseCode(code).setBody(body);
        // put replaces any earlier answer for the path, which lets a test switch /feed from 200 to
        // 500 between loads.
        responses.put(path, response);
        // The stored instance is returned, so a header set on it afterwards, such as
        // Cache-Control, is part of what the server sends.
        return response;
    }

    /** The user's pull on the list, which only the layout's gesture code otherwise starts. */
    static void pullToRefresh(View layout) throws Exception {
        // If the support library renames this private field, getDeclaredField throws
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        ShadowLooper.idleMainLooper();
    }

    /** type -1 takes the device offline. */
    static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // For example, network(ConnectivityManager.TYPE_WIFI) reports a connected Wi-Fi network,
        // and any negative type leaves no active network.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
