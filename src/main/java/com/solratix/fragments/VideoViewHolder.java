/*
 * Holds one video card's title, live badge and thumbnail views and fills them from a VideoItem. A
 * tap on the card goes through VideoCardClickListener back to openVideo. openVideo starts the
 * video player activity with the item's URL and caption.
 */
package com.solratix.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.solratix.ViewIds;
import com.solratix.activities.VideoPlayerActivity;
import com.solratix.model.VideoItem;

import java.net.URL;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    private final TextView titleView;
    private final TextView liveStatusView;
    private final ImageView thumbnailView;

    public final void bind(VideoItem videoItem) {
        String caption = videoItem.getThumbnail().getCaption();
        // A missing caption becomes an empty string, so both the title and the player receive a
        // non-null caption.
        if(caption == null) {
            caption = "";
        }

        TextView titleView = this.titleView;
        if(titleView != null) {
            titleView.setText(caption);
        }

        TextView liveStatus = this.liveStatusView;
        // GONE, so non-live cards give up the badge's space.
        liveStatus.setVisibility(videoItem.isLive() ? View.VISIBLE : View.GONE);
        TextView title = this.titleView;
        // Picasso loads the thumbnail image asynchronously into the image view.
        Picasso.with(title.getContext()).load(videoItem.getThumbnail().getImageUrl()).into(this.thumbnailView);
        View cardView = this.itemView;
        // A new listener is set on every bind and replaces the one from the card's previous item,
        // so a recycled card opens the video it now shows.
        VideoCardClickListener clickListener = new VideoCardClickListener(this, videoItem, caption);
        cardView.setOnClickListener(clickListener);
    }

    private final void startPlayer(Context context, URL url, String caption) {
        VideoPlayerActivity.companion.launch(context, url, caption);
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    /**
     * The three child views are looked up once here and reused on every bind.
     */
    public VideoViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView)itemView.findViewById(ViewIds.videoTitle);
        this.liveStatusView = (TextView)itemView.findViewById(ViewIds.videoLiveStatus);
        this.thumbnailView = (ImageView)itemView.findViewById(ViewIds.videoThumbnail);
    }

    /**
     * Static entry point that lets the click listener reach the private startPlayer.
     */
    public static final void openVideo(VideoViewHolder holder, Context context, URL url, String caption) {
        holder.startPlayer(context, url, caption);
    }
}
