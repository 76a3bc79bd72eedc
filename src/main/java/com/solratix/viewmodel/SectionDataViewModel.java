package com.solratix.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.aa;

import com.solratix.data.CacheAcceptance;
import com.solratix.data.ContentRepository;
import com.solratix.model.ArticleGroup;

import java.net.URL;

/**
 * Holds one section group and its LoadState. The repository is only called from loadSection.
 */
public final class SectionDataViewModel extends ViewModel {
    private final ContentRepository repository;

    private final aa<ArticleGroup> sectionGroup;

    private final aa<LoadState> loadState;
    private b.b.b.b_2 subscription;

    public final aa<ArticleGroup> getSectionGroup() {
        return this.sectionGroup;
    }

    public final aa<LoadState> getLoadState() {
        return this.loadState;
    }

    /**
     * Each call replaces the stored handle, so onCleared reaches only the handle from the latest
     * load.
     */
    public final void loadSection(URL url, CacheAcceptance cacheAcceptance) {
        // Results reach the private publish methods through SectionSuccessHandler and
        // SectionErrorHandler.
        b.b.b.b_2 subscription = this.repository.fetchArticleGroup(url, cacheAcceptance).a((b.b.d.d_2) new SectionSuccessHandler(this), (b.b.d.d_2) new SectionErrorHandler(this));
        this.subscription = subscription;
        this.loadState.postValue(LoadState.LOADING);
    }

    /**
     * The group is posted before SUCCESS.
     */
    private final void publishGroup(ArticleGroup articleGroup) {
        this.sectionGroup.postValue(articleGroup);
        this.loadState.postValue(LoadState.SUCCESS);
    }

    private final void publishError(Throwable th) {
        f.a.a_2.a(th, "Error while downloading section data");
        this.loadState.postValue(LoadState.ERROR);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // subscription stays null until loadSection has run, hence the check.
        b.b.b.b_2 it = this.subscription;
        if (it != null) {
            it.a();
        }
    }

    public SectionDataViewModel(ContentRepository contentRepository) {
        super();
        this.repository = contentRepository;
        this.sectionGroup = new aa<>();
        this.loadState = new aa<>();
    }

    /**
     * Static bridge that lets the handler classes reach the private publish methods.
     */
    public static final void dispatchGroup(SectionDataViewModel sectionDataViewModel, ArticleGroup articleGroup) {
        sectionDataViewModel.publishGroup(articleGroup);
    }

    public static final void dispatchError(SectionDataViewModel sectionDataViewModel, Throwable th) {
        sectionDataViewModel.publishError(th);
    }
}
