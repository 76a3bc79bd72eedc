package com.solratix.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.aa;

import com.solratix.data.CacheAcceptance;
import com.solratix.data.ContentRepository;
import com.solratix.model.CollectionGroup;

import java.net.URL;

/**
 * Holds one collection group and its LoadState. The repository is only called from loadCollection.
 */
public final class CollectionDataViewModel extends ViewModel {
    private final ContentRepository repository;

    private final aa<CollectionGroup> collectionGroup;

    private final aa<LoadState> loadState;
    private b.b.b.b_2 subscription;

    public final aa<CollectionGroup> getCollectionGroup() {
        return this.collectionGroup;
    }

    public final aa<LoadState> getLoadState() {
        return this.loadState;
    }

    /**
     * Each call replaces the stored handle, so onCleared reaches only the handle from the latest
     * load.
     */
    public final void loadCollection(URL url, CacheAcceptance cacheAcceptance) {
        // Results reach the private publish methods through the handlers, which call dispatchGroup
        // and dispatchError.
        b.b.b.b_2 subscription = this.repository.fetchCollectionGroup(url, cacheAcceptance).a((b.b.d.d_2) new CollectionSuccessHandler(this), (b.b.d.d_2) new CollectionErrorHandler(this));
        this.subscription = subscription;
        this.loadState.postValue(LoadState.LOADING);
    }

    /**
     * The group is posted before SUCCESS.
     */
    private final void publishGroup(CollectionGroup collectionGroup) {
        this.collectionGroup.postValue(collectionGroup);
        this.loadState.postValue(LoadState.SUCCESS);
    }

    private final void publishError(Throwable th) {
        this.loadState.postValue(LoadState.ERROR);
        f.a.a_2.a(th, "Error on downloading collection data");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // subscription stays null until loadCollection has run, hence the check.
        b.b.b.b_2 it = this.subscription;
        if (it != null) {
            it.a();
        }
    }

    public CollectionDataViewModel(ContentRepository contentRepository) {
        super();
        this.repository = contentRepository;
        this.collectionGroup = new aa<>();
        this.loadState = new aa<>();
    }

    /**
     * Static bridge that lets the separate handler classes reach the private publishGroup and
     * publishError.
     */
    public static final void dispatchGroup(CollectionDataViewModel collectionDataViewModel, CollectionGroup collectionGroup) {
        collectionDataViewModel.publishGroup(collectionGroup);
    }

    public static final void dispatchError(CollectionDataViewModel collectionDataViewModel, Throwable th) {
        collectionDataViewModel.publishError(th);
    }
}
