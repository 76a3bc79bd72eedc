/*
 * Creates a CollectionFragment whose arguments carry the source URL as a Serializable under the
 * key "extra_url".
 */
package com.solratix.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.net.URL;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionFragmentFactory {
    public final CollectionFragment createFragment(URL url) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_url", (Serializable)url);
        fragment.setArguments(arguments);
        return fragment;
    }

    private CollectionFragmentFactory() {
    }

    /**
     * Public constructor that ignores the marker and calls the private constructor.
     */
    public CollectionFragmentFactory(DefaultConstructorMarker marker) {
        this();
    }
}
