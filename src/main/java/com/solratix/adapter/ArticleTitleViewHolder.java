/*
 * Title text row whose binding all comes from TextBlockViewHolder; it only keeps its own reference
 * to the adapter.
 */
package com.solratix.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ArticleTitleViewHolder extends TextBlockViewHolder {
   final ArticleAdapter adapter;

   public ArticleTitleViewHolder(ArticleAdapter adapter, View itemView) {
      super(adapter, itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      this.adapter = adapter;
   }
}
