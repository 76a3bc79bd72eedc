/*
 * Delegate that shows one CollectionItem: createViewHolder inflates a layout into a
 * CollectionViewHolder, and bindViewHolder passes the stored item to that holder's bind.
 * createViewHolder goes through the overridable createItemViewHolder, so a subclass can swap the
 * layout while binding stays here.
 */
package com.solratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.solratix.R;
import com.solratix.model.CollectionItem;

public class CollectionTopItemDelegate extends ItemDelegate {
    private final CollectionItem item;

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // The cast assumes the holder came from this delegate's createViewHolder; any other holder
        // type throws ClassCastException.
        this.bindItem((CollectionViewHolder) viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return (RecyclerView.ViewHolder)this.createItemViewHolder(parent);
    }

    public CollectionViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View itemView = this.inflateLayout(R.layout.view_collection_top_item, parent);
        return new CollectionViewHolder(itemView, false);
    }

    public void bindItem(CollectionViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        viewHolder.bind(this.item);
    }

    public CollectionTopItemDelegate(CollectionItem collectionItem) {
        super();
        Intrinsics.checkParameterIsNotNull(collectionItem, "collectionItem");
        this.item = collectionItem;
    }
}
