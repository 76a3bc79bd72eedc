package com.solratix.viewmodel;

/**
 * Failure callback from loadVideos. It forwards through dispatchError, since publishError is
 * private.
 */
final class VideoErrorHandler<T> implements b.b.d.d_2<Throwable> {
    final VideosViewModel viewModel;

    VideoErrorHandler(VideosViewModel videosViewModel) {
        this.viewModel = videosViewModel;
    }

    @Override
    public final void a(Throwable it) {
        VideosViewModel videosViewModel = this.viewModel;
        VideosViewModel.dispatchError(videosViewModel, it);
    }
}
