/*
 * Loads a VideoGroup through ContentRepository and publishes it as LiveData, alongside a LoadState
 * stream. loadVideos posts LOADING and subscribes with VideoSuccessHandler and VideoErrorHandler.
 * Those handlers call the static dispatch methods, which reach the private publishGroup or
 * publishError. The latest subscription is kept so that a new load and onCleared can dispose it.
 */
package com.solratix.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.solratix.data.CacheAcceptance;
import com.solratix.data.ContentRepository;
import com.solratix.model.VideoGroup;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.net.URL;
import timber.log.Timber;

public final class VideosViewModel extends ViewModel {
    private final ContentRepository repository;

    private final MutableLiveData<VideoGroup> videoGroup;

    private final MutableLiveData<LoadState> loadState;
    private Disposable subscription;

    public final MutableLiveData<VideoGroup> getVideoGroup() {
        return this.videoGroup;
    }

    public final MutableLiveData<LoadState> getLoadState() {
        return this.loadState;
    }

    /**
     * Each call disposes the handle of an earlier load before replacing it, so a result still on
     * its way can't overwrite a newer one, and onCleared reaches the latest load.
     */
    public final void loadVideos(URL url, CacheAcceptance cacheAcceptance) {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        // Observers may miss LOADING, because postValue keeps only the latest value not yet
        // delivered.
        this.loadState.postValue(LoadState.LOADING);
        this.subscription = this.repository.fetchVideoGroup(url, cacheAcceptance).subscribe((Consumer) new VideoSuccessHandler(this), (Consumer) new VideoErrorHandler(this));
    }

    private final void publishGroup(VideoGroup videoGroup) {
        // The group goes out before SUCCESS, so the data is in place when the state changes.
        this.videoGroup.postValue(videoGroup);
        this.loadState.postValue(LoadState.SUCCESS);
    }

    private final void publishError(Throwable th) {
        Timber.e(th, "Error while downloading video data");
        this.loadState.postValue(LoadState.ERROR);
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
     * The repository is supplied by the caller; both LiveData hold no value until the first post.
     */
    public VideosViewModel(ContentRepository contentRepository) {
        super();
        this.repository = contentRepository;
        this.videoGroup = new MutableLiveData<>();
        this.loadState = new MutableLiveData<>();
    }

    /**
     * Static bridge that lets the package-private handlers call the private publishGroup.
     */
    public static final void dispatchGroup(VideosViewModel videosViewModel, VideoGroup videoGroup) {
        videosViewModel.publishGroup(videoGroup);
    }

    /**
     * Same bridge for the private publishError.
     */
    public static final void dispatchError(VideosViewModel videosViewModel, Throwable th) {
        videosViewModel.publishError(th);
    }
}
