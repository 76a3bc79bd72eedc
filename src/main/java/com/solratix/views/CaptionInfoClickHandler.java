package com.solratix.views;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * The caption info icon shows the media's caption, which the view keeps hidden behind the icon.
 */
final class CaptionInfoClickHandler implements View.OnClickListener {
    final ArticleMediaView view;
    private final Context context;

    @Override
    public final void onClick(View it) {
        String caption = ArticleMediaView.getCaption(this.view);
        if (caption != null) {
            Toast.makeText(this.context, caption, Toast.LENGTH_LONG).show();
        }
    }

    CaptionInfoClickHandler(ArticleMediaView view, Context context) {
        this.view = view;
        this.context = context;
    }
}
