/*
 * Supplies and binds a header row with a fixed title, as an ItemDelegate. createViewHolder
 * inflates the header layout through the inherited inflateLayout and wraps it. bindViewHolder then
 * sets the title given at construction.
 */
package com.solratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solratix.R;

import kotlin.jvm.internal.Intrinsics;

public final class GroupHeaderDelegate extends ItemDelegate {
   private final String title;

   public GroupHeaderDelegate(String title) {
      super();
      Intrinsics.checkParameterIsNotNull(title, "title");
      this.title = title;
   }

   public GroupHeaderViewHolder createHeaderHolder(ViewGroup viewGroup) {
      Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
      return new GroupHeaderViewHolder(this.inflateLayout(R.layout.view_collection_header, viewGroup));
   }

   @Override
   public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
      return (RecyclerView.ViewHolder)this.createHeaderHolder(viewGroup);
   }

   @Override
   public void bindViewHolder(RecyclerView.ViewHolder holder) {
      // The holder has to be a GroupHeaderViewHolder; any other holder makes this cast throw
      // ClassCastException.
      this.bindHeader((GroupHeaderViewHolder)holder);
   }

   public void bindHeader(GroupHeaderViewHolder holder) {
      Intrinsics.checkParameterIsNotNull(holder, "viewHolder");
      holder.bindTitle(this.title);
   }
}
