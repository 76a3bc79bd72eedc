/*
 * Exposes the article list held in ArticleStore as LiveData, and clears that store when the
 * ViewModel is cleared.
 */
package com.solratix.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.solratix.data.ArticleStore;
import com.solratix.model.ArticleItem;

import java.util.ArrayList;

public final class ArticleDataViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<ArticleItem>> articles = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<ArticleItem>> getArticles() {
        return this.articles;
    }

    public final void loadArticles() {
        // postValue may be called from any thread; the list posted is whatever the store returns
        // at the moment of the call.
        this.articles.postValue(ArticleStore.INSTANCE.getArticles());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ArticleStore.INSTANCE.clearArticles();
    }
}
