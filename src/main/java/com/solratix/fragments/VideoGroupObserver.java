/*
 * Lifecycle observer that casts each emitted value to VideoGroup and passes it to the video list
 * fragment's showVideos. A value of another type throws a ClassCastException.
 */
package com.solratix.fragments;

import android.arch.lifecycle.Observer;

import com.solratix.model.VideoGroup;

    final class VideoGroupObserver<T> implements Observer<T> {
        final VideoListFragment fragment;

        @Override
        public void onChanged(Object value) {
            this.onGroupChanged((VideoGroup)value);
        }

        public final void onGroupChanged(VideoGroup videoGroup) {
            this.fragment.showVideos(videoGroup);
        }

        VideoGroupObserver(VideoListFragment videoListFragment) {
            this.fragment = videoListFragment;
        }
    }
