/*
 * Relays YouTube player fullscreen changes to the static
 * VideoPlayerActivity.updateTitleVisibility, passing the held activity and the new fullscreen
 * flag.
 */
package com.solratix.activities;

import com.google.android.youtube.player.YouTubePlayer;

final class FullscreenListener implements YouTubePlayer.OnFullscreenListener {
   final VideoPlayerActivity activity;

   FullscreenListener(VideoPlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFullscreen(boolean fullscreen) {
      VideoPlayerActivity.updateTitleVisibility(this.activity, fullscreen);
   }
}
