package com.solratix.activities;

/**
 * Passes each fullscreen change to VideoPlayerActivity.updateTitleVisibility for the activity
 * given at construction.
 */
final class FullscreenListener implements com.google.android.youtube.player.f_2 {
   final VideoPlayerActivity activity;

   FullscreenListener(VideoPlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(boolean fullscreen) {
      VideoPlayerActivity.updateTitleVisibility(this.activity, fullscreen);
   }
}
