/*
 * Keeps the home pager in step with the tab strip by moving the pager to whichever tab the user
 * selects.
 */
package com.solratix.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.solratix.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only onTabSelected moves the pager; the other two do nothing.
 */
public final class HomeTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * The owning activity, used only to reach the pager through its view cache.
     */
    final HomeActivity activity;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // Moves the pager to the chosen tab.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager pager = (ViewPager)this.activity.findCachedView(ViewIds.homeViewPager);
        Intrinsics.checkExpressionValueIsNotNull(pager, "homeViewPager");
        int index;
        // A null tab falls back to the first page.
        if(tab != null) {
            index = tab.getPosition();
        } else {
            index = 0;
        }

        // ViewPager clamps an index outside its page range.
        pager.setCurrentItem(index);
    }

    HomeTabListener(HomeActivity activity) {
        this.activity = activity;
    }
}
