/*
 * Checks, under Robolectric at xhdpi, how an ad row sizes its PublisherAdView and drives it
 * through loading and the activity lifecycle. The first test shows a one-row ArticleCardAdapter
 * inside a real FragmentActivity. It reads the ad view out of the AdCardView's frame and counts
 * loads, resumes, pauses and destroys as the activity moves. The second test builds an AdCardView
 * directly on a three-column resource configuration.
 */
package com.solratix.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.d_2;
import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.views.AdCardView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdsTest {

    @Test
    public void adRowLoadsARequestAndFollowsTheLifecycle() {
        // Only created here; the list is attached before start and resume, so the ad's single
        // resume comes from that one activity resume.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Without an item animator, notifyItemChanged rebinds the same view holder instead of
        // making a second holder for a change animation, so the ad reference read below sees the
        // second load.
        list.setItemAnimator(null);
        ArticleCardAdapter adapter = new ArticleCardAdapter(activity, activity);
        ArrayList<ArticleRow> rows = new ArrayList<>();
        // One row built from 3 and null; the adapter must render it as an AdCardView for the cast
        // below to hold.
        rows.add(new ArticleRow(3, null));
        adapter.setItems(rows);
        list.setAdapter(adapter);
        activity.setContentView(list);
        controller.start().resume().visible();
        // Runs the layout work posted by attaching the list, so child 0 exists.
        ShadowLooper.idleMainLooper();

        AdCardView card = (AdCardView) list.getChildAt(0);
        FrameLayout frame = card.findViewById(ViewIds.adViewFrame);
        PublisherAdView ad = (PublisherAdView) frame.getChildAt(0);
        // One feed column (values/) gives the rectangle, sized in px from dp (xhdpi: 2 px per dp).
        assertArrayEquals(new AdSize[] {AdSize.MEDIUM_RECTANGLE}, ad.getAdSizes());
        // MEDIUM_RECTANGLE is 300 x 250 dp; at 2 px per dp that gives 600 x 500 px.
        assertEquals(600, ad.getLayoutParams().width);
        assertEquals(500, ad.getLayoutParams().height);
        assertEquals(activity.getString(R.string.admob_banner_ad_unit), ad.getAdUnitId());
        assertEquals(1, ad.getLoadCount());
        d_2 first = ad.getLastRequest();
        assertNotNull(first.a());
        assertEquals(1, ad.getResumeCount());

        // A rebind loads a new request.
        adapter.notifyItemChanged(0);
        ShadowLooper.idleMainLooper();
        // notifyItemChanged only requests a layout; measuring and laying out the list performs the
        // rebind that issues the second load.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, ad.getLoadCount());
        assertNotSame(first, ad.getLastRequest());

        // Pause and resume reach the ad without destroying it; only the activity's destroy does.
        controller.pause();
        assertEquals(1, ad.getPauseCount());
        controller.resume();
        assertEquals(2, ad.getResumeCount());
        assertEquals(0, ad.getDestroyCount());
        controller.pause().stop().destroy();
        assertEquals(1, ad.getDestroyCount());
    }

    @Test
    @Config(qualifiers = "sw720dp-xhdpi")
    public void moreThanTwoColumnsTakeTheLeaderboard() {
        // Guards the premise: sw720dp resources give three feed columns, which is what selects the
        // leaderboard.
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(3, app.getResources().getInteger(R.integer.news_feed_column_count));
        AdCardView card = new AdCardView(app);
        FrameLayout frame = card.findViewById(ViewIds.adViewFrame);
        PublisherAdView ad = (PublisherAdView) frame.getChildAt(0);
        assertArrayEquals(new AdSize[] {AdSize.LEADERBOARD}, ad.getAdSizes());
        // LEADERBOARD is 728 x 90 dp, doubled at xhdpi to 1456 x 180 px.
        assertEquals(1456, ad.getLayoutParams().width);
        assertEquals(180, ad.getLayoutParams().height);
    }
}
