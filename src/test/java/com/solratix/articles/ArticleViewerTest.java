/*
 * Drives ArticleViewActivity the way the app launches it, through ArticleStore and the companion's
 * launch intent. The tests check the pager, the rows of the shown article and the font size
 * dialog. They also check sharing, link clicks into WebViewActivity and image clicks into
 * GalleryActivity. open() seeds the store, builds the viewer from the intent that launch()
 * started, and settles the main looper; row() then reaches into the current page's RecyclerView.
 * Each test here goes through open(), which sets the controller that closeViewer() tears down.
 */
package com.solratix.articles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solratix.JazeeraApplication;
import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.activities.ArticleViewActivity;
import com.solratix.activities.GalleryActivity;
import com.solratix.activities.WebViewActivity;
import com.solratix.adapter.LinkSpan;
import com.solratix.data.ArticleStore;
import com.solratix.model.ArticleItem;
import com.solratix.views.ArticleAuthorView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The article viewer as a news-card click opens it: pages, rows, font size, share, links, gallery and dates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ArticleViewerTest {
    /**
     * Set by open() and used by closeViewer() to take the viewer through destroy after each test.
     */
    private ActivityController<ArticleViewActivity> controller;

    /**
     * The articles go into the process-wide ArticleStore and the position goes to launch();
     * starting from a plain host activity captures the intent exactly as launch() builds it.
     */
    private ArticleViewActivity open(int position, ArticleItem... items) {
        ArticleStore.INSTANCE.setArticles(Arrays.asList(items));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleViewActivity.companion.launch(host, position);
        controller = Robolectric.buildActivity(ArticleViewActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        settle();
        return controller.get();
    }

    @After
    public void closeViewer() {
        // Its pages stay subscribed to the process-wide EventBus until destroyed.
        controller.pause().stop().destroy();
    }

    /**
     * Advances the main looper's clock four times by 20 ms, 80 ms in all, so delayed tasks and the
     * tasks they post in turn have run.
     */
    private static void settle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static ViewPager pager(ArticleViewActivity activity) {
        return activity.findViewById(ViewIds.articleViewPager);
    }

    /**
     * instantiateItem on the current position returns the page fragment already shown there.
     * findViewHolderForAdapterPosition gives null for a row not laid out, which the 2000 dp tall
     * screen in the class qualifiers avoids for these short articles.
     */
    private static View row(ArticleViewActivity activity, int position) {
        ViewPager pager = pager(activity);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView rows = page.getView().findViewById(ViewIds.articleRecycler);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row) {
        return ((TextView) row).getText().toString();
    }

    @Test
    public void opensAtTheClickedArticleShowsItsRowsAndKeepsTheSwipedPage() {
        // Opening at position 1 shows the rich article between two plain ones.
        ArticleViewActivity activity = open(1, ArticleJson.plain("a0"), ArticleJson.article(ArticleJson.RICH), ArticleJson.plain("a2"));
        assertEquals(1, pager(activity).getCurrentItem());
        // The header keeps its caption behind the info icon.
        row(activity, 0).findViewById(ViewIds.articleImageCaptionInfo).performClick();
        assertEquals("cap h", ShadowToast.getTextOfLatestToast());
        assertEquals("Floods close roads", text(row(activity, 1)));
        View summary = row(activity, 2);
        // The summary is shown trimmed of its surrounding spaces.
        assertEquals("Rain cut off three towns.", text(summary.findViewById(ViewIds.articleSummary)));
        // "HH:mm zzz, E d MMMM yyyy"; noon UTC keeps the day in nearly every zone.
        assertTrue(text(summary.findViewById(ViewIds.articleDate)).matches("\\d\\d:\\d\\d \\S+, Fri 14 March 2025"));
        TextView name = row(activity, 3).findViewById(ViewIds.articleAuthorName);
        TextView bio = row(activity, 3).findViewById(ViewIds.articleAuthorBio);
        assertEquals("Maya", text(name));
        // The row is made in code with wrap_content width; name and bio still get one line each.
        assertTrue(name.getWidth() > 0 && bio.getWidth() > 0);
        // Both counts are at least 1 once laid out, so a product of 1 means each is exactly one
        // line.
        assertEquals(1, name.getLineCount() * bio.getLineCount());
        // A row hidden for a null author shows again for the next one.
        ArticleAuthorView author = (ArticleAuthorView) row(activity, 3);
        // Hiding and refilling the same view checks that setData restores VISIBLE rather than
        // leaving it GONE.
        author.setData(null);
        author.setData(ArticleJson.article(ArticleJson.RICH).getAuthor());
        assertEquals(View.VISIBLE, author.getVisibility());
        assertEquals("Crews worked as the weather service ", text(row(activity, 4)));

        pager(activity).setCurrentItem(2);
        settle();
        // recreate() builds a new activity instance, so it is fetched again; the pager must come
        // back on the swiped page 2, not the launch position 1.
        controller.recreate();
        settle();
        activity = controller.get();
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals("Title a2", text(row(activity, 0)));
    }

    @Test
    public void fontSizeDialogResizesTheOpenArticle() {
        // The stored size is set before opening so the first layout already uses it.
        JazeeraApplication.accessor.getPreferenceHelper().setFontSize(3);
        ArticleViewActivity activity = open(0, ArticleJson.article(ArticleJson.RICH));
        int base = activity.getResources().getDimensionPixelSize(R.dimen.article_content_text_size);
        float titleSize = ((TextView) row(activity, 1)).getTextSize();
        // Body text grows by 2 px per step of the stored size: 3 gives base + 6 and 8 gives base +
        // 16.
        assertEquals(base + 6, ((TextView) row(activity, 4)).getTextSize(), 0f);

        shadowOf(activity).clickMenuItem(R.id.menu_item_font_size);
        settle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("font-size-dialog");
        SeekBar seekBar = dialog.getDialog().findViewById(ViewIds.fontSizeSeekbar);
        // The seek bar shows the stored size minus one: size 3 is progress 2, and progress 7
        // stores 8.
        assertEquals(2, seekBar.getProgress());
        seekBar.setProgress(7);
        settle();

        assertEquals(8, JazeeraApplication.accessor.getPreferenceHelper().getFontSize());
        assertEquals(base + 16, ((TextView) row(activity, 4)).getTextSize(), 0f);
        // Only body rows follow the font size; the title keeps its size.
        assertEquals(titleSize, ((TextView) row(activity, 1)).getTextSize(), 0f);
    }

    @Test
    public void shareSendsTheShownArticlesTitleAndShortUrl() {
        ArticleViewActivity activity = open(0, ArticleJson.plain("a0"), ArticleJson.plain("a1"));
        // Sharing uses the page shown now, not the launch position 0.
        pager(activity).setCurrentItem(1);
        settle();

        shadowOf(activity).clickMenuItem(R.id.menu_item_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share from Solratix News", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // Title and short URL are joined by ' - '.
        assertEquals("Title a1 - https://storage.example/s/a1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linkOpensTheWebViewWithProgressWhileLoading() {
        ArticleViewActivity activity = open(0, ArticleJson.article(ArticleJson.RICH));
        TextView body = (TextView) row(activity, 4);
        LinkSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), LinkSpan.class);
        assertEquals(1, links.length);
        // Clicking the span only asks the viewer to start WebViewActivity, so the web activity is
        // built here from the captured intent.
        links[0].onClick(body);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = web.findViewById(ViewIds.webView);
        assertEquals("https://storage.example/weather", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        View progress = web.findViewById(ViewIds.webViewProgressbar);
        // The progress bar hides when a page finishes and shows again when another starts.
        client.onPageFinished(webView, "https://storage.example/weather");
        assertEquals(View.GONE, progress.getVisibility());
        client.onPageStarted(webView, "https://storage.example/other", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void imageClickOpensTheGalleryAtThatImage() {
        ArticleViewActivity activity = open(0, ArticleJson.article(ArticleJson.RICH));
        // Rows: header, title, summary, author, paragraph, image B, image H again, spacer.
        row(activity, 5).performClick();

        // The header template's {width} is filled from its width, 64, so the header and the second
        // body image resolve to the same URL, h-64.png, and form one gallery entry.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        // The header URL comes again in the body: it keeps its first place and takes the later caption.
        assertArrayEquals(new String[] {"file:///img/h-64.png", "file:///img/b.png"}, intent.getStringArrayExtra("img_urls"));
        assertArrayEquals(new String[] {"cap h2", "cap b"}, intent.getStringArrayExtra("captions"));

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        settle();
        ViewPager pager = gallery.findViewById(ViewIds.galleryViewPager);
        // The gallery opens on index 1, the clicked image B.
        assertEquals(1, pager.getCurrentItem());
        List<String> pages = new ArrayList<>();
        // The pager's children need not be in page order, so captions are gathered and matched as
        // a set; each reads 'n of total: caption'.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(text(((ViewGroup) pager.getChildAt(i)).findViewById(ViewIds.galleryImageCaption)));
        }
        assertTrue(pages.toString(), pages.containsAll(Arrays.asList("1 of 2: cap h2", "2 of 2: cap b")));
    }
}
