/*
 * Checks what the application sets up when Robolectric creates it: the singleton instance, the
 * logging tree, the shared HTTP client's timeouts and disk cache, the preference helper and the
 * global RxJava error handler. It also checks that an RxJava error with no subscriber to take it
 * goes to Crashlytics instead of being thrown.
 */
package com.solratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.crashlytics.android.Crashlytics;
import com.solratix.network.NetworkClient;
import com.solratix.util.LoggingTree;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateSetsUpTheSharedServices() {
        JazeeraApplication app = (JazeeraApplication) RuntimeEnvironment.getApplication();
        assertSame(app, JazeeraApplication.getInstance());
        // Robolectric makes a new Application per test, each planting its tree: the latest is this one's.
        assertEquals(LoggingTree.class, Timber.forest().get(Timber.treeCount() - 1).getClass());
        OkHttpClient client = NetworkClient.INSTANCE.getClient();
        // 20_000 ms is 20 seconds, used for both connect and read.
        assertEquals(20_000, client.connectTimeoutMillis());
        assertEquals(20_000, client.readTimeoutMillis());
        assertEquals(new File(app.getCacheDir(), "http-cache"), client.cache().directory());
        // 100 × 1024 × 1024 is 104,857,600 bytes.
        assertEquals(100L * 1024 * 1024, client.cache().maxSize());
        assertNotNull(JazeeraApplication.accessor.getPreferenceHelper());
        assertSame(GlobalErrorHandler.instance, RxJavaPlugins.getErrorHandler());
    }

    @Test
    public void undeliverableRxErrorsAreReportedAndNotRethrown() {
        IllegalStateException error = new IllegalStateException("lost");
        // onError hands the error to the installed handler, so this test passes only if the
        // handler returns instead of rethrowing.
        RxJavaPlugins.onError(error);
        List<Throwable> reported = Crashlytics.getLoggedExceptions();
        Throwable last = reported.get(reported.size() - 1);
        // The report wraps the original error as its cause, under a fixed message.
        assertEquals("Global onError", last.getMessage());
        assertSame(error, last.getCause());
    }
}
