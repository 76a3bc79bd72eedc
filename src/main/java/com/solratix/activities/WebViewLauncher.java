/*
 * Starts WebViewActivity for a given address, which travels in the intent under the "url" key, so
 * the receiving activity has to read that same key.
 */
package com.solratix.activities;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewLauncher {
   private WebViewLauncher() {
   }

   public WebViewLauncher(DefaultConstructorMarker marker) {
      this();
   }

   public final void openUrl(Context context, String url) {
      // Both arguments are checked first; a null throws before any Intent is built.
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intent intent = new Intent(context, WebViewActivity.class);
      intent.putExtra("url", url);
      context.startActivity(intent);
   }
}
