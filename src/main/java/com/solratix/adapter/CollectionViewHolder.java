/*
 * Binds a collection tile, setting its image, title and optional category, and makes a click open
 * the item's section. View lookups happen once in the constructor. bind can run many times on the
 * same holder as rows are recycled, so the image is either loaded or cleared each time.
 */
package com.solratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;
import com.solratix.ViewIds;
import com.solratix.model.CollectionItem;
import com.solratix.ui.RoundedTransform;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionViewHolder extends RecyclerView.ViewHolder {
   /**
    * The shape is fixed per holder at construction, so every item bound to one holder gets the
    * same image shape.
    */
   private final boolean circular;
   private final ImageView imageView;
   private final TextView titleView;
   private final TextView categoryView;

   public CollectionViewHolder(View itemView, boolean circular) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      this.circular = circular;
      this.imageView = (ImageView)itemView.findViewById(ViewIds.imgCollection);
      this.titleView = (TextView)itemView.findViewById(ViewIds.titleCollection);
      // This can be null when the inflated layout lacks the view; bind checks for that.
      this.categoryView = (TextView)itemView.findViewById(ViewIds.categoryCollection);
   }

   public final void bind(CollectionItem collectionItem) {
      Intrinsics.checkParameterIsNotNull(collectionItem, "collectionItem");
      // An empty URL template loads nothing and clears the image view, so a recycled holder does
      // not keep or later receive the previous item's picture.
      boolean isValidUrl = collectionItem.getDisplayImage().getImageUrlTemplate().length() > 0;
      if(isValidUrl) {
         // The check above uses the URL template, while this request loads getImageUrl.
         RequestCreator request = Picasso.with(this.itemView.getContext()).load(collectionItem.getDisplayImage().getImageUrl());
         if(circular) {
            // Circular tiles pass the image through RoundedTransform before it is set on the view.
            request.transform((Transformation)new RoundedTransform(null, 0.0F, 3, null)).into(imageView);
         } else {
            request.into(imageView);
         }
      } else {
         Picasso.with(this.itemView.getContext()).cancelRequest(imageView);
         imageView.setImageDrawable(null);
      }

      titleView.setText(collectionItem.getName());
      if(categoryView != null)
        categoryView.setText(collectionItem.getCategory());

      // Each bind installs a new listener in place of the previous one, so a recycled row opens
      // the section of the item it now shows.
      this.itemView.setOnClickListener(new CollectionClickListener(this, collectionItem));
   }
}
