/*
 * Swipeable article reader. onCreate sets up the toolbar, restores the page index from saved state
 * or the launch intent, then observes the view model's article list and asks it to load. Each list
 * delivery goes through ArticleChangeObserver and showArticles into displayArticles, which
 * installs a fresh pager adapter and jumps to the remembered page. The page index lives in a
 * static field shared by every instance; the page-change listener updates it through the launcher,
 * and it is written to saved state. The menu opens a font-size dialog or a share chooser for the
 * article on screen.
 */
package com.solratix.activities;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.data.ArticleStore;
import com.solratix.dialog.FontSizeDialog;
import com.solratix.model.ArticleItem;
import com.solratix.viewmodel.ArticleDataViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleViewActivity extends AppCompatActivity {

    private ArticleDataViewModel articleDataViewModel;
    /**
     * Created on first use by findCachedView and maps a view id to the view found for it.
     */
    private HashMap viewCache;
    private final ArticlePageChangeListener pageChangeListener;
    /**
     * Assigned once in the static block; the page-change listener updates currentPosition through
     * it.
     */
    public static final ArticleViewLauncher companion;
    /**
     * Static, so it outlives any single activity and is shared by all of them. It is 0 until it is
     * set from the intent, from saved state or by a page change.
     */
    private static int currentPosition;

    public static final void setCurrentPosition(int position) {
        currentPosition = position;
    }

    // Hands articles delivered by the observer to the pager.
    public static final void showArticles(ArticleViewActivity activity, ArrayList list) {
        activity.displayArticles(list);
    }

    public ArticleViewActivity() {
        super();
        this.pageChangeListener = new ArticlePageChangeListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_article_view);
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it for the two settings below.
        this.setSupportActionBar((Toolbar)findCachedView(ViewIds.primaryToolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }


        ((Toolbar)findCachedView(ViewIds.primaryToolbar)).setNavigationOnClickListener((View.OnClickListener) (new ArticleBackListener(this)));
        int position;
        if(savedInstanceState != null) {
            // After a recreation, the saved index takes priority over the launch extra, so a
            // rotation keeps the page the user was on. A missing key reads as 0.
            position = savedInstanceState.getInt("current_article_position");
        } else {
            // First launch uses the index passed to ArticleViewLauncher.launch, or page 0 when the
            // extra is absent.
            position = this.getIntent().getIntExtra("initial_article_position", 0);
        }
        // Set before the observer is attached, because displayArticles reads it as soon as a list
        // arrives.
        currentPosition = position;
        ((ViewPager)findCachedView(ViewIds.articleViewPager)).addOnPageChangeListener((ViewPager.OnPageChangeListener)pageChangeListener);
        // ViewModelProviders scopes the model to this activity, so the same instance and its
        // loaded articles survive configuration changes.
        ViewModel model = ViewModelProviders.of((FragmentActivity)this).get(ArticleDataViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th\u2026ataViewModel::class.java)");
        this.articleDataViewModel = (ArticleDataViewModel)model;
        ArticleDataViewModel viewModel = this.articleDataViewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleDataModelView");
        }
        // This activity is the lifecycle owner, so deliveries stop once it is destroyed, and a
        // list the model already holds is delivered when the activity starts.
        viewModel.getArticles().observe((LifecycleOwner) this, (Observer)(new ArticleChangeObserver(this)));
        viewModel = this.articleDataViewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleDataModelView");
        }
        // Starts the load whose result reaches the pager through the observer registered above.
        viewModel.loadArticles();
    }

    private final void displayArticles(ArrayList<ArticleItem> articles) {
        // A null list is ignored, which leaves any adapter already on the pager in place.
        if(articles != null) {
            ViewPager pager = (ViewPager)findCachedView(ViewIds.articleViewPager);
            Intrinsics.checkExpressionValueIsNotNull(pager, "articleViewPager");
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            // Each delivery installs a new adapter over the given list, so all pages are rebuilt.
            // The position is applied again below because a new adapter starts from the first
            // page.
            pager.setAdapter((PagerAdapter)(new ArticlePagerAdapter(articles, fragmentManager)));
            ViewPager currentPager = (ViewPager)findCachedView(ViewIds.articleViewPager);
            Intrinsics.checkExpressionValueIsNotNull(currentPager, "articleViewPager");
            // For example, position 3 with a list of 10 opens the fourth article. ViewPager clamps
            // a value past the end to the last page.
            currentPager.setCurrentItem(currentPosition);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState != null) {
            // Writes the shared static index under the same key that onCreate reads back.
            outState.putInt("current_article_position", currentPosition);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.article_view_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Font-size item: shows the dialog under a fixed tag and reports the event as handled.
        if(item != null && item.getItemId() == R.id.menu_item_font_size) {
            (new FontSizeDialog()).show(this.getSupportFragmentManager(), "font-size-dialog");
            return true;
        } else {
            if(item != null && item.getItemId() == R.id.menu_item_share)
            {
                // Share reads ArticleStore rather than the view model and indexes it with
                // pager.getCurrentItem(). Both lists must hold the same articles in the same
                // order, or the wrong article is shared.
                ArticleStore store = ArticleStore.INSTANCE;
                ArrayList articleList = store.getArticles();

                ViewPager pager = (ViewPager) findCachedView(ViewIds.articleViewPager);
                Intrinsics.checkExpressionValueIsNotNull(pager, "articleViewPager");
                ArticleItem articleItem = (ArticleItem) articleList.get(pager.getCurrentItem());
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TITLE, articleItem.getTitle());
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, articleItem.getTitle());
                // The shared body is the title, a dash and the article's short link, for example
                // "Title - shortlink".
                StringBuilder titleText = new StringBuilder();
                titleText.append(articleItem.getTitle());
                titleText.append(" - ");
                titleText.append(articleItem.getLinks().getShortUrl());
                shareIntent.putExtra(Intent.EXTRA_TEXT, titleText.toString());
                StringBuilder articleIntentTitle = new StringBuilder();
                articleIntentTitle.append("Share from ");
                String appName = this.getString(R.string.app_name);
                articleIntentTitle.append(appName);
                String chooserTitle = articleIntentTitle.toString();
                // The chooser lists the apps that accept the send each time, with the title "Share
                // from" followed by the app name.
                Intent chooserIntent = Intent.createChooser(shareIntent, chooserTitle);
                this.startActivity(chooserIntent);
                return true;
            }
            // Any other item, including the home action, falls through to the default handling.
            return super.onOptionsItemSelected(item);
        }
    }

    // Looks a view up once and keeps it for later calls.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // A null result is stored too, but because only non-null entries count as found, that id
        // is looked up again on the next call.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    static {
        // Created when the class loads, so callers can start the viewer before any instance
        // exists.
        companion = new ArticleViewLauncher(null);
    }
}
