package com.solratix.fragments;

import android.support.v7.widget.RecyclerView;

import com.solratix.ViewIds;

/**
 * Ignores the value it receives and redraws every row of the article list.
 */
final class ArticleRecyclerUpdater<T> implements b.b.d.d_2<Object> {
    final ArticleFragment fragment;

    @Override
    public final void a(Object it) {
        RecyclerView articleRecycler = (RecyclerView)this.fragment.findCachedView(ViewIds.articleRecycler);
        // The recycler must be in the view and have an adapter, or this throws.
        articleRecycler.getAdapter().notifyDataSetChanged();
    }

    ArticleRecyclerUpdater(ArticleFragment fragment) {
        this.fragment = fragment;
    }
}
