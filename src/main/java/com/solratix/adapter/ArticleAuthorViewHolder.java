/*
 * Wraps an ArticleAuthorView row and hands the article's author to the view's setData on bind.
 */
package com.solratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solratix.model.Author;
import com.solratix.views.ArticleAuthorView;

import kotlin.jvm.internal.Intrinsics;

final class ArticleAuthorViewHolder extends RecyclerView.ViewHolder {
   final ArticleAdapter adapter;
   private final ArticleAuthorView authorView;

   public ArticleAuthorViewHolder(ArticleAdapter adapter, View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      this.adapter = adapter;
      // The item view has to be an ArticleAuthorView or this cast throws; the adapter builds one
      // for view type 3.
      this.authorView = (ArticleAuthorView)itemView;
   }

   public final void bind(Author author) {
      this.authorView.setData(author);
   }
}
