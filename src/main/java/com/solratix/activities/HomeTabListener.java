package com.solratix.activities;

import android.support.design.widget.cn;
import android.support.design.widget.cs;
import android.support.v4.view.ViewPager;

import com.solratix.ViewIds;

/**
 * Only a moves the pager; b and c do nothing.
 */
public final class HomeTabListener implements cn {
    final HomeActivity activity;

    @Override
    public void b(cs tab) {
    }

    @Override
    public void c(cs tab) {
    }

    // Moves the pager to the chosen tab.
    @Override
    public void a(cs tab) {
        ViewPager pager = (ViewPager)this.activity.findCachedView(ViewIds.homeViewPager);
        c.d.b.h.a(pager, "homeViewPager");
        int index;
        // A null tab selects page 0.
        if(tab != null) {
            index = tab.c();
        } else {
            index = 0;
        }

        pager.setCurrentItem(index);
    }

    HomeTabListener(HomeActivity activity) {
        this.activity = activity;
    }
}
