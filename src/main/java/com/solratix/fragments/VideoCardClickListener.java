/*
 * Click handler created for one bound video card. It keeps the holder, item and caption captured
 * at bind time. On click it opens the video player for the item's URL with that caption, using the
 * title view's context.
 */
package com.solratix.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solratix.model.VideoItem;

    final class VideoCardClickListener implements View.OnClickListener {
        final VideoViewHolder holder;
        final VideoItem item;
        final String caption;

        @Override
        public final void onClick(View it) {
            TextView title = this.holder.getTitleView();
            Context context = title.getContext();
            VideoViewHolder.openVideo(this.holder, context, this.item.getUrl(), this.caption);
        }

        VideoCardClickListener(VideoViewHolder holder, VideoItem item, String caption) {
            this.holder = holder;
            this.item = item;
            this.caption = caption;
        }
    }
