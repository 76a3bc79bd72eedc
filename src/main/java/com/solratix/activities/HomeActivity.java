/*
 * Main screen with a tab strip and pager whose pages come from the app's navigation data. onCreate
 * creates the NavigationHelper and wires the tabs to the pager. It subscribes to navigationSingle
 * on an I/O thread and receives results on the main thread in HomeNavigationConsumer. It then
 * triggers a fetch when the stored download time has expired and may show a rate-the-app dialog.
 * The subscription is kept in disposable and disposed in onDestroy, so no result reaches a
 * destroyed activity.
 */
package com.solratix.activities;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.solratix.JazeeraApplication;
import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.data.NavigationHelper;

import hotchemi.android.rate.AppRate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivity extends AppCompatActivity {
    private NavigationHelper navigationHelper;
    /**
     * Holds the navigation subscription; it stays null until subscribeNavigation runs.
     */
    private Disposable disposable;
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Must be set before subscribeNavigation and loadNavigationIfNeeded, which both throw if
        // it is missing.
        this.navigationHelper = new NavigationHelper((LifecycleOwner)this);
        ((TabLayout)this.findCachedView(ViewIds.tabLayoutHome)).addOnTabSelectedListener((TabLayout.OnTabSelectedListener)(new HomeTabListener((HomeActivity)this)));
        ViewPager pager = (ViewPager)this.findCachedView(ViewIds.homeViewPager);
        Intrinsics.checkExpressionValueIsNotNull(pager, "homeViewPager");
        // Keeps one page on each side of the current tab alive.
        pager.setOffscreenPageLimit(1);
        this.setSupportActionBar((Toolbar)this.findCachedView(ViewIds.primaryToolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        TextView titleView = (TextView)this.findCachedView(ViewIds.toolbarTitle);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "toolbarTitle");
        CharSequence title = this.getString(R.string.app_name);
        titleView.setText(title);
        this.subscribeNavigation();
        this.loadNavigationIfNeeded();
        // AppRate's own conditions decide whether the dialog appears.
        AppRate.showRateDialogIfMeetsConditions((Activity)this);
    }

    private final void subscribeNavigation() {
        NavigationHelper helper = this.navigationHelper;
        if(helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
        }

        // Errors go to ErrorIgnoringConsumer, so on a failure no adapter is set and the user sees
        // no message.
        this.disposable = helper.navigationSingle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new HomeNavigationConsumer((HomeActivity)this)), (Consumer)ErrorIgnoringConsumer.INSTANCE);
    }

    private final void loadNavigationIfNeeded() {
        // The fetch runs only when isDownloadTimeExpired() returns true. Otherwise only what
        // navigationSingle delivers on its own reaches the tabs.
        if(JazeeraApplication.accessor.getPreferenceHelper().isDownloadTimeExpired()) {
            NavigationHelper helper = this.navigationHelper;
            if(helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
            }

            helper.fetchNavigation();
        }

    }

    @Override
    protected void onDestroy() {
        Disposable current = this.disposable;
        if(current != null) {
            // Disposing stops a pending result from reaching HomeNavigationConsumer, which would
            // otherwise touch this activity's views after it is destroyed.
            current.dispose();
        }

        super.onDestroy();
    }

    // Looks a view up once and keeps it for later calls.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            // An id that is not found is stored as null and looked up again on the next call.
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
