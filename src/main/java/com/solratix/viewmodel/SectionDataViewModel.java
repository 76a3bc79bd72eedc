/*
 * Loads one ArticleGroup for a section through ContentRepository and publishes it as LiveData,
 * next to a LoadState stream. loadSection posts LOADING and subscribes with SectionSuccessHandler
 * and SectionErrorHandler. Those handlers route back through the static dispatch methods to
 * publishGroup, which posts the group and then SUCCESS, or to publishError, which logs and then
 * posts ERROR. Only the latest subscription is kept, and onCleared disposes it.
 */
package com.solratix.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.solratix.data.CacheAcceptance;
import com.solratix.data.ContentRepository;
import com.solratix.model.ArticleGroup;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.net.URL;
import timber.log.Timber;

public final class SectionDataViewModel extends ViewModel {
    private final ContentRepository repository;

    private final MutableLiveData<ArticleGroup> sectionGroup;

    private final MutableLiveData<LoadState> loadState;
    private Disposable subscription;

    public final MutableLiveData<ArticleGroup> getSectionGroup() {
        return this.sectionGroup;
    }

    public final MutableLiveData<LoadState> getLoadState() {
        return this.loadState;
    }

    /**
     * Each call disposes the handle of an earlier load before replacing it, so a result still on
     * its way can't overwrite a newer one, and onCleared reaches the latest load.
     */
    public final void loadSection(URL url, CacheAcceptance cacheAcceptance) {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        // Because postValue keeps only the newest pending value, observers may see SUCCESS or
        // ERROR without ever seeing LOADING.
        this.loadState.postValue(LoadState.LOADING);
        this.subscription = this.repository.fetchArticleGroup(url, cacheAcceptance).subscribe((Consumer) new SectionSuccessHandler(this), (Consumer) new SectionErrorHandler(this));
    }

    private final void publishGroup(ArticleGroup articleGroup) {
        // Posted before SUCCESS, so an observer reacting to the state finds the group already set.
        this.sectionGroup.postValue(articleGroup);
        this.loadState.postValue(LoadState.SUCCESS);
    }

    private final void publishError(Throwable th) {
        Timber.e(th, "Error while downloading section data");
        this.loadState.postValue(LoadState.ERROR);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The field is read into a local once; it is not set back to null after disposal.
        Disposable it = this.subscription;
        if (it != null) {
            it.dispose();
        }
    }

    /**
     * The repository is supplied by the caller; both LiveData start with no value.
     */
    public SectionDataViewModel(ContentRepository contentRepository) {
        super();
        this.repository = contentRepository;
        this.sectionGroup = new MutableLiveData<>();
        this.loadState = new MutableLiveData<>();
    }

    /**
     * Static bridge giving the handler classes access to the private publishGroup.
     */
    public static final void dispatchGroup(SectionDataViewModel sectionDataViewModel, ArticleGroup articleGroup) {
        sectionDataViewModel.publishGroup(articleGroup);
    }

    /**
     * Same bridge for the private publishError.
     */
    public static final void dispatchError(SectionDataViewModel sectionDataViewModel, Throwable th) {
        sectionDataViewModel.publishError(th);
    }
}
