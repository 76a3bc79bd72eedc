/*
 * Tests how ArticleItemsBuilder turns a parsed article into typed rows and where it places one
 * inline ad row. It also checks when an author row appears and how ArticleAuthorView hides missing
 * fields. The last checks cover the web view's handling of a blank URL and relative card times.
 * Articles are written as JSON and parsed through ArticleJson, so each case reads as a feed would
 * send it. Rows are compared by their integer types.
 */
package com.solratix.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.solratix.ViewIds;
import com.solratix.activities.WebViewActivity;
import com.solratix.adapter.ArticleItemsBuilder;
import com.solratix.adapter.ArticleTypeInfo;
import com.solratix.adapter.LinkSpan;
import com.solratix.dates.DateFormatsKt;
import com.solratix.model.Author;
import com.solratix.views.ArticleAuthorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

/** The rules the article page, the web view and the dates rest on. */
@RunWith(RobolectricTestRunner.class)
public class ArticleRulesTest {
    /**
     * Block fragments end in a comma so they can be concatenated freely; rows() strips the final
     * one.
     */
    private static final String P = "{type:'paragraph',content:[{type:'text',text:'p'}]},";
    private static final String IMAGE = "{type:'image',content:[],image:{imageUrlTemplate:'file:///i.png',width:1,height:1}},";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps the extra fields and body blocks in a minimal article; the regex removes only a
     * trailing comma, so the body array stays valid JSON.
     */
    private List<ArticleTypeInfo> rows(String extra, String body) {
        return new ArticleItemsBuilder(context, ArticleJson.article("{id:'r',title:'T',type:'article',"
                + "pubDate:'2025-03-14T12:00:00Z',links:{}," + extra + "body:[" + body.replaceAll(",$", "") + "]}")).buildItems();
    }

    private static List<Integer> types(List<ArticleTypeInfo> rows) {
        List<Integer> types = new ArrayList<>();
        for (ArticleTypeInfo row : rows) {
            types.add(row.getType());
        }
        return types;
    }

    /**
     * new char[times] holds times NUL characters, and each is replaced by block, so repeat(P, 3)
     * gives three paragraph blocks and times 0 gives an empty string.
     */
    private static String repeat(String block, int times) {
        return new String(new char[times]).replace("\0", block);
    }

    @Test
    public void rowsFollowTheArticleAndSkipEmptyOrUnusableBlocks() {
        // Dropped here are four blocks: the paragraph whose only text is empty, the image with an
        // empty URL template, the video without videoUrl and the quote with no content. A summary
        // row of type 1 still appears though the article has no summary field.
        List<ArticleTypeInfo> rows = rows("header:{video:{imageUrlTemplate:'file:///h.png',width:1,height:1}},"
                + "author:{name:'N',imageUrl:'file:///n.png'},",
                "{type:'paragraph',content:[{type:'text',text:' Plain '},{type:'text',text:'Bold',textStyle:'bold'},"
                + "{type:'link',text:'link',url:'https://storage.example/l'}]},"
                + "{type:'paragraph',content:[{type:'text',text:''}]},"
                + "{type:'image',content:[],image:{imageUrlTemplate:'',width:1,height:1}}," + IMAGE
                + "{type:'video',content:[],video:{imageUrlTemplate:'file:///v.png',width:1,height:1}},"
                + "{type:'video',content:[],video:{imageUrlTemplate:'file:///v.png',videoUrl:'https://storage.example/v.mp4',width:1,height:1}},"
                + "{type:'quote',content:[]},{type:'quote',content:[{type:'text',text:'Q',quoteAuthor:'A'}]}");
        // header, title, summary, author, paragraph, image, video, quote, closing spacer
        assertEquals(Arrays.asList(2, 0, 1, 3, 4, 5, 6, 7, 0), types(rows));
        // The closing spacer shares type 0 with the title and holds a single newline.
        assertEquals("\n", rows.get(8).getValue().toString());

        Spanned paragraph = (Spanned) rows.get(4).getValue();
        // Each text part appears trimmed and followed by one space: ' Plain ', 'Bold' and 'link'
        // give 'Plain Bold link '.
        assertEquals("Plain Bold link ", paragraph.toString());
        List<String> bold = new ArrayList<>();
        for (StyleSpan span : paragraph.getSpans(0, paragraph.length(), StyleSpan.class)) {
            if (span.getStyle() == Typeface.BOLD) {
                bold.add(paragraph.subSequence(paragraph.getSpanStart(span), paragraph.getSpanEnd(span)).toString());
            }
        }
        // Only the part marked textStyle bold carries a BOLD StyleSpan.
        assertEquals(Arrays.asList("Bold"), bold);
        LinkSpan[] links = paragraph.getSpans(0, paragraph.length(), LinkSpan.class);
        assertEquals(1, links.length);
        assertEquals("link", paragraph.subSequence(paragraph.getSpanStart(links[0]), paragraph.getSpanEnd(links[0])).toString());
        assertEquals("https://storage.example/l", links[0].getURL());
    }

