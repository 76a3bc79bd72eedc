/*
 * Lifecycle observer that casts each emitted value to CollectionGroup and hands it to the
 * fragment's showGroup. A value of any other type fails with a ClassCastException, despite the
 * generic parameter.
 */
package com.solratix.fragments;

import android.arch.lifecycle.Observer;

import com.solratix.model.CollectionGroup;

    final class CollectionGroupObserver<T> implements Observer<T> {
        final CollectionFragment fragment;

        @Override
        public void onChanged(Object value) {
            this.onGroupChanged((CollectionGroup)value);
        }

        public final void onGroupChanged(CollectionGroup collectionGroup) {
            this.fragment.showGroup(collectionGroup);
        }

        CollectionGroupObserver(CollectionFragment fragment) {
            this.fragment = fragment;
        }
    }
