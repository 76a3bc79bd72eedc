/*
 * Receives navigation results on the main thread. Each non-null Navigation replaces the home
 * pager's adapter with a NavPagerAdapter over its items and binds the tab strip to the pager
 * again, so the tabs and pages follow the latest items. A null value leaves the screen unchanged.
 */
package com.solratix.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;

import com.solratix.ViewIds;
import com.solratix.model.NavItem;
import com.solratix.model.Navigation;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class HomeNavigationConsumer implements Consumer<Navigation> {
    final HomeActivity activity;

    @Override
    public final void accept(Navigation navigation) {
        if(navigation != null) {
            ViewPager pager = (ViewPager) this.activity.findCachedView(ViewIds.homeViewPager);
            Intrinsics.checkExpressionValueIsNotNull(pager, "homeViewPager");
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            NavItem[] navItems = navigation.getNavItems();
            // setupWithViewPager has to run after the adapter change so the tabs are rebuilt from
            // the new adapter's page titles.
            pager.setAdapter((PagerAdapter)(new NavPagerAdapter(fragmentManager, navItems)));
            ((TabLayout)this.activity.findCachedView(ViewIds.tabLayoutHome)).setupWithViewPager((ViewPager)this.activity.findCachedView(ViewIds.homeViewPager));
        }

    }

    HomeNavigationConsumer(HomeActivity activity) {
        this.activity = activity;
    }
}
