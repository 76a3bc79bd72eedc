/*
 * Consumer that ignores the emitted value and tells the article recycler's adapter to redraw every
 * row. It looks the recycler up through the fragment's view cache on each call.
 */
package com.solratix.fragments;

import android.support.v7.widget.RecyclerView;

import com.solratix.ViewIds;
import io.reactivex.functions.Consumer;

final class ArticleRecyclerUpdater implements Consumer<Object> {
    final ArticleFragment fragment;

    @Override
    public final void accept(Object it) {
        RecyclerView articleRecycler = (RecyclerView)this.fragment.findCachedView(ViewIds.articleRecycler);
        articleRecycler.getAdapter().notifyDataSetChanged();
    }

    ArticleRecyclerUpdater(ArticleFragment fragment) {
        this.fragment = fragment;
    }
}
