/*
 * Shows one section's feed under a toolbar with a back arrow, whose title TextView carries the
 * section name. On a first creation it adds the fragment built for the feed URL into its
 * container.
 */
package com.solratix.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.fragments.SectionFragmentFactory;

import java.net.URL;

/**
 * One section's feed on its own screen, named by the "section_name" extra and loaded from the
 * "feed_url" extra.
 */
public final class SectionActivity extends AppCompatActivity {

    /**
     * A static launcher instance through which other code starts this screen.
     */
    public static final SectionLauncher companion = new SectionLauncher(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_section);
        Toolbar toolbar = (Toolbar)this.findViewById(ViewIds.primaryToolbar);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            // The built-in title is hidden because the toolbarTitle TextView shows the name
            // instead.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Clicks on the up arrow go to SectionBackListener, which is handed this activity.
        toolbar.setNavigationOnClickListener((View.OnClickListener)(new SectionBackListener(this)));
        ((TextView)this.findViewById(ViewIds.toolbarTitle)).setText(this.getIntent().getStringExtra("section_name"));
        // A recreated activity gets its fragment back from the fragment manager.
        if(savedInstanceState == null) {
            // The extra must hold a java.net.URL; the cast throws ClassCastException for any other
            // Serializable.
            URL feedUrl = (URL)this.getIntent().getSerializableExtra("feed_url");
            this.getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.frameSectionContainer, new SectionFragmentFactory(null).createFragment(feedUrl))
                    .commit();
        }
    }
}
