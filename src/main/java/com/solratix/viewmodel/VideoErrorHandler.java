/*
 * Rx error Consumer that sends a video load failure to its VideosViewModel, which logs it and
 * posts ERROR.
 */
package com.solratix.viewmodel;

import io.reactivex.functions.Consumer;
final class VideoErrorHandler implements Consumer<Throwable> {
    final VideosViewModel viewModel;

    VideoErrorHandler(VideosViewModel videosViewModel) {
        this.viewModel = videosViewModel;
    }

    @Override
    public final void accept(Throwable it) {
        VideosViewModel.dispatchError(this.viewModel, it);
    }
}
