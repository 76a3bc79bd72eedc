/*
 * Starts the home screen under Robolectric and checks three things: its toolbar title, tabs and
 * pager; that a navigation file in the app's files directory replaces the bundled navigation; and
 * which page each navigation type gets. Before each test, the IO and main-thread schedulers become
 * trampoline and the download time is recorded as fresh; after each test, both schedulers are
 * restored. startHome and tabTitles are package-visible, so NavigationRefreshTest starts and reads
 * the screen the same way.
 */
package com.solratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.solratix.activities.HomeActivity;
import com.solratix.activities.NavPagerAdapter;
import com.solratix.fragments.CollectionFragment;
import com.solratix.fragments.SectionFragment;
import com.solratix.fragments.VideoListFragment;
import com.solratix.model.NavItem;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void runRxInline() {
        // Trampoline runs work on the calling thread, so Rx work scheduled on these schedulers
        // finishes before the assertions run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A fresh download time: no refresh is started.
        JazeeraApplication.accessor.getPreferenceHelper().recordDownloadTime();
    }

    @After
    public void resetRx() {
        // Null removes the IO handler, and reset clears every RxAndroid hook, so later tests get
        // the real schedulers back.
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.reset();
    }

    static HomeActivity startHome() {
        // setup takes the activity through create, start, post-create, resume and visible; idling
        // the main looper then runs what those steps posted.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String tabTitles(HomeActivity activity) {
        TabLayout tabs = (TabLayout) activity.findViewById(ViewIds.tabLayoutHome);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are joined with commas and no spaces, so three tabs give
            // "News,Explore,Video".
            titles.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        }
        return titles.toString();
    }

    @Test
    public void showsTitleAndOneTabPerBundledNavItemAndTabsMoveThePager() {
        HomeActivity activity = startHome();
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) activity.findViewById(ViewIds.toolbarTitle)).getText().toString());
        assertEquals("News,Explore,Video", tabTitles(activity));
        ViewPager pager = (ViewPager) activity.findViewById(ViewIds.homeViewPager);
        // The first fragment the manager holds must be a SectionFragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof SectionFragment);
        ((TabLayout) activity.findViewById(ViewIds.tabLayoutHome)).getTabAt(2).select();
        // The idle runs anything the tab selection posted before the pager's current item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void cachedNavigationWinsOverTheBundledOne() throws Exception {
        // The app's files directory is where the cached navigation is written; each item carries a
        // name, a type and a url.
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "nav.json");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(("{\"navItems\":[{\"name\":\"Cached\",\"type\":\"front\",\"url\":\"https://storage.example/a.json\"},"
                    + "{\"name\":\"Clips\",\"type\":\"video\",\"url\":\"https://storage.example/b.json\"}]}").getBytes("UTF-8"));
        }
        // Only the cached names appear, none of the bundled ones.
        assertEquals("Cached,Clips", tabTitles(startHome()));
    }

    @Test
    public void eachNavTypeGetsItsPageAndAnUnknownOneIsReported() throws Exception {
        URL url = new URL("https://storage.example/x.json");
        // The adapter is asked for pages directly, with no pager attached, using the started
        // activity's fragment manager.
        NavPagerAdapter adapter = new NavPagerAdapter(startHome().getSupportFragmentManager(), new NavItem[] {
                new NavItem("A", url, "front"), new NavItem("B", url, "collection"),
                new NavItem("C", url, "video"), new NavItem("D", url, "podcast")});
        assertTrue(adapter.getItem(0) instanceof SectionFragment);
        assertTrue(adapter.getItem(1) instanceof CollectionFragment);
        assertTrue(adapter.getItem(2) instanceof VideoListFragment);
        // An unknown type gives a plain Fragment instead of throwing, and the type name is logged
        // to Crashlytics.
        Fragment unknown = adapter.getItem(3);
        assertEquals(Fragment.class, unknown.getClass());
        List<Throwable> reported = Crashlytics.getLoggedExceptions();
        assertEquals("Unknown nav item: podcast", reported.get(reported.size() - 1).getMessage());
    }
}
