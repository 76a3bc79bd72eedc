/*
 * Body text row that takes all its binding from TextBlockViewHolder and only keeps its own
 * reference to the adapter.
 */
package com.solratix.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ArticleBodyViewHolder extends TextBlockViewHolder {
   final ArticleAdapter adapter;

   public ArticleBodyViewHolder(ArticleAdapter adapter, View itemView) {
      super(adapter, itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      this.adapter = adapter;
   }
}
