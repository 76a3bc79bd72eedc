/*
 * Handles a tap on a section article, given its id. It finds the article's index in the adapter's
 * list and publishes that whole list to ArticleStore. It then launches the article viewer at that
 * index, using the fragment's context.
 */
package com.solratix.fragments;

import android.content.Context;

import com.solratix.activities.ArticleViewActivity;
import com.solratix.activities.ArticleViewLauncher;
import com.solratix.adapter.StringListener;
import com.solratix.data.ArticleStore;
import com.solratix.model.ArticleItem;

import java.util.Iterator;
import java.util.List;

public final class SectionItemClickListener implements StringListener {
    final SectionFragment fragment;

    @Override
    public void onStringReceived(String itemId) {
        List<ArticleItem> items = this.fragment.getAdapter().getArticleItems();
        Iterator<ArticleItem> iterator = items.iterator();
        // Position of the clicked article, -1 when it is not in the list
        int position = -1;
        int i = 0;

        while (iterator.hasNext()) {
            ArticleItem articleItem = iterator.next();
            // Linear search: the first matching id wins because of the break, and items whose id
            // is null never match. For example, ids [a, b, c] with itemId b give position 1, while
            // an unknown id leaves position at -1.
            if (itemId.equals(articleItem.getId())) {
                position = i;
                break;
            }

            ++i;
        }

        // The list is stored before the viewer is launched, so the index passed to the viewer
        // refers to this exact list.
        ArticleStore.INSTANCE.setArticles(items);
        ArticleViewLauncher launcher = ArticleViewActivity.companion;
        Context context = this.fragment.requireContext();
        launcher.launch(context, position);
    }

    SectionItemClickListener(SectionFragment fragment) {
        this.fragment = fragment;
    }
}
