package com.solratix.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.fragments.VideoPlayerFragmentFactory;

import java.net.URL;

import timber.log.Timber;

/**
 * Plays the video at the "url" extra under a toolbar titled with the "title" extra: a YouTube
 * address in the YouTube player, any other URL in VideoPlayerFragment.
 */
public final class VideoPlayerActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    public static final VideoLauncher companion = new VideoLauncher(null);

    private String youTubeVideoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video_player);
        Toolbar toolbar = (Toolbar)this.findViewById(ViewIds.primaryToolbar);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener((View.OnClickListener)(new VideoBackListener(this)));
        ((TextView)this.findViewById(ViewIds.toolbarTitle)).setText(this.getIntent().getStringExtra("title"));
        URL url = (URL)this.getIntent().getSerializableExtra("url");
        this.youTubeVideoId = youTubeVideoId(url);
        // A recreated activity gets its fragment back from the fragment manager.
        Fragment player = this.getSupportFragmentManager().findFragmentById(ViewIds.videoFrame);
        if(player == null) {
            player = this.youTubeVideoId != null ? YouTubePlayerSupportFragment.newInstance()
                    : new VideoPlayerFragmentFactory(null).createFragment(url);
            this.getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.videoFrame, player)
                    .commit();
        }
        if(this.youTubeVideoId != null) {
            ((YouTubePlayerSupportFragment)player).initialize(this.getString(R.string.youtube_developer_key), this);
        }
    }

    /**
     * The video id of a YouTube address: the "v" parameter on youtube.com, www.youtube.com or
     * m.youtube.com, or the path of youtu.be/ID; null for every other URL.
     */
    private static String youTubeVideoId(URL url) {
        Uri uri = Uri.parse(String.valueOf(url));
        String host = uri.getHost();
        if("youtu.be".equals(host)) {
            return uri.getLastPathSegment();
        }
        boolean youTube = "youtube.com".equals(host) || "www.youtube.com".equals(host) || "m.youtube.com".equals(host);
        return youTube ? uri.getQueryParameter("v") : null;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        player.setOnFullscreenListener(new FullscreenListener(this));
        player.setPlayerStateChangeListener(new YouTubePlayerListener());
        player.loadVideo(this.youTubeVideoId);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Timber.e("Could not initialize the YouTube player: %s", result);
    }

    /**
     * Full screen hides the title bar; leaving it shows the bar again.
     */
    public static final void updateTitleVisibility(VideoPlayerActivity activity, boolean fullscreen) {
        activity.findViewById(ViewIds.primaryToolbar).setVisibility(fullscreen ? View.GONE : View.VISIBLE);
    }
}
