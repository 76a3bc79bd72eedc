/*
 * Holds nothing; its public constructor only calls the private one.
 */
package com.solratix.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleTypeMarker {
   private ArticleTypeMarker() {
   }

   public ArticleTypeMarker(DefaultConstructorMarker marker) {
      this();
   }
}
