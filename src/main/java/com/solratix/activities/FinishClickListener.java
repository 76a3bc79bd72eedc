/*
 * Click handler that closes the given WebViewActivity by calling finish on it when the view it is
 * attached to is clicked.
 */
package com.solratix.activities;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
   final WebViewActivity activity;

   FinishClickListener(WebViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
