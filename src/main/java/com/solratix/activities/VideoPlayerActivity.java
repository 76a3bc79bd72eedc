package com.solratix.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.fragments.VideoPlayerFragmentFactory;

import java.net.URL;

/**
 * Plays the video at the "url" extra under a toolbar titled with the "title" extra.
 */
public final class VideoPlayerActivity extends AppCompatActivity {

    public static final VideoLauncher companion = new VideoLauncher(null);
    public static final VideoLauncher Companion = companion;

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
        // A recreated activity gets its fragment back from the fragment manager.
        if(savedInstanceState == null) {
            URL url = (URL)this.getIntent().getSerializableExtra("url");
            this.getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.videoFrame, new VideoPlayerFragmentFactory(null).createFragment(url))
                    .commit();
        }
    }

    /**
     * Full screen hides the title bar; leaving it shows the bar again.
     */
    public static final void updateTitleVisibility(VideoPlayerActivity activity, boolean fullscreen) {
        activity.findViewById(ViewIds.primaryToolbar).setVisibility(fullscreen ? View.GONE : View.VISIBLE);
    }
}
