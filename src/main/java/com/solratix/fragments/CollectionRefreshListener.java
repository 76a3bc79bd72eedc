/*
 * Swipe-to-refresh handler that reloads the collection fragment's data with ACCEPT_FRESH. This is
 * the same call the collection click listener makes.
 */
package com.solratix.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

import com.solratix.data.CacheAcceptance;

    final class CollectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final CollectionFragment fragment;

        @Override
        public final void onRefresh() {
            this.fragment.loadData(CacheAcceptance.ACCEPT_FRESH);
        }

        CollectionRefreshListener(CollectionFragment fragment) {
            this.fragment = fragment;
        }
    }
