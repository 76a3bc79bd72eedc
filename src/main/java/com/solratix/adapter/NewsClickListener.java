/*
 * Reports a tapped news row by sending the article's id to the holder's StringListener. When the
 * holder has no listener, the tap does nothing.
 */
package com.solratix.adapter;

import android.view.View;

import com.solratix.model.ArticleItem;

final class NewsClickListener implements View.OnClickListener {
   final NewsViewHolder holder;
   final ArticleItem item;

   NewsClickListener(NewsViewHolder holder, ArticleItem item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      StringListener listener = NewsViewHolder.getListener(this.holder);
      if (listener != null) {
         listener.onStringReceived(this.item.getId());
      }

   }
}
