/*
 * One adapter row: type picks the view holder in ArticleAdapter, and value is the payload passed
 * to that holder, whose class depends on the type.
 */
package com.solratix.adapter;

public final class ArticleTypeInfo {
   final ArticleItemsBuilder builder;
   private final int type;
   private final Object value;

   public ArticleTypeInfo(ArticleItemsBuilder builder, int type, Object value) {
      this.builder = builder;
      this.type = type;
      this.value = value;
   }

   public final int getType() {
      return this.type;
   }

   public final Object getValue() {
      return this.value;
   }
}
