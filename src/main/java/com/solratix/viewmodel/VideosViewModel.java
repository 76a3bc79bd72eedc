package com.solratix.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.aa;

import com.solratix.data.CacheAcceptance;
import com.solratix.data.ContentRepository;
import com.solratix.model.VideoGroup;

import java.net.URL;

/**
 * Holds one video group and its LoadState. The repository is only called from loadVideos.
 */
public final class VideosViewModel extends ViewModel {
    private final ContentRepository repository;

    private final aa<VideoGroup> videoGroup;

    private final aa<LoadState> loadState;
    private b.b.b.b_2 subscription;

    public final aa<VideoGroup> getVideoGroup() {
        return this.videoGroup;
    }

    public final aa<LoadState> getLoadState() {
        return this.loadState;
    }

    /**
     * Each call replaces the stored handle, so onCleared reaches only the handle from the latest
     * load.
     */
    public final void loadVideos(URL url, CacheAcceptance cacheAcceptance) {
        // Results reach the private publish methods through VideoSuccessHandler and
        // VideoErrorHandler.
        b.b.b.b_2 subscription = this.repository.fetchVideoGroup(url, cacheAcceptance).a((b.b.d.d_2) new VideoSuccessHandler(this), (b.b.d.d_2) new VideoErrorHandler(this));
        this.subscription = subscription;
        this.loadState.postValue(LoadState.LOADING);
    }

    /**
     * The group is posted before SUCCESS.
     */
    private final void publishGroup(VideoGroup videoGroup) {
        this.videoGroup.postValue(videoGroup);
        this.loadState.postValue(LoadState.SUCCESS);
    }

    private final void publishError(Throwable th) {
        f.a.a_2.a(th, "Error while downloading video data");
        this.loadState.postValue(LoadState.ERROR);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // subscription stays null until loadVideos has run, hence the check.
        b.b.b.b_2 it = this.subscription;
        if (it != null) {
            it.a();
        }
    }

    public VideosViewModel(ContentRepository contentRepository) {
        super();
        this.repository = contentRepository;
        this.videoGroup = new aa<>();
        this.loadState = new aa<>();
    }

    /**
     * Static bridge that lets the handler classes reach the private publish methods.
     */
    public static final void dispatchGroup(VideosViewModel videosViewModel, VideoGroup videoGroup) {
        videosViewModel.publishGroup(videoGroup);
    }

    public static final void dispatchError(VideosViewModel videosViewModel, Throwable th) {
        videosViewModel.publishError(th);
    }
}
