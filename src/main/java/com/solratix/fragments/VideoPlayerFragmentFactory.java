/*
 * Creates a VideoPlayerFragment whose arguments carry the stream URL as a Serializable under the
 * key "url". This key differs from the "extra_url" used by the list fragment factories.
 */
package com.solratix.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.net.URL;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoPlayerFragmentFactory {
    public final VideoPlayerFragment createFragment(URL url) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("url", (Serializable)url);
        fragment.setArguments(arguments);
        return fragment;
    }

    private VideoPlayerFragmentFactory() {
    }

    /**
     * Public constructor that ignores the marker and calls the private constructor.
     */
    public VideoPlayerFragmentFactory(DefaultConstructorMarker marker) {
        this();
    }
}
