/*
 * Base for list row delegates: each one creates and binds its own ViewHolder type, and getViewType
 * gives a RecyclerView view type per delegate class.
 */
package com.solratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ItemDelegate<VH extends RecyclerView.ViewHolder> {
    final public int getViewType() {
        // The hash depends only on the runtime class, so every instance of one subclass shares a
        // view type.
        return Reflection.getOrCreateKotlinClass(this.getClass()).hashCode();
    }

    abstract public void bindViewHolder(VH viewHolder);

    abstract public VH createViewHolder(ViewGroup parent);

    final public View inflateLayout(int layoutRes, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false, so parent only supplies layout params and RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…layoutRes, parent, false)");
        return view;
    }
}
