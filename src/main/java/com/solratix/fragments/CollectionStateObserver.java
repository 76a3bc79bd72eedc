/*
 * Lifecycle observer that casts each emitted value to LoadState and passes it to the collection
 * fragment's showState. A value of any other type throws a ClassCastException.
 */
package com.solratix.fragments;

import android.arch.lifecycle.Observer;

import com.solratix.viewmodel.LoadState;

    final class CollectionStateObserver<T> implements Observer<T> {
        final CollectionFragment fragment;

        @Override
        public void onChanged(Object value) {
            this.onStateChanged((LoadState)value);
        }

        public final void onStateChanged(LoadState it) {
            this.fragment.showState(it);
        }

        CollectionStateObserver(CollectionFragment fragment) {
            this.fragment = fragment;
        }
    }
