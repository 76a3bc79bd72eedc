/*
 * Starts the video player and passes the stream URL as a Serializable extra along with a title
 * string.
 */
package com.solratix.activities;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.net.URL;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLauncher {
    public final void launch(Context context, URL videoUrl, String title) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The "url" and "title" keys must match what the player activity reads.
        intent.putExtra("url", (Serializable)videoUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private VideoLauncher() {
    }

    /**
     * Ignores the marker argument and delegates to the private constructor.
     */
    public VideoLauncher(DefaultConstructorMarker constructorMarker) {
        this();
    }


}
