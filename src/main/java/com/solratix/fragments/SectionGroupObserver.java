/*
 * Lifecycle observer that casts each emitted value to ArticleGroup and passes it to the section
 * fragment's showArticles. A value of another type throws a ClassCastException.
 */
package com.solratix.fragments;

import android.arch.lifecycle.Observer;

import com.solratix.model.ArticleGroup;

    final class SectionGroupObserver<T> implements Observer<T> {
        final SectionFragment fragment;

        @Override
        public void onChanged(Object value) {
            this.onGroupChanged((ArticleGroup)value);
        }

        public final void onGroupChanged(ArticleGroup articleGroup) {
            this.fragment.showArticles(articleGroup);
        }

        SectionGroupObserver(SectionFragment fragment) {
            this.fragment = fragment;
        }
    }
