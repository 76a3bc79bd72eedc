package com.solratix.activities;

import android.view.View;

/**
 * The toolbar navigation click closes the gallery.
 */
final class GalleryBackListener implements View.OnClickListener {
    final GalleryActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    GalleryBackListener(GalleryActivity activity) {
        this.activity = activity;
    }
}
