package com.solratix.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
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
 * Robolectric creates the manifest's Application and launches its LAUNCHER activity. Prints what
 * the home screen holds and saves a picture of it as home-screen.png in the folder it is given.
 */
public final class Start {

    public static void main(String[] args) throws Exception {
        System.setProperty("start.out", args[0]);
        try (ContentServer server = ContentServer.fromSystemProperties().start(443)) {
            Result result = new JUnitCore().run(Screen.class);
            result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
            System.exit(result.wasSuccessful() ? 0 : 1);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {

        @Test
        public void show() throws Exception {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
            Class<? extends Activity> home = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(home, launcher).setup().get();
            View page = null;
            for (int i = 0; i < 100 && (page == null || !(hasCards(page))); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                page = activity.findViewById(ViewIds.sectionRecyclerView);
            }
            System.out.println("Toolbar: " + ((TextView) activity.findViewById(ViewIds.toolbarTitle)).getText());
            TabLayout tabs = (TabLayout) activity.findViewById(ViewIds.tabLayoutHome);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println("Tab: " + tabs.getTabAt(i).getText());
            }
            printCardTitles(page);
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            String png = System.getProperty("start.out") + "/home-screen.png";
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + png);
        }

        private static boolean hasCards(View page) {
            return page instanceof ViewGroup && ((ViewGroup) page).getChildCount() > 0;
        }

        private static void printCardTitles(View view) {
            if (view == null) {
                return;
            }
            if (view.getId() == ViewIds.newsTitle) {
                System.out.println("Card: " + ((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printCardTitles(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
