/*
 * ViewModel factory that ignores the requested class and builds a CollectionDataViewModel over a
 * new ContentRepository on each call. It must therefore only be asked for that view model type.
 */
package com.solratix.fragments;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.solratix.data.ContentRepository;
import com.solratix.viewmodel.CollectionDataViewModel;

public final class CollectionViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T)(new CollectionDataViewModel(new ContentRepository()));
    }

    CollectionViewModelFactory() {
    }
}
