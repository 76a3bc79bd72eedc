/*
 * Receives the article list from the view model's live data and passes it through the activity's
 * static showArticles helper, which puts the articles into the pager.
 */
package com.solratix.activities;

import android.arch.lifecycle.Observer;

import com.solratix.model.ArticleItem;

import java.util.ArrayList;

final class ArticleChangeObserver implements Observer {
    final ArticleViewActivity activity;

    @Override
    public void onChanged(Object value) {
        this.handleArticles((ArrayList)value);
    }

    public final void handleArticles(ArrayList<ArticleItem> articles) {
        ArticleViewActivity.showArticles(this.activity, articles);
    }

    ArticleChangeObserver(ArticleViewActivity activity) {
        this.activity = activity;
    }
}
