package com.solratix.activities;

import android.support.v4.view.bi;

/**
 * Only b acts; both a overloads do nothing.
 */
public final class ArticlePageChangeListener implements bi {

    ArticlePageChangeListener() {
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {
    }

    // Remembers the page the user moved to.
    @Override
    public void b(int position) {
        ArticleViewActivity.companion.setCurrentPosition(position);
    }
}
