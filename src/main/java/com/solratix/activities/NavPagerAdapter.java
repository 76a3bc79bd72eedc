package com.solratix.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solratix.fragments.CollectionFragment;
import com.solratix.fragments.SectionFragment;
import com.solratix.fragments.VideoListFragment;
import com.solratix.model.NavItem;

/**
 * Fragments made here stay in memory and are detached, not destroyed, when off screen.
 */
public final class NavPagerAdapter extends FragmentPagerAdapter {
    private final NavItem[] navItems;

    @Override
    public Fragment getItem(int position) {
        NavItem item = this.navItems[position];
        String type = item.getType();
        // Each hash case also checks equals, since different strings can share a hash. Types must
        // match "collection", "front" or "video" exactly, case included.
        int hash = type.hashCode();
        switch(hash) {
            case -1741312354:
                if(type.equals("collection")) {
                    return (Fragment)CollectionFragment.Companion.newInstance(item.getUrl());
                }
                break;
            case 97705513:
                if(type.equals("front")) {
                    return (Fragment)SectionFragment.Companion.newInstance(item.getUrl());
                }
                break;
            case 112202875:
                if(type.equals("video")) {
                    return (Fragment)VideoListFragment.Companion.newInstance(item.getUrl());
                }
        }

        // Any other type, or a hash match whose equals fails, is reported and logged, then null is
        // returned.
        com.a.a.a_2.a((Throwable)new Exception("Unknown nav item: " + item.getType()));
        f.a.a_2.c("Unknown nav item: " + item.getType());
        return null;
    }

    @Override
    public int getCount() {
        return this.navItems.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the nav item's name.
        return (CharSequence)this.navItems[position].getName();
    }

    public NavPagerAdapter(FragmentManager fragmentManager, NavItem[] navItems) {
        super(fragmentManager);
        c.d.b.h.b(fragmentManager, "fragmentManager");
        c.d.b.h.b(navItems, "navItems");
        this.navItems = navItems;
    }
}
