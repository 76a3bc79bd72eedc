/*
 * Tests the collection screen that CollectionFragmentFactory builds for an explore URL, against
 * the HTTP server inherited from FeedServerTest. explore() serves two titled groups holding three
 * feed items, which the fragment shows as group title rows followed by their item rows. A tap on
 * an item starts SectionActivity. The second test walks the error, try-again, refresh and offline
 * paths and counts the requests the server saw.
 */
package com.solratix.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.activities.SectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest extends FeedServerTest {

    /**
     * category is inserted as raw JSON, so callers pass a quoted string or null; the empty image
     * template gives an item with no image, and feedUrl points at the test server.
     */
    String item(String name, String category, String feed) {
        return "{\"collectionId\":\"" + name + "\",\"name\":\"" + name + "\",\"category\":" + category
                + ",\"displayImage\":{\"imageUrlTemplate\":\"\"},\"feedUrl\":\"" + server.url(feed) + "\"}";
    }

    /**
     * commitNow adds the fragment at once, and idling the main looper runs the work it posted, so
     * the first load's outcome is on screen when host() returns.
     */
    FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CollectionFragmentFactory(null).createFragment(server.url("/explore").url()))
                .commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Two groups: Top Picks with Storms and Voices, and Regions with Coast, giving five rows in
     * all.
     */
    String explore() {
        return "{\"name\":\"Explore\",\"items\":[{\"title\":\"Top Picks\",\"feeds\":["
                + item("Storms", "\"Climate\"", "/climate") + "," + item("Voices", "null", "/voices")
                + "]},{\"title\":\"Regions\",\"feeds\":[" + item("Coast", "\"Regions\"", "/coast") + "]}]}";
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void collectionShowsGroupsAndATapOpensTheItemsSection() {
        serve("/explore", 200, explore());
        FragmentActivity activity = host();
        RecyclerView list = activity.findViewById(ViewIds.collectionRecyclerView);
        list.measure(0, 0);
        // A 5000 px tall layout leaves room for all five rows, so child indexes match adapter
        // positions.
        list.layout(0, 0, 1080, 5000);
        assertEquals(5, list.getChildCount());
        assertEquals("Top Picks", text(list.getChildAt(0), ViewIds.groupTitle));
        assertEquals("Storms", text(list.getChildAt(1), ViewIds.titleCollection));
        assertEquals("Climate", text(list.getChildAt(1), ViewIds.categoryCollection));
        assertEquals("Regions", text(list.getChildAt(3), ViewIds.groupTitle));
        assertEquals("Coast", text(list.getChildAt(4), ViewIds.titleCollection));
        // Row 4, the last item, has no category view at all.
        assertNull(list.getChildAt(4).findViewById(ViewIds.categoryCollection));
        // A holder bound again to an item with no image drops the picture it showed before.
        ImageView image = list.getChildAt(1).findViewById(ViewIds.imgCollection);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        // Rebinds position 1 onto its own holder, whose image view was just given a red drawable.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(list.getChildAt(1)), 1);
        assertNull(image.getDrawable());
        assertEquals(View.GONE, activity.findViewById(ViewIds.collectionLoadingView).getVisibility());
        // The section is named by the item's category, else by its name.
        for (String[] expected : new String[][] {{"1", "Climate", "/climate"}, {"2", "Voices", "/voices"}}) {
            list.getChildAt(Integer.parseInt(expected[0])).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(SectionActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(expected[1], started.getStringExtra("section_name"));
            // feed_url carries the java.net.URL of the item's feed, not a string.
            assertEquals(server.url(expected[2]).url(), started.getSerializableExtra("feed_url"));
        }
    }

    @Test
    public void collectionErrorOffersTryAgainAndOfflineWithContentMakesNoRequest() throws Exception {
        // A 500 on the first load shows the try-again button and the error message in the loading
        // view.
        serve("/explore", 500, "");
        FragmentActivity activity = host();
        View loading = activity.findViewById(ViewIds.collectionLoadingView);
        assertEquals(View.VISIBLE, loading.findViewById(ViewIds.btnTryAgain).getVisibility());
        assertEquals(activity.getString(R.string.error_loading_content), text(loading, ViewIds.loadingMessage));
        // no-store forbids caching this response, so the refresh after it must reach the server.
        serve("/explore", 200, explore()).setHeader("Cache-Control", "no-store");
        loading.findViewById(ViewIds.btnTryAgain).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, loading.getVisibility());
        View swipe = activity.findViewById(ViewIds.swipeRefreshCollection);
        serve("/explore", 500, "");
        pullToRefresh(swipe);
        // A failed refresh with content on screen only toasts.
        assertEquals(activity.getString(R.string.error_loading_content), ShadowToast.getTextOfLatestToast());
        // Skips the first load's request; the retry and the pull-to-refresh each sent
        // Cache-Control: no-cache.
        server.takeRequest();
        assertEquals("no-cache", server.takeRequest().getHeader("Cache-Control"));
        assertEquals("no-cache", server.takeRequest().getHeader("Cache-Control"));
        network(-1);
        pullToRefresh(swipe);
        assertEquals(activity.getString(R.string.error_no_network), ShadowToast.getTextOfLatestToast());
        // After network(-1) the refresh toasts no-network without any request, so the server still
        // counts three.
        assertEquals(3, server.getRequestCount());
        // The five rows from the successful retry survive both failed refreshes.
        assertEquals(5, ((RecyclerView) activity.findViewById(ViewIds.collectionRecyclerView)).getAdapter().getItemCount());
    }
}
