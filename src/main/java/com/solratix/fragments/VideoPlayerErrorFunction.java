/*
 * Kotlin function reference bound to a VideoPlayerFragment. It wraps the fragment's
 * showErrorDialog so that handler can be passed as a Function3. invoke unboxes the arguments and
 * calls the handler. getOwner, getName and getSignature describe the target method to Kotlin
 * reflection.
 */
package com.solratix.fragments;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

    // Function reference to VideoPlayerFragment's showErrorDialog handler
    final class VideoPlayerErrorFunction extends FunctionReference implements Function3 {
        public final boolean handleError(MediaPlayer mediaPlayer, int what, int extra) {
            return ((VideoPlayerFragment)this.receiver).showErrorDialog(mediaPlayer, what, extra);
        }

        @Override
        public Object invoke(Object mediaPlayer, Object what, Object extra) {
            // what and extra arrive boxed, so they are read through Number before the call. The
            // boolean result is boxed again on return.
            return this.handleError((MediaPlayer)mediaPlayer, ((Number)what).intValue(), ((Number)extra).intValue());
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(VideoPlayerFragment.class);
        }

        @Override
        public final String getName() {
            return "showErrorDialog";
        }

        @Override
        public final String getSignature() {
            // JVM descriptor: the method takes a MediaPlayer and two ints and returns a boolean.
            return "showErrorDialog(Landroid/media/MediaPlayer;II)Z";
        }

        VideoPlayerErrorFunction(VideoPlayerFragment fragment) {
            // Arity 3, with the fragment stored as the bound receiver that handleError casts back.
            super(3, fragment);
        }
    }
