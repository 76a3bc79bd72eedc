/*
 * Loads one CollectionGroup through ContentRepository and reports it to the UI as two LiveData
 * streams: the group itself, and a LoadState of LOADING, SUCCESS or ERROR. loadCollection starts
 * an Rx subscription. Its success and error Consumers, CollectionSuccessHandler and
 * CollectionErrorHandler, call back through the static dispatch methods into publishGroup or
 * publishError. The current subscription is the only mutable state, and onCleared disposes it when
 * the ViewModel goes away.
 */
package com.solratix.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.solratix.data.CacheAcceptance;
import com.solratix.data.ContentRepository;
import com.solratix.model.CollectionGroup;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.net.URL;
import timber.log.Timber;

public final class CollectionDataViewModel extends ViewModel {
    private final ContentRepository repository;

    private final MutableLiveData<CollectionGroup> collectionGroup;

    private final MutableLiveData<LoadState> loadState;
    private Disposable subscription;

    public final MutableLiveData<CollectionGroup> getCollectionGroup() {
        return this.collectionGroup;
    }

    public final MutableLiveData<LoadState> getLoadState() {
        return this.loadState;
    }

    /**
     * Each call disposes the handle of an earlier load before replacing it, so a result still on
     * its way can't overwrite a newer one, and onCleared reaches the latest load.
     */
    public final void loadCollection(URL url, CacheAcceptance cacheAcceptance) {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        // postValue keeps only the latest pending value, so a fast result can replace LOADING
        // before any observer sees it.
        this.loadState.postValue(LoadState.LOADING);
        this.subscription = this.repository.fetchCollectionGroup(url, cacheAcceptance).subscribe((Consumer) new CollectionSuccessHandler(this), (Consumer) new CollectionErrorHandler(this));
    }

    private final void publishGroup(CollectionGroup collectionGroup) {
        // The group is posted before SUCCESS, so the data is already set when the state changes.
        this.collectionGroup.postValue(collectionGroup);
        this.loadState.postValue(LoadState.SUCCESS);
    }

    private final void publishError(Throwable th) {
        this.loadState.postValue(LoadState.ERROR);
        Timber.e(th, "Error on downloading collection data");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable it = this.subscription;
        if (it != null) {
            it.dispose();
        }
    }

    /**
     * Both LiveData start with no value, so observers receive nothing until the first post.
     */
    public CollectionDataViewModel(ContentRepository contentRepository) {
        super();
        this.repository = contentRepository;
        this.collectionGroup = new MutableLiveData<>();
        this.loadState = new MutableLiveData<>();
    }

    /**
     * Static bridge that lets the handler classes in this package reach the private publishGroup.
     */
    public static final void dispatchGroup(CollectionDataViewModel collectionDataViewModel, CollectionGroup collectionGroup) {
        collectionDataViewModel.publishGroup(collectionGroup);
    }

    /**
     * Same bridge for the private publishError.
     */
    public static final void dispatchError(CollectionDataViewModel collectionDataViewModel, Throwable th) {
        collectionDataViewModel.publishError(th);
    }
}