    /**
     * Type 8 is the ad row. With seven paragraphs, blocks one to five pass without one, and block
     * six, a paragraph between two paragraphs, takes the ad.
     */
    @Test
    public void oneInlineAdGoesBeforeTheFirstParagraphPastTheFifthBlockAwayFromMedia() {
        // Seven paragraphs: the ad comes before the sixth.
        assertEquals(Arrays.asList(0, 1, 4, 4, 4, 4, 4, 8, 4, 4, 0), types(rows("", repeat(P, 7))));
        // An image next to the sixth and eighth paragraphs moves the ad on to the ninth; the tenth,
        // the last, gets none.
        assertEquals(Arrays.asList(0, 1, 4, 4, 4, 4, 4, 4, 5, 4, 8, 4, 4, 0), types(rows("", repeat(P, 6) + IMAGE + repeat(P, 3))));
        // A sixth paragraph that is the last block gets no ad.
        assertEquals(Arrays.asList(0, 1, 4, 4, 4, 4, 4, 4, 0), types(rows("", repeat(P, 6))));
    }

    @Test
    public void authorRowNeedsNameAndImageAndTheViewHidesMissingParts() {
        // An author with name and bio but no imageUrl yields no author row.
        assertEquals(Arrays.asList(0, 1, 4, 0), types(rows("author:{name:'N',bio:'B'},", P)));

        ArticleAuthorView view = new ArticleAuthorView(context);
        // A null bio makes the bio INVISIBLE, keeping its space, while a missing name or image
        // becomes GONE.
        view.setData(new Author("N", "file:///n.png", null));
        assertEquals(View.VISIBLE, view.findViewById(ViewIds.articleAuthorName).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(ViewIds.articleAuthorImage).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(ViewIds.articleAuthorBio).getVisibility());
        // A blank name counts as missing, like the null image.
        view.setData(new Author(" ", null, "B"));
        assertEquals(View.GONE, view.findViewById(ViewIds.articleAuthorName).getVisibility());
        assertEquals(View.GONE, view.findViewById(ViewIds.articleAuthorImage).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(ViewIds.articleAuthorBio).getVisibility());
        view.setData(null);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void blankLinkUrlToastsAndClosesTheWebView() {
        // A URL of only spaces counts as blank, so the activity toasts and finishes during create.
        Intent intent = new Intent(context, WebViewActivity.class).putExtra("url", "  ");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).create().get();
        assertEquals("Invalid url", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cardTimesAreRelativeToNow() {
        // The framework's clock under Robolectric.
        long now = ShadowSystem.currentTimeMillis();
        // 2 * 3600_000 ms is 7,200,000 ms, two hours before the shadowed clock's now.
        assertEquals("2 hours ago", DateFormatsKt.formatRelativeTime(new Date(now - 2 * 3600_000L)));
    }
}
