/*
 * Launches the app's home screen under Robolectric and reports what it shows. main starts
 * ContentServer on port 443, runs Screen as a JUnit test and exits with its result. Screen selects
 * each home tab, waits for that tab's list to fill and prints its visible texts, then saves the
 * window as a PNG in the given folder.
 */
package com.solratix.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solratix.ViewIds;
import com.solratix.stubs.ContentServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way its host does: the content-server stand-in on this machine, then
 * Robolectric creates the manifest's Application and launches its LAUNCHER activity. Prints the
 * toolbar title and what each tab of the home screen shows, and saves a picture of the home screen
 * as home-screen.png in the folder it is given.
 */
public final class Start {

    public static void main(String[] args) throws Exception {
        // The folder goes through a system property because JUnitCore creates Screen itself and
        // passes it nothing; show reads the property back when it names the PNG.
        System.setProperty("start.out", args[0]);
        try (ContentServer server = ContentServer.fromSystemProperties().start(443)) {
            Result result = new JUnitCore().run(Screen.class);
            result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
            // The exit code is 0 only when show passed and 1 otherwise, after each failure's trace
            // has been printed.
            System.exit(result.wasSuccessful() ? 0 : 1);
        }
    }

    /**
     * w360dp-h640dp at xhdpi, which is 2 pixels per dp, gives a 720 by 1280 pixel screen, and
     * NATIVE graphics makes draw render real pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {

        @Test
        public void show() throws Exception {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Limiting the query to the app's own package keeps other apps' launchers out; get(0)
            // throws if no launcher activity is declared.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
            // setup() takes the activity through create, start and resume so its views are laid
            // out; the cast gives waitForPage the support fragment manager.
            FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
            System.out.println("Toolbar: " + ((TextView) home.findViewById(ViewIds.toolbarTitle)).getText());
            TabLayout tabs = (TabLayout) home.findViewById(ViewIds.tabLayoutHome);
            // Tabs are visited from last to first, so the loop ends on tab 0, and the picture
            // taken afterwards shows that tab.
            for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
                tabs.getTabAt(i).select();
                View page = waitForPage(home, i);
                System.out.println("== Tab: " + tabs.getTabAt(i).getText());
                printTexts(page);
            }
            View screen = home.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            String png = System.getProperty("start.out") + "/home-screen.png";
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + png);
        }

        /** The page of the given tab, once its list shows rows. */
        private static View waitForPage(FragmentActivity home, int tab) throws InterruptedException {
            // Each pass runs the main looper's queued work, then checks for rows. After pass 100,
            // which is about 10 seconds of 100 ms sleeps, it returns the page even if the list is
            // still empty.
            for (int i = 0; ; i++) {
                ShadowLooper.idleMainLooper();
                View page = home.getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + ViewIds.homeViewPager + ":" + tab).getView();
                View list = page == null ? null : page.findViewById(ViewIds.sectionRecyclerView);
                list = list != null ? list : page == null ? null : page.findViewById(ViewIds.collectionRecyclerView);
                list = list != null ? list : page == null ? null : page.findViewById(ViewIds.videosRecyclerView);
                if (i == 100 || (list != null && ((ViewGroup) list).getChildCount() > 0)) {
                    return page;
                }
                Thread.sleep(100);
            }
        }

        private static void printTexts(View view) {
            // Hidden or empty TextViews print nothing. Children are walked depth-first in index
            // order, and line breaks fold to spaces so each text stays on one line.
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText().toString().trim().replace('\n', ' '));
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
