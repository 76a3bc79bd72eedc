/*
 * Class with no fields or methods; the public constructor only delegates to the private one.
 */
package com.solratix.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleCompanionMarker {
   private ArticleCompanionMarker() {
   }

   public ArticleCompanionMarker(DefaultConstructorMarker marker) {
      this();
   }
}
