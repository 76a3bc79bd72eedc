/*
 * Checks how navigation is refreshed from a content server. With an expired download time, a start
 * still shows the bundled tabs while the fetched navigation is written to the cache file and the
 * time is recorded; the next start then shows the fetched tabs. A failed fetch leaves both the
 * cache file and the expired time alone. The time expires after 24 hours. The schedulers run
 * inline as in HomeScreenTest, and the screen is started and read through that class's helpers.
 */
package com.solratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solratix.stubs.ContentServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NavigationRefreshTest {
    /**
     * This is the same file name in the files directory that HomeScreenTest writes as cached
     * navigation.
     */
    private final File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "nav.json");
    private final PreferenceHelper preferences = JazeeraApplication.accessor.getPreferenceHelper();

    @Before
    public void runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The helper outlives Robolectric's per-test Application, and with it what an earlier test
        // stored: start from a time never recorded.
        preferences.putLong("nav_download_time", 0L);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.reset();
    }

    @Test
    public void anExpiredNavigationIsFetchedSavedAndShownOnTheNextStart() throws Exception {
        // The server listens on 443, the HTTPS port, and try-with-resources closes it even when an
        // assertion fails.
        try (ContentServer server = ContentServer.fromSystemProperties().start(443)) {
            assertTrue(preferences.isDownloadTimeExpired());
            // This first start still shows the bundled tabs; the fetched navigation only appears
            // on the next start.
            assertEquals("News,Explore,Video", HomeScreenTest.tabTitles(HomeScreenTest.startHome()));
            assertTrue(cache.exists());
            assertFalse(preferences.isDownloadTimeExpired());
            // The second start reads the cache, so the fetched navigation adds Top News and
            // Opinion.
            assertEquals("Top News,Opinion,Explore,Video", HomeScreenTest.tabTitles(HomeScreenTest.startHome()));
            // The checked path is that of the first request other than an image request.
            assertEquals("/app-content/navigation.json", firstContentPath(server));
        }
    }

    @Test
    public void aFailedFetchKeepsTheCacheAndTheExpiredTime() throws Exception {
        Files.write(cache.toPath(), "{\"navItems\":[{\"name\":\"Kept\",\"type\":\"front\",\"url\":\"https://storage.example/k.json\"}]}".getBytes("UTF-8"));
        File empty = Files.createTempDirectory("no-content").toFile();
        // With an empty temporary directory as its content, the server has no navigation to give,
        // so the fetch fails.
        try (ContentServer server = new ContentServer(empty.toPath(), Paths.get(System.getProperty("stub.tls.dir"))).start(443)) {
            assertEquals("Kept", HomeScreenTest.tabTitles(HomeScreenTest.startHome()));
            assertEquals("/app-content/navigation.json", firstContentPath(server));
        }
        // After the server is closed, the kept cache still gives "Kept", and the time stays
        // expired.
        assertEquals("Kept", HomeScreenTest.tabTitles(HomeScreenTest.startHome()));
        assertTrue(preferences.isDownloadTimeExpired());
    }

    /** Picasso loads on its own threads and may still retry an earlier test's image: skip those. */
    private static String firstContentPath(ContentServer server) throws InterruptedException {
        RecordedRequest request = server.takeRequest(1);
        // Requests under /app-content/img/ are skipped until another path turns up or none is
        // left; null means no other request came.
        while (request != null && request.getPath().startsWith("/app-content/img/")) {
            request = server.takeRequest(1);
        }
        return request == null ? null : request.getPath();
    }

    @Test
    public void theDownloadTimeExpiresAfter24Hours() {
        long day = TimeUnit.HOURS.toMillis(24);
        // One second inside the 24 hours (86,400,000 ms) is not expired; one second past it is.
        preferences.putLong("nav_download_time", System.currentTimeMillis() - day + 1000);
        assertFalse(preferences.isDownloadTimeExpired());
        preferences.putLong("nav_download_time", System.currentTimeMillis() - day - 1000);
        assertTrue(preferences.isDownloadTimeExpired());
    }
}
