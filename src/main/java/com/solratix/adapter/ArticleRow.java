/*
 * Immutable pair of a row type and its article. ArticleRowBuilder uses 1 and 2 for card sizes and
 * 3, with a null item, for ad slots.
 */
package com.solratix.adapter;

import com.solratix.model.ArticleItem;

public final class ArticleRow {
   private final ArticleItem item;
   private final int type;

   public ArticleRow(int type, ArticleItem item) {
      this.type = type;
      this.item = item;
   }

   public final int getType() {
      return this.type;
   }

   public final ArticleItem getItem() {
      return this.item;
   }
}
