/*
 * Builds one article fragment per list entry, only when the pager asks for that page.
 * FragmentStatePagerAdapter saves and drops fragments far from the current page, so the same
 * position may be built again later.
 */
package com.solratix.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solratix.fragments.ArticleFragment;
import com.solratix.fragments.ArticleFragmentFactory;
import com.solratix.model.ArticleItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ArticlePagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<ArticleItem> items;

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment)this.getArticleFragment(position);
    }

    public ArticleFragment getArticleFragment(int position) {
        // The fragment depends only on the article at this index, so a position at or beyond
        // getCount() throws here.
        ArticleFragmentFactory factory = new ArticleFragmentFactory(null);
        ArticleItem article = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(article, "items[position]");
        return factory.createFragment(article);
    }

    public ArticlePagerAdapter(ArrayList<ArticleItem> items, FragmentManager fm) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        // Only the reference is stored, so later changes to the caller's list show up in getCount
        // and getItem.
        this.items = items;
    }
}
