package com.solratix.activities;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.net.URL;

public final class VideoLauncher {
    /**
     * The URL travels as a Serializable under "url" and the title under "title";
     * VideoPlayerActivity must read those keys.
     */
    public final void launch(Context context, URL videoUrl, String title) {
        c.d.b.h.b(context, "context");
        c.d.b.h.b(videoUrl, "videoUrl");
        c.d.b.h.b(title, "title");
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("url", (Serializable)videoUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private VideoLauncher() {
    }

    public VideoLauncher(c.d.b.e_2 constructorMarker) {
        this();
    }


}
