/*
 * Starts the section screen and passes its display name and feed URL as intent extras.
 */
package com.solratix.activities;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.net.URL;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionLauncher {
    public final void launch(Context context, String sectionName, URL feedUrl) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(sectionName, "name");
        Intrinsics.checkParameterIsNotNull(feedUrl, "feedUrl");
        Intent intent = new Intent(context, SectionActivity.class);
        intent.putExtra("section_name", sectionName);
        // URL is Serializable, so the receiver reads it back with getSerializableExtra under this
        // key.
        intent.putExtra("feed_url", (Serializable)feedUrl);
        context.startActivity(intent);
    }

    private SectionLauncher() {
    }

    /**
     * Ignores the marker argument and delegates to the private constructor.
     */
    public SectionLauncher(DefaultConstructorMarker constructorMarker) {
        this();
    }


}
