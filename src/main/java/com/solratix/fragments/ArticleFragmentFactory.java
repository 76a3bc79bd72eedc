/*
 * Creates an ArticleFragment whose arguments hold the given item as a Serializable under the key
 * "item". Whatever reads these arguments must use that same key.
 */
package com.solratix.fragments;

import android.os.Bundle;

import com.solratix.model.ArticleItem;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleFragmentFactory {
    public final ArticleFragment createFragment(ArticleItem item) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("item", (Serializable)item);
        fragment.setArguments(arguments);
        return fragment;
    }

    private ArticleFragmentFactory() {
    }

    /**
     * Public constructor that ignores the marker and delegates to the private one.
     */
    public ArticleFragmentFactory(DefaultConstructorMarker marker) {
        this();
    }
}
