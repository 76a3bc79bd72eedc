/*
 * Adapts a three-argument Kotlin function to MediaPlayer.OnErrorListener. It boxes what and extra
 * on the way in and unboxes the Boolean result on the way out. Returning true tells MediaPlayer
 * that the error was handled.
 */
package com.solratix.fragments;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function3;

    final class VideoPlayerErrorListener implements MediaPlayer.OnErrorListener {
        private final Function3 function;

        VideoPlayerErrorListener(Function3 function) {
            this.function = function;
        }

        @Override
        public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            Object result = this.function.invoke(mediaPlayer, what, extra);
            return ((Boolean)result).booleanValue();
        }
    }
