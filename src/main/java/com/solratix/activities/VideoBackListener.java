/*
 * Closes the owning video player activity when the toolbar's up arrow is tapped, with no other
 * state involved.
 */
package com.solratix.activities;

import android.view.View;

final class VideoBackListener implements View.OnClickListener {
    final VideoPlayerActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    VideoBackListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
