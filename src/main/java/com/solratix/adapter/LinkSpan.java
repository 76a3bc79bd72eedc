/*
 * Link span whose click opens its URL inside the app's WebViewActivity rather than through
 * URLSpan's default handling. The URL is given to the superclass, and the builder supplies the
 * context for the launch.
 */
package com.solratix.adapter;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

import com.solratix.activities.WebViewActivity;
import com.solratix.activities.WebViewLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends URLSpan {
   final ArticleItemsBuilder builder;
   final String linkText;

   LinkSpan(ArticleItemsBuilder builder, String linkText, String url) {
      super(url);
      this.builder = builder;
      this.linkText = linkText;
   }

   @Override
   public void onClick(View widget) {
      Intrinsics.checkParameterIsNotNull(widget, "widget");
      WebViewLauncher launcher = WebViewActivity.companion;
      // The context comes from the builder, not from the clicked widget.
      Context context = ArticleItemsBuilder.getContext(this.builder);
      String url = this.getURL();
      Intrinsics.checkExpressionValueIsNotNull(url, "getURL()");
      launcher.openUrl(context, url);
   }
}
