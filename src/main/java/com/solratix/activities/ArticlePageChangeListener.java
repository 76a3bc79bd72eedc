package com.solratix.activities;

import android.support.v4.view.ViewPager;

/**
 * Only onPageSelected acts; the other two callbacks do nothing.
 */
public final class ArticlePageChangeListener implements ViewPager.OnPageChangeListener {

    ArticlePageChangeListener() {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    // Remembers the page the user moved to.
    @Override
    public void onPageSelected(int position) {
        ArticleViewActivity.companion.setCurrentPosition(position);
    }
}
