/*
 * Opens a section screen for a tapped collection item, passing a section name and the item's feed
 * URL. The name is the item's category, or its name when the category is null; an empty category
 * is still used as it is. The context is taken from the holder's item view at click time.
 */
package com.solratix.adapter;

import android.content.Context;
import android.view.View;

import com.solratix.activities.SectionActivity;
import com.solratix.activities.SectionLauncher;
import com.solratix.model.CollectionItem;

import kotlin.jvm.internal.Intrinsics;

final class CollectionClickListener implements View.OnClickListener {
   final CollectionViewHolder holder;
   final CollectionItem item;

   CollectionClickListener(CollectionViewHolder holder, CollectionItem item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      String category = this.item.getCategory();
      String sectionName = category;
      if(category == null) {
         sectionName = this.item.getName();
      }

      SectionLauncher launcher = SectionActivity.companion;
      View itemView = this.holder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
      Context context = itemView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
      launcher.launch(context, sectionName, this.item.getFeedUrl());
   }
}
