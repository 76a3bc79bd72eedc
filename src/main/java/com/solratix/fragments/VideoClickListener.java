/*
 * Click handler that reloads the video list fragment's data with ACCEPT_FRESH. The clicked view is
 * not used.
 */
package com.solratix.fragments;

import android.view.View;

import com.solratix.data.CacheAcceptance;

    final class VideoClickListener implements View.OnClickListener {
        final VideoListFragment fragment;

        @Override
        public final void onClick(View it) {
            this.fragment.loadData(CacheAcceptance.ACCEPT_FRESH);
        }

        VideoClickListener(VideoListFragment videoListFragment) {
            this.fragment = videoListFragment;
        }
    }
