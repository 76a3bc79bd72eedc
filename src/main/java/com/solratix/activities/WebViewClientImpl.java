/*
 * Drives the WebViewActivity's progress bar from page load events: the bar is shown when a page
 * starts loading and hidden once it finishes. The bar is not held here; it is looked up on each
 * event through the activity's findCachedView.
 */
package com.solratix.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;
import com.solratix.ViewIds;

public final class WebViewClientImpl extends WebViewClient {
   final WebViewActivity activity;
   private final Context context;

   public WebViewClientImpl(WebViewActivity activity, Context context) {
      super();
      // A null context makes the Kotlin intrinsic check throw before any field is set.
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.activity = activity;
      this.context = context;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      // The superclass call runs first, then GONE hides the bar and also frees its layout space.
      super.onPageFinished(view, url);
      ((ProgressBar)this.activity.findCachedView(ViewIds.webViewProgressbar)).setVisibility(View.GONE);
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      ((ProgressBar)this.activity.findCachedView(ViewIds.webViewProgressbar)).setVisibility(View.VISIBLE);
   }
}
