/*
 * Closes the owning article viewer activity when the toolbar's up arrow is tapped, with no other
 * state involved.
 */
package com.solratix.activities;

import android.view.View;

final class ArticleBackListener implements View.OnClickListener {
    final ArticleViewActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    ArticleBackListener(ArticleViewActivity activity) {
        this.activity = activity;
    }
}
