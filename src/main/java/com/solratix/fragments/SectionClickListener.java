/*
 * Click handler that reloads the section fragment's data with ACCEPT_FRESH. The clicked view is
 * not used.
 */
package com.solratix.fragments;

import android.view.View;

import com.solratix.data.CacheAcceptance;

    final class SectionClickListener implements View.OnClickListener {
        final SectionFragment fragment;

        @Override
        public final void onClick(View it) {
            this.fragment.loadData(CacheAcceptance.ACCEPT_FRESH);
        }

        SectionClickListener(SectionFragment fragment) {
            this.fragment = fragment;
        }
    }
