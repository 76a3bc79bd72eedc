/*
 * ViewModel factory that ignores the requested class and builds a VideosViewModel over a new
 * ContentRepository on each call. It must only be asked for that type.
 */
package com.solratix.fragments;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.solratix.data.ContentRepository;
import com.solratix.viewmodel.VideosViewModel;

public final class VideosViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T)(new VideosViewModel(new ContentRepository()));
    }

    VideosViewModelFactory() {
    }
}
