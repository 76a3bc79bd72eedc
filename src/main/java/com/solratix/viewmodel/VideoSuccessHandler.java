package com.solratix.viewmodel;

import com.solratix.model.VideoGroup;

/**
 * Success callback from loadVideos. It forwards through dispatchGroup, since publishGroup is
 * private.
 */
final class VideoSuccessHandler<T> implements b.b.d.d_2<VideoGroup> {
    final VideosViewModel viewModel;

    VideoSuccessHandler(VideosViewModel videosViewModel) {
        this.viewModel = videosViewModel;
    }

    @Override
    public final void a(VideoGroup it) {
        VideosViewModel videosViewModel = this.viewModel;
        VideosViewModel.dispatchGroup(videosViewModel, it);
    }
}
