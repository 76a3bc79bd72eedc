package com.solratix.views;

import android.view.View;

/**
 * Hands a click on the media view to its listener with the video or the image it shows; without a
 * listener or bound media the click does nothing.
 */
final class MediaClickHandler implements View.OnClickListener {
    final ArticleMediaView view;

    @Override
    public final void onClick(View it) {
        ArticleMediaClickListener listener = ArticleMediaView.getClickListener(this.view);
        if (listener == null) {
            return;
        }
        if (ArticleMediaView.isVideo(this.view)) {
            if (ArticleMediaView.getVideo(this.view) != null) {
                listener.onVideoClicked(ArticleMediaView.getVideo(this.view));
            }
        } else if (ArticleMediaView.getImage(this.view) != null) {
            listener.onImageClicked(ArticleMediaView.getImage(this.view));
        }
    }

    MediaClickHandler(ArticleMediaView view) {
        this.view = view;
    }
}
