/*
 * Drives the video player screen under Robolectric. For a plain URL it checks the title, the
 * fragment, the video address, the progress indicator, the toolbar back button, the error dialog
 * and pause and resume. For YouTube addresses it checks the YouTube player, its error logging, and
 * that full screen hides the toolbar. It also checks how an article's video row starts the player.
 * Both open methods set controller, which progress and the assertions read, so each test calls one
 * of them before anything else.
 */
package com.solratix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.Gson;
import com.solratix.ViewIds;
import com.solratix.adapter.ArticleAdapter;
import com.solratix.adapter.ArticleTypeInfo;
import com.solratix.fragments.VideoPlayerFragment;
import com.solratix.model.ArticleItem;
import com.solratix.model.Video;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * The test expects this non-YouTube address to land in the screen's VideoView.
     */
    private static final String URL = "http://localhost/clip.mp4";

    /**
     * This holds the screen from whichever open ran last.
     */
    private ActivityController<VideoPlayerActivity> controller;

    private ShadowVideoView open() throws Exception {
        // The address goes in as a URL object, which is Serializable, not as a string.
        Intent intent = new Intent().putExtra("url", new URL(URL)).putExtra("title", "Harbour");
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        // The shadow records the URI, the listeners and the last playback call, which the tests
        // then check.
        return shadowOf((VideoView) controller.get().findViewById(ViewIds.videoView));
    }

    private View progress() {
        return controller.get().findViewById(ViewIds.videoProgress);
    }

    @Test
    public void showsTitleAndPlaysUrlOncePrepared() throws Exception {
        ShadowVideoView video = open();
        VideoPlayerActivity activity = controller.get();

        assertEquals("Harbour", ((TextView) activity.findViewById(ViewIds.toolbarTitle)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.videoFrame) instanceof VideoPlayerFragment);
        assertEquals(URL, video.getVideoURIString());
        // The progress indicator stays visible until the video reports that it is prepared.
        assertEquals(View.VISIBLE, progress().getVisibility());

        // Robolectric plays no media, so the test calls the prepared listener itself; passing null
        // works only if the listener never uses its player argument.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.GONE, progress().getVisibility());

        // Back in the toolbar closes the screen.
        ViewGroup toolbar = activity.findViewById(ViewIds.primaryToolbar);
        // The navigation button is the toolbar's ImageButton child, so clicking each ImageButton
        // found stands for tapping back.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playErrorShowsDialogWhoseCloseButtonClosesScreen() throws Exception {
        ShadowVideoView video = open();

        // The listener must return true to show it handled the error; 1 and 0 are passed as the
        // what and extra codes.
        assertTrue(video.getOnErrorListener().onError(null, 1, 0));
        assertEquals(View.GONE, progress().getVisibility());
        // This is the dialog that the error handler just showed.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(controller.get().getString(com.solratix.R.string.video_play_error_message),
                shadowOf(dialog).getMessage().toString());
        // The close button is the negative button.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The idle runs whatever the click posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pausesAndResumesWithScreen() throws Exception {
        ShadowVideoView video = open();
        video.getOnPreparedListener().onPrepared(null);
        controller.pause();
        // The shadow state is the last call made on the VideoView, so PAUSE shows that the screen
        // paused it.
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.RESUME, video.getCurrentVideoState());
    }

    @Test
    public void youTubeAddressPlaysInTheYouTubePlayerWhoseFullScreenHidesTheTitleBar() throws Exception {
        List<String> logged = new ArrayList<>();
        // This tree collects messages only for this test; it is uprooted in finally so no other
        // test sees it.
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);
        try {
            // A blank "v" is still a YouTube address; the player reports the error and it is logged.
            open("https://m.youtube.com/watch?v=");
            // Exactly one message is expected, carrying the player's NOT_PLAYABLE result.
            assertEquals(Collections.singletonList("Error while playing youtube video: NOT_PLAYABLE"), logged);
            logged.clear();
            // A youtu.be short address must play without any logged error.
            YouTubePlayer player = open("https://youtu.be/Hb4rT9qLm2s");
            assertEquals(Collections.emptyList(), logged);
            View toolbar = controller.get().findViewById(ViewIds.primaryToolbar);
            // Entering full screen hides the toolbar, and leaving it brings the toolbar back.
            player.setFullscreen(true);
            assertEquals(View.GONE, toolbar.getVisibility());
            player.setFullscreen(false);
            assertEquals(View.VISIBLE, toolbar.getVisibility());
        } finally {
            Timber.uproot(tree);
        }
    }

    /** Opens the player screen for a YouTube address; returns the player of its YouTube fragment. */
    private YouTubePlayer open(String youTubeUrl) throws Exception {
        // These are the same extras as for a plain video but with a YouTube address, so the screen
        // puts a YouTubePlayerSupportFragment in videoFrame.
        Intent intent = new Intent().putExtra("url", new URL(youTubeUrl)).putExtra("title", "Barrier");
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        // A one-element array lets the anonymous listener hand the player out. Because it is read
        // right after initialize, this works only when success is reported before initialize
        // returns.
        YouTubePlayer[] player = new YouTubePlayer[1];
        ((YouTubePlayerSupportFragment) controller.get().getSupportFragmentManager().findFragmentById(ViewIds.videoFrame))
                .initialize("", new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer initialized, boolean wasRestored) {
                        player[0] = initialized;
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                    }
                });
        // The result is null if initialization failed or had not reported back yet.
        return player[0];
    }

    @Test
    public void articleVideoOpensPlayerWithCaptionOrArticleTitleAndWithoutUrlToasts() throws Exception {
        // A bare FragmentActivity hosts the adapter, and its started activities are what the test
        // inspects.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the title is set; every other field keeps the value Gson leaves when a key is
        // absent.
        ArticleItem article = new Gson().fromJson("{\"title\":\"Storm news\"}", ArticleItem.class);

        // The video has both a caption and a URL, so the player opens with the caption as its
        // title.
        click(activity, article, new Video(null, "Drone view", new URL(URL), 4, 3));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(new URL(URL), intent.getSerializableExtra("url"));
        assertEquals("Drone view", intent.getStringExtra("title"));

        // A caption of a single space counts as blank, so the article title is used instead.
        click(activity, article, new Video(null, " ", new URL(URL), 4, 3));
        assertEquals("Storm news", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));

        click(activity, article, new Video(null, "Drone view", null, 4, 3));
        // getNextStartedActivity also removes the intent it returns, so null means nothing new
        // started since the previous check.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Video is not playable, please try later", ShadowToast.getTextOfLatestToast());
    }

    /** Makes the article's video row as the article adapter does and taps it. */
    private static void click(FragmentActivity activity, ArticleItem article, Video video) {
        // The adapter gets a single row, of type 6, that holds the video, and the activity is
        // passed again as the adapter's last argument.
        ArticleAdapter adapter = new ArticleAdapter(activity, article,
                Collections.singletonList(new ArticleTypeInfo(null, 6, video)), activity);
        // A throwaway FrameLayout serves as the parent, and the view type 6 matches the row's
        // type, so the holder fits the item bound next.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 6);
        adapter.onBindViewHolder(holder, 0);
        // Clicking the row's root view is what starts the player or shows the toast.
        holder.itemView.performClick();
    }
}
