/*
 * Rx success Consumer that hands each loaded VideoGroup to its VideosViewModel, which posts the
 * group and then SUCCESS.
 */
package com.solratix.viewmodel;

import com.solratix.model.VideoGroup;
import io.reactivex.functions.Consumer;

final class VideoSuccessHandler implements Consumer<VideoGroup> {
    final VideosViewModel viewModel;

    VideoSuccessHandler(VideosViewModel videosViewModel) {
        this.viewModel = videosViewModel;
    }

    @Override
    public final void accept(VideoGroup it) {
        VideosViewModel.dispatchGroup(this.viewModel, it);
    }
}
