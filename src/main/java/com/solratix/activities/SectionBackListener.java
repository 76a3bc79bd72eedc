/*
 * Closes the owning section activity when the toolbar's up arrow is tapped, with no other state
 * involved.
 */
package com.solratix.activities;

import android.view.View;

final class SectionBackListener implements View.OnClickListener {
    final SectionActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    SectionBackListener(SectionActivity activity) {
        this.activity = activity;
    }
}
