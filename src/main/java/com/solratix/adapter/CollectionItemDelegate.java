/*
 * Collection row delegate that keeps all binding from CollectionTopItemDelegate and changes only
 * which layout is inflated and the flag passed to CollectionViewHolder.
 */
package com.solratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.solratix.R;
import com.solratix.model.CollectionItem;

public final class CollectionItemDelegate extends CollectionTopItemDelegate {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return (RecyclerView.ViewHolder)this.createItemViewHolder(parent);
    }

    /**
     * Because this is a separate runtime class, ItemDelegate.getViewType gives it a view type
     * distinct from the top item, so RecyclerView never recycles one layout into the other.
     */
    @Override
    public CollectionViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View itemView = this.inflateLayout(R.layout.view_collection_item, parent);
        return new CollectionViewHolder(itemView, true);
    }

    public CollectionItemDelegate(CollectionItem collectionItem) {
        super(collectionItem);
    }
}
