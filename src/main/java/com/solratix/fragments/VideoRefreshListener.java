/*
 * Swipe-to-refresh handler that reloads the video list fragment's data with ACCEPT_FRESH. This
 * matches what the video click listener does.
 */
package com.solratix.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

import com.solratix.data.CacheAcceptance;

    final class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final VideoListFragment fragment;

        @Override
        public final void onRefresh() {
            this.fragment.loadData(CacheAcceptance.ACCEPT_FRESH);
        }

        VideoRefreshListener(VideoListFragment fragment) {
            this.fragment = fragment;
        }
    }
