/*
 * Robolectric tests of the section screen, its feed loading and the rows built from feed items,
 * all run against JSON from the base class's mock server. feed writes a feed document from short
 * card specs, and open serves it at /feed and starts the section activity with that URL. Each test
 * then checks views, toasts, started intents, or the Cache-Control header and count of the
 * recorded requests. One test calls the repository directly to follow its cache choices across
 * network states, and another checks row types without any view.
 */
package com.solratix.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.activities.ArticleViewActivity;
import com.solratix.activities.SectionActivity;
import com.solratix.adapter.ArticleRow;
import com.solratix.adapter.ArticleRowBuilder;
import com.solratix.data.CacheAcceptance;
import com.solratix.data.ContentRepository;
import com.solratix.model.ArticleGroup;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SectionFeedTest extends FeedServerTest {

    /**
     * Each card spec is split on spaces: cardType, then cardSize (default "large"). Any third word
     * gives a video header with an empty image template instead of an image header that uses
     * image. Card i gets id "a"+i and title "T"+i. For example, "news compact video" at i = 2
     * gives a compact news card titled "T2" with the header {"video":{"imageUrlTemplate":""}}.
     */
    static String feed(String image, String... cards) {
        StringBuilder json = new StringBuilder("{\"id\":\"s\",\"items\":[");
        for (int i = 0; i < cards.length; i++) {
            String[] card = cards[i].split(" ");
            json.append(i > 0 ? "," : "").append("{\"id\":\"a").append(i).append("\",\"title\":\"T").append(i)
                    .append("\",\"pubDate\":\"2025-03-14T08:30:00Z\",\"cardType\":\"").append(card[0])
                    .append("\",\"cardSize\":\"").append(card.length > 1 ? card[1] : "large")
                    .append("\",\"header\":{\"").append(card.length > 2 ? "video" : "image")
                    .append("\":{\"imageUrlTemplate\":\"").append(card.length > 2 ? "" : image).append("\"}}}");
        }
        return json.append("]}").toString();
    }

    SectionActivity open(String feed) {
        if (feed != null) serve("/feed", 200, feed);
        // The feed URL is passed as a java.net.URL extra, and the section name is what the toolbar
        // title must show.
        Intent intent = new Intent().putExtra("section_name", "Climate").putExtra("feed_url", server.url("/feed").url());
        SectionActivity activity = Robolectric.buildActivity(SectionActivity.class, intent).setup().get();
        // Runs the work posted while the feed loaded, so the views reflect the answer.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void sectionActivityShowsTheNewsCardsOfItsFeed() {
        SectionActivity activity = open(feed(server.url("/img.png").toString(), "news", "liveblog", "news compact video"));
        assertEquals("Climate", ((TextView) activity.findViewById(ViewIds.toolbarTitle)).getText().toString());
        RecyclerView grid = activity.findViewById(ViewIds.sectionRecyclerView);
        // Without a measure and layout pass, the RecyclerView has created no child views to
        // inspect.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Three cards are served but only two rows appear, because the liveblog card, T1, produces
        // none.
        assertEquals(2, grid.getChildCount());
        View large = grid.getChildAt(0);
        View compact = grid.getChildAt(1);
        assertEquals("T0", ((TextView) large.findViewById(ViewIds.newsTitle)).getText().toString());
        assertFalse(((TextView) large.findViewById(ViewIds.publishDate)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, large.findViewById(ViewIds.newsImage).getVisibility());
        assertEquals(View.GONE, large.findViewById(ViewIds.videoIcon).getVisibility());
        assertEquals("T2", ((TextView) compact.findViewById(ViewIds.newsTitle)).getText().toString());
        assertEquals(View.GONE, compact.findViewById(ViewIds.newsImage).getVisibility());
        assertEquals(View.VISIBLE, compact.findViewById(ViewIds.videoIcon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.sectionLoadingView).getVisibility());
        compact.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleViewActivity.class.getName(), started.getComponent().getClassName());
        // Position 1 is the compact card's place among the shown rows, not its index 2 in the
        // feed, because the liveblog card was dropped.
        assertEquals(1, started.getIntExtra("initial_article_position", -1));
        ((Toolbar) activity.findViewById(ViewIds.primaryToolbar)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anErrorWithNothingShownOffersTryAgainWhichLoadsFresh() throws Exception {
        serve("/feed", 500, "");
        // Passing null keeps the 500 answer registered just above.
        SectionActivity activity = open(null);
        View loading = activity.findViewById(ViewIds.sectionLoadingView);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The progress indicator is hidden because the load ended in an error, which leaves the
        // message and the Try again button.
        assertEquals(View.GONE, loading.findViewById(ViewIds.loadingProgress).getVisibility());
        assertEquals(activity.getString(R.string.error_loading_content),
                ((TextView) loading.findViewById(ViewIds.loadingMessage)).getText().toString());
        serve("/feed", 200, feed("", "news"));
        loading.findViewById(ViewIds.btnTryAgain).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(ViewIds.sectionRecyclerView)).getAdapter().getItemCount());
        // The first recorded request is the initial load. The second is the one Try again made,
        // and it must ask for a fresh copy.
        server.takeRequest();
        assertEquals("no-cache", server.takeRequest().getHeader("Cache-Control"));
    }

    @Test
    public void withCardsShownAnErrorToastsAndOfflineMakesNoRequest() throws Exception {
        // Kept out of the cache, so a load made while offline would end in an error.
        serve("/feed", 200, feed("", "news", "news")).setHeader("Cache-Control", "no-store");
        SectionActivity activity = open(null);
        SwipeRefreshLayout swipe = activity.findViewById(ViewIds.swipeRefreshSectionNews);
        RecyclerView grid = activity.findViewById(ViewIds.sectionRecyclerView);
        // From here on /feed fails, while the two cards already shown must stay.
        serve("/feed", 500, "");
        pullToRefresh(swipe);
        assertEquals(activity.getString(R.string.error_loading_content), ShadowToast.getTextOfLatestToast());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(ViewIds.sectionLoadingView).getVisibility());
        // Skips the initial load, so the refresh's own request is the one checked for no-cache.
        server.takeRequest();
        assertEquals("no-cache", server.takeRequest().getHeader("Cache-Control"));
        network(-1);
        pullToRefresh(swipe);
        assertEquals(activity.getString(R.string.error_no_network), ShadowToast.getTextOfLatestToast());
        // The count is still two: with no active network the refresh makes no request and only
        // shows a toast.
        assertEquals(2, server.getRequestCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void cachePolicyFollowsTheNetworkState() throws Exception {
        // Makes any work scheduled on AndroidSchedulers.mainThread() run on the calling thread, so
        // blockingGet returns without the test idling the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            ContentRepository repository = new ContentRepository();
            URL url = server.url("/feed").url();
            serve("/feed", 200, feed("", "news"));
            // Mobile data is metered: a recent cached copy is taken.
            repository.fetchArticleGroup(url, CacheAcceptance.ACCEPT_CACHE).blockingGet();
            repository.fetchArticleGroup(url, CacheAcceptance.ACCEPT_CACHE).blockingGet();
            // Two loads made one request, so the second was answered from the cache.
            assertEquals(1, server.getRequestCount());
            repository.fetchArticleGroup(url, CacheAcceptance.ACCEPT_FRESH).blockingGet();
            // ACCEPT_FRESH goes to the server even though a cached copy exists.
            assertEquals(2, server.getRequestCount());
            network(ConnectivityManager.TYPE_WIFI);
            repository.fetchArticleGroup(url, CacheAcceptance.ACCEPT_CACHE).blockingGet();
            // On Wi-Fi, ACCEPT_CACHE still makes a request instead of taking the cached copy.
            assertEquals(3, server.getRequestCount());
            network(-1);
            // Offline, ACCEPT_FRESH returns the cached copy of /feed with its one item instead of
            // failing.
            assertEquals(1, repository.fetchArticleGroup(url, CacheAcceptance.ACCEPT_FRESH).blockingGet().getItems().size());
            // /other was never fetched, so offline it has no cached copy and the load errors. The
            // map and onErrorReturnItem turn either outcome into a string to compare.
            assertEquals("error", repository.fetchArticleGroup(server.url("/other").url(), CacheAcceptance.ACCEPT_FRESH)
                    .map(group -> "ok").onErrorReturnItem("error").blockingGet());
            // Neither offline load reached the server.
            assertEquals(3, server.getRequestCount());
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        }
    }

    static String rowTypes(String feed) {
        StringBuilder types = new StringBuilder();
        // Parses the feed with Gson and builds rows without any view. Each row's getType is
        // appended in order, so the string reads correctly only while every type is a single
        // digit.
        for (ArticleRow row : new ArticleRowBuilder(new Gson().fromJson(feed, ArticleGroup.class).getItems()).build()) {
            types.append(row.getType());
        }
        return types.toString();
    }

    @Test
    public void adRowsGoAtTheirPositionsOnceFiveCardsAreIn() {
        String[] cards = new String[25];
        java.util.Arrays.fill(cards, "news");
        cards[1] = "news compact";
        // 24 large cards and one compact card give 28 rows: 1 for each large card, 2 for the
        // compact card at index 1, and type-3 rows at indices 5, 12 and 20.
        assertEquals("1211131111113111111131111111", rowTypes(feed("", cards)));
        cards[0] = "liveblog";
        cards[2] = "video";
        // With card 0 a liveblog and card 2 a video, those two give no row. The 23 cards left make
        // 25 rows, with the compact card first and type-3 rows at indices 10 and 18.
        assertEquals("2111111111311111113111111", rowTypes(feed("", cards)));
    }
}
