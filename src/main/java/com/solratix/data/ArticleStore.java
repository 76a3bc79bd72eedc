/*
 * Process-wide holder for the current article list. setArticles replaces the contents of one
 * shared ArrayList rather than the list itself, so a list obtained from getArticles earlier sees
 * the new contents after a later setArticles or clearArticles.
 */
package com.solratix.data;

import kotlin.jvm.internal.Intrinsics;

import com.solratix.model.ArticleItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ArticleStore {
    private static ArrayList<ArticleItem> articles;
    public static final ArticleStore INSTANCE = new ArticleStore();

    public final void setArticles(List<ArticleItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        articles.clear();
        articles.addAll((Collection)items);
    }

    public final void clearArticles() {
        articles.clear();
    }

    public final ArrayList<ArticleItem> getArticles() {
        return articles;
    }

    private ArticleStore() {
    }

    static {
        articles = new ArrayList<>();
    }
}
