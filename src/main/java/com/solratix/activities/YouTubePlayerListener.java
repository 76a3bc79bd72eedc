/*
 * Player state listener whose only behavior is logging playback errors as a Timber warning. The
 * loading, ad and video lifecycle callbacks are empty and ignore their events.
 */
package com.solratix.activities;

import com.google.android.youtube.player.YouTubePlayer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class YouTubePlayerListener implements YouTubePlayer.PlayerStateChangeListener {
   YouTubePlayerListener() {
   }

   @Override
   public void onError(YouTubePlayer.ErrorReason errorReason) {
      // String.valueOf turns a null reason into the text "null", so a message is still built and
      // logged.
      Object[] formatArgs = new Object[]{String.valueOf(errorReason)};
      String message = String.format("Error while playing youtube video: %s", Arrays.copyOf(formatArgs, formatArgs.length));
      Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
      Timber.w(message);
   }

   @Override
   public void onLoading() {
   }

   @Override
   public void onLoaded(String value) {
   }

   @Override
   public void onAdStarted() {
   }

   @Override
   public void onVideoStarted() {
   }

   @Override
   public void onVideoEnded() {
   }
}
