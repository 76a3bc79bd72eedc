/*
 * Turns a feed list into display rows: news items become card rows, other card types are dropped,
 * and ad rows go in at fixed positions. build walks the items once while counting positions and
 * appends to rows, which it returns directly. rows is never cleared, so a second build call
 * appends a second set after the first.
 */
package com.solratix.adapter;

import com.solratix.model.ArticleItem;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleRowBuilder {
   public static final ArticleCompanionMarker Companion = new ArticleCompanionMarker((DefaultConstructorMarker)null);
   /**
    * Position counters at which an ad may go. The first value, 5, is also the minimum number of
    * rows that must already exist.
    */
   private static final Integer[] adPositions;
   private final ArrayList<ArticleItem> items;
   private final ArrayList<ArticleRow> rows;

   static {
      Integer[] positions = new Integer[]{5, 12, 20};
      adPositions = positions;
   }

   public ArticleRowBuilder(ArrayList<ArticleItem> items) {
      super();
      Intrinsics.checkParameterIsNotNull(items, "items");
      this.items = items;
      this.rows = new ArrayList<>();
   }

   private final void addCard(ArticleItem item) {
      String cardSize = item.getCardSize();
      // Only the exact string "compact" gives type 2; null or any other size gives the regular
      // type 1.
      if (Intrinsics.areEqual(cardSize, "compact")) {
         this.rows.add(new ArticleRow(2, item));
      } else {
         this.rows.add(new ArticleRow(1, item));
      }

   }

   private final boolean isNews(String cardType) {
      return Intrinsics.areEqual(cardType, "news");
   }

   private final boolean shouldInsertAd(int position) {
      boolean insert;
      // Example with all news items: positions 0 to 4 add five cards, so at position 5 the size is
      // 5 and an ad goes in. If one earlier item was not news, only four rows exist at position 5,
      // and that slot gets no ad.
      if (this.rows.size() >= ((Number)ArraysKt.first(adPositions)).intValue() && ArraysKt.contains(adPositions, Integer.valueOf(position))) {
         insert = true;
      } else {
         insert = false;
      }

      return insert;
   }

   public final ArrayList<ArticleRow> build() {
      int itemIndex = 0;
      int position = 0;

      while(itemIndex < this.items.size()) {
         ArticleItem item = this.items.get(itemIndex);
         if (this.shouldInsertAd(position)) {
            // ad slot row; the current item is handled on the next pass
            this.rows.add(new ArticleRow(3, (ArticleItem)null));
         } else if (this.isNews(item.getCardType())) {
            Intrinsics.checkExpressionValueIsNotNull(item, "item");
            this.addCard(item);
            ++itemIndex;
         } else {
            ++itemIndex;
         }

         // Position advances on every pass, including ad and skipped passes. After an ad the next
         // position is not in the list, so the pending item is placed next. The loop stops once
         // all items are used, so no ad follows the last item.
         ++position;
      }

      return this.rows;
   }
}
