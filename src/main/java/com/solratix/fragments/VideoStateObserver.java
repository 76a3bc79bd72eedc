/*
 * Lifecycle observer that casts each emitted value to LoadState and passes it to the video list
 * fragment's updateLoadingState. Any other value type throws a ClassCastException.
 */
package com.solratix.fragments;

import android.arch.lifecycle.Observer;

import com.solratix.viewmodel.LoadState;

    final class VideoStateObserver<T> implements Observer<T> {
        final VideoListFragment fragment;

        @Override
        public void onChanged(Object value) {
            this.onStateChanged((LoadState)value);
        }

        public final void onStateChanged(LoadState state) {
            this.fragment.updateLoadingState(state);
        }

        VideoStateObserver(VideoListFragment videoListFragment) {
            this.fragment = videoListFragment;
        }
    }
