/*
 * RecyclerView adapter that owns its own list of videos. It inflates one video card per row and
 * lets each VideoViewHolder bind its item. setVideos replaces the whole list and redraws every
 * row.
 */
package com.solratix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solratix.R;
import com.solratix.model.VideoItem;

import java.util.ArrayList;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<VideoItem> videos;

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.LayoutInflater li = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself. The parent is passed
        // only to supply layout params.
        View view = li.inflate(R.layout.view_video_card, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a VideoViewHolder.
        VideoViewHolder viewHolder = (VideoViewHolder)holder;
        VideoItem item = this.videos.get(position);
        viewHolder.bind(item);
    }

    /**
     * Copies the caller's items into the adapter's own list. Later changes to the caller's list do
     * not show until setVideos is called again.
     */
    public final void setVideos(ArrayList<VideoItem> videos) {
        this.videos.clear();
        this.videos.addAll(videos);
        this.notifyDataSetChanged();
    }

    public VideoListAdapter() {
        this.videos = new ArrayList<>();
    }
}
