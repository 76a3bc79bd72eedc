/*
 * Click handler that asks the collection fragment to reload its data with ACCEPT_FRESH. The
 * clicked view itself is not used.
 */
package com.solratix.fragments;

import android.view.View;

import com.solratix.data.CacheAcceptance;

    final class CollectionClickListener implements View.OnClickListener {
        final CollectionFragment fragment;

        @Override
        public final void onClick(View it) {
            this.fragment.loadData(CacheAcceptance.ACCEPT_FRESH);
        }

        CollectionClickListener(CollectionFragment fragment) {
            this.fragment = fragment;
        }
    }
