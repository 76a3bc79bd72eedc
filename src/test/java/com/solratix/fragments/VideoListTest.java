/*
 * Robolectric tests of the video list fragment and its view model, using their own MockWebServer.
 * Its dispatcher answers /videos.json from a queue of prepared responses and every other path,
 * thumbnails included, with 404. The fragment tests set no io trampoline, so loads may finish on
 * other threads; settle therefore polls the main looper until the loading view leaves its progress
 * state and then lays out the list. Tests queue answers, host the fragment in a bare activity, and
 * check the cards, the started intents, retry and the offline refresh toast. One test drives the
 * view model directly with both schedulers on the trampoline.
 */
package com.solratix.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solratix.ViewIds;
import com.solratix.activities.VideoPlayerActivity;
import com.solratix.data.CacheAcceptance;
import com.solratix.data.ContentRepository;
import com.solratix.viewmodel.LoadState;
import com.solratix.viewmodel.VideosViewModel;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.net.URL;

import java.util.ArrayDeque;
import java.util.Queue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    private final MockWebServer server = new MockWebServer();
    /** Answers for the list document, in order; thumbnails get 404. */
    private final Queue<MockResponse> lists = new ArrayDeque<>();
    private FragmentActivity activity;
    private View root;

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public synchronized MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().equals("/videos.json")) {
                    return new MockResponse().setResponseCode(404);
                }
                // Each list request takes the next queued answer in order. A request made while
                // the queue is empty makes remove throw NoSuchElementException.
                return lists.remove();
            }
        });
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private String videos() {
        String img = server.url("/thumb.png").toString();
        // Two videos: a live one with the caption "Live now", and a clip with no caption and live
        // false. Both thumbnails point at /thumb.png, which is answered with 404.
        return "{\"videos\":[{\"type\":\"live\",\"url\":\"" + server.url("/live.m3u8")
                + "\",\"thumbnail\":{\"imageUrlTemplate\":\"" + img + "\",\"caption\":\"Live now\",\"width\":4,\"height\":3},\"live\":true},"
                + "{\"type\":\"clip\",\"url\":\"" + server.url("/clip.mp4")
                + "\",\"thumbnail\":{\"imageUrlTemplate\":\"" + img + "\",\"width\":4,\"height\":3},\"live\":false}]}";
    }

    /** Hosts the fragment as the home pager makes it and waits for the list's answer. */
    private void open() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoListFragment fragment = new VideoListFragmentFactory(null).createFragment(server.url("/videos.json").url());
        // commitNow runs the transaction at once, so the fragment's view exists when the next line
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        settle();
    }

    /** Waits until the list has left its loading mode: content shown or the error offered. */
    private void settle() throws Exception {
        View loading = root.findViewById(ViewIds.videosLoadingView);
        // Loops while both the loading view and its progress indicator are visible, for up to 1000
        // rounds of a 10 ms sleep plus a looper idle, about 10 seconds. It ends early once either
        // one is hidden, which covers both loaded content and the error state.
        for (int i = 0; i < 1000 && loading.getVisibility() == View.VISIBLE
                && loading.findViewById(ViewIds.loadingProgress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = root.findViewById(ViewIds.videosRecyclerView);
        // Exact 480 x 4000 specs give the list room for both cards, so it creates a child view for
        // each.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private View card(int position) {
        // A child index, so it is valid only after settle has laid the list out.
        return ((RecyclerView) root.findViewById(ViewIds.videosRecyclerView)).getChildAt(position);
    }

    @Test
    public void listsServedVideosAndTapOpensPlayerWithCaption() throws Exception {
        lists.add(new MockResponse().setBody(videos()));
        open();

        assertEquals(View.GONE, root.findViewById(ViewIds.videosLoadingView).getVisibility());
        assertEquals(2, ((RecyclerView) root.findViewById(ViewIds.videosRecyclerView)).getChildCount());
        assertEquals("Live now", ((TextView) card(0).findViewById(ViewIds.videoTitle)).getText().toString());
        assertEquals(View.VISIBLE, card(0).findViewById(ViewIds.videoLiveStatus).getVisibility());
        // Not live: no badge; no caption: an empty title on the card and in the player.
        assertEquals(View.GONE, card(1).findViewById(ViewIds.videoLiveStatus).getVisibility());
        assertEquals("", ((TextView) card(1).findViewById(ViewIds.videoTitle)).getText().toString());

        card(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The url extra is a java.net.URL, so it is compared with a URL built from the same
        // string.
        assertEquals(new URL(server.url("/live.m3u8").toString()), intent.getSerializableExtra("url"));
        assertEquals("Live now", intent.getStringExtra("title"));
        card(1).performClick();
        // The caption-less clip passes an empty title to the player, not a missing extra.
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void answerDeliveredDuringSubscriptionEndsInSuccess() throws Exception {
        lists.add(new MockResponse().setBody(videos()));
        // With both schedulers on the trampoline, the response arrives while loadVideos is still
        // subscribing, and the state must still end as SUCCESS.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            VideosViewModel model = new VideosViewModel(new ContentRepository());
            model.loadVideos(server.url("/videos.json").url(), CacheAcceptance.ACCEPT_FRESH);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoadState.SUCCESS, model.getLoadState().getValue());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            // reset clears the main-thread handler set above along with any other RxAndroid hooks.
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void failedLoadOffersRetryAndRefreshOfflineOnlyToasts() throws Exception {
        // The first list request fails with 500, and the second, made by Try again, gets the two
        // videos.
        lists.add(new MockResponse().setResponseCode(500));
        lists.add(new MockResponse().setBody(videos()));
        open();

        View loading = root.findViewById(ViewIds.videosLoadingView);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // After a failed load the loading view stays visible with the retry button, not the
        // progress indicator.
        assertEquals(View.VISIBLE, loading.findViewById(ViewIds.btnTryAgain).getVisibility());
        assertEquals(activity.getString(com.solratix.R.string.error_loading_content),
                ((TextView) loading.findViewById(ViewIds.loadingMessage)).getText().toString());

        loading.findViewById(ViewIds.btnTryAgain).performClick();
        // Settles again, because the retry's load finishes off the main looper.
        settle();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(2, ((RecyclerView) root.findViewById(ViewIds.videosRecyclerView)).getChildCount());

        // With videos shown and no network, a refresh only toasts.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The listener the list registered, as a swipe reaches it.
        Field registered = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // Reaches the same private support-library field that FeedServerTest.pullToRefresh uses,
        // but here the looper is not idled before the toast is checked.
        registered.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) registered.get(root.findViewById(ViewIds.swipeRefreshVideos))).onRefresh();
        assertEquals(activity.getString(com.solratix.R.string.error_no_network), ShadowToast.getTextOfLatestToast());
    }
}
