package com.solratix.activities;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryLauncher {
    /**
     * The map's keys are the image URLs in gallery order and its values their captions; they
     * travel as two parallel arrays under "img_urls" and "captions", which GalleryActivity reads.
     */
    public final void launch(Context context, Map<String, String> captionsByUrl, int selectedIndex) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(captionsByUrl, "captionsByUrl");
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("img_urls", captionsByUrl.keySet().toArray(new String[0]));
        intent.putExtra("captions", captionsByUrl.values().toArray(new String[0]));
        intent.putExtra("selected_index", selectedIndex);
        context.startActivity(intent);
    }

    private GalleryLauncher() {
    }

    public GalleryLauncher(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
