package com.solratix.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ac;

import com.solratix.ViewIds;
import com.solratix.model.NavItem;
import com.solratix.model.Navigation;

/**
 * Builds the home pager and tabs from a navigation result; a null result leaves the screen
 * unchanged.
 */
final class HomeNavigationConsumer<T> implements b.b.d.d_2<Navigation> {
    final HomeActivity activity;

    @Override
    public final void a(Navigation navigation) {
        if(navigation != null) {
            ViewPager pager = (ViewPager) this.activity.findCachedView(ViewIds.homeViewPager);
            c.d.b.h.a(pager, "homeViewPager");
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            c.d.b.h.a(fragmentManager, "supportFragmentManager");
            NavItem[] navItems = navigation.getNavItems();
            // The adapter comes before setupWithViewPager so the tabs are built from this
            // adapter's page titles.
            pager.setAdapter((ac)(new NavPagerAdapter(fragmentManager, navItems)));
            ((TabLayout)this.activity.findCachedView(ViewIds.tabLayoutHome)).setupWithViewPager((ViewPager)this.activity.findCachedView(ViewIds.homeViewPager));
        }

    }

    HomeNavigationConsumer(HomeActivity activity) {
        this.activity = activity;
    }
}
