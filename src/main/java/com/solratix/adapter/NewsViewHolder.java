/*
 * Binds a news row: title, relative publish date, an optional main image, a video marker, and a
 * click listener that reports the article id. All four views are looked up in the constructor and
 * have to exist in the layout, or the non-null checks throw. The listener is optional and is read
 * at click time through getListener.
 */
package com.solratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.solratix.ViewIds;
import com.solratix.dates.DateFormatsKt;
import com.solratix.model.ArticleItem;

import kotlin.jvm.internal.Intrinsics;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
   private final TextView dateView;
   private final ImageView imageView;
   /**
    * This can be null; NewsClickListener checks it before calling.
    */
   private final StringListener listener;
   private final TextView titleView;
   private final ImageView videoIcon;

   public NewsViewHolder(View view, StringListener listener) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.listener = listener;
      TextView title = (TextView)view.findViewById(ViewIds.newsTitle);
      Intrinsics.checkExpressionValueIsNotNull(title, "view.newsTitle");
      this.titleView = title;
      ImageView image = (ImageView)view.findViewById(ViewIds.newsImage);
      Intrinsics.checkExpressionValueIsNotNull(image, "view.newsImage");
      this.imageView = image;
      TextView date = (TextView)view.findViewById(ViewIds.publishDate);
      Intrinsics.checkExpressionValueIsNotNull(date, "view.publishDate");
      this.dateView = date;
      ImageView icon = (ImageView)view.findViewById(ViewIds.videoIcon);
      Intrinsics.checkExpressionValueIsNotNull(icon, "view.videoIcon");
      this.videoIcon = icon;
   }

   public static final StringListener getListener(NewsViewHolder holder) {
      return holder.listener;
   }

   public final void bind(ArticleItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.titleView.setText((CharSequence)item.getTitle());
      this.dateView.setText((CharSequence)DateFormatsKt.formatRelativeTime(item.getPubDate()));
      // With a main image, Picasso loads it and the view is made visible again, since a recycled
      // holder may have hidden it. Without one, GONE hides the view so it takes no space.
      if (item.hasMainImage()) {
         Picasso.with(this.imageView.getContext()).load(item.getMainImageUrl()).into(this.imageView);
         this.imageView.setVisibility(View.VISIBLE);
      } else {
         this.imageView.setVisibility(View.GONE);
      }

      ImageView icon = this.videoIcon;
      int visibility;
      // The icon shows only when the article's header contains a video and is hidden otherwise, so
      // recycled rows do not keep it.
      if (item.headerContainsVideo()) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      icon.setVisibility(visibility);
      // A new listener per bind captures this item, so the reported id always matches the item
      // bound last.
      this.itemView.setOnClickListener((View.OnClickListener)(new NewsClickListener(this, item)));
   }
}
