/*
 * Turns each navigation item into a tab fragment. The item's type string chooses the fragment
 * factory, the item's URL builds the fragment, and the item's name is the tab title.
 * FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs only when
 * no fragment exists yet for a position.
 */
package com.solratix.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.crashlytics.android.Crashlytics;
import com.solratix.fragments.CollectionFragmentFactory;
import com.solratix.fragments.SectionFragmentFactory;
import com.solratix.fragments.VideoListFragmentFactory;
import com.solratix.model.NavItem;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class NavPagerAdapter extends FragmentPagerAdapter {
    private final NavItem[] navItems;

    @Override
    public Fragment getItem(int position) {
        // Throws for a position outside the array; the pager asks only for positions below
        // getCount.
        NavItem item = this.navItems[position];
        String type = item.getType();
        int hash = type.hashCode();
        // Switching on hashCode picks a candidate type and the equals check confirms it, because
        // different strings can share a hash code.
        switch(hash) {
            case -1741312354:
                if(type.equals("collection")) {
                    return (Fragment)new CollectionFragmentFactory(null).createFragment(item.getUrl());
                }
                break;
            case 97705513:
                if(type.equals("front")) {
                    return (Fragment)new SectionFragmentFactory(null).createFragment(item.getUrl());
                }
                break;
            case 112202875:
                if(type.equals("video")) {
                    return (Fragment)new VideoListFragmentFactory(null).createFragment(item.getUrl());
                }
        }

        // Any other type, or a hash match whose equals fails, is reported and logged, then an empty
        // page is returned, since the pager cannot add a null fragment.
        Crashlytics.logException((Throwable)new Exception("Unknown nav item: " + item.getType()));
        Timber.w("Unknown nav item: " + item.getType());
        return new Fragment();
    }

    @Override
    public int getCount() {
        return this.navItems.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // TabLayout.setupWithViewPager reads the tab labels from here.
        return (CharSequence)this.navItems[position].getName();
    }

    public NavPagerAdapter(FragmentManager fragmentManager, NavItem[] navItems) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(navItems, "navItems");
        this.navItems = navItems;
    }
}
