/*
 * Full-screen image gallery. onCreate reads parallel arrays of image URLs and captions from the
 * launching intent, gives them to a GalleryPagerAdapter and opens the page named by the
 * selected-index extra. The toolbar's up arrow closes the activity through GalleryBackListener.
 * Views are looked up once and cached by id.
 */
package com.solratix.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.solratix.R;
import com.solratix.ViewIds;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryActivity extends AppCompatActivity {

    public static final GalleryLauncher companion = new GalleryLauncher(null);
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_image_gallery);
        this.setSupportActionBar((Toolbar)this.findCachedView(ViewIds.toolbarGallery));
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ((Toolbar)this.findCachedView(ViewIds.toolbarGallery)).setNavigationOnClickListener((View.OnClickListener)(new GalleryBackListener((GalleryActivity)this)));
        // Both extras are required, and the checks below throw if either is missing. Captions
        // needs at least as many entries as imageUrls, because the adapter indexes both by page.
        final String[] imageUrls = this.getIntent().getStringArrayExtra("img_urls");
        String[] captions = this.getIntent().getStringArrayExtra("captions");
        ViewPager pager = (ViewPager)findCachedView(ViewIds.galleryViewPager);
        Intrinsics.checkExpressionValueIsNotNull(pager, "galleryViewPager");
        Context context = (Context)this;
        Intrinsics.checkExpressionValueIsNotNull(imageUrls, "imageUrls");
        Intrinsics.checkExpressionValueIsNotNull(captions, "captions");
        pager.setAdapter((PagerAdapter)(new GalleryPagerAdapter(context, imageUrls, captions)));
        pager = (ViewPager)findCachedView(ViewIds.galleryViewPager);
        Intrinsics.checkExpressionValueIsNotNull(pager, "galleryViewPager");
        // With no index passed, the first image opens. The adapter is set first so that the pager
        // has pages to move to.
        pager.setCurrentItem(this.getIntent().getIntExtra("selected_index", 0));
    }

    // Looks a view up once and keeps it for later calls.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // An id that is not found is stored as null and looked up again on the next call.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
