package com.solratix.activities;

import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubePlayerListener implements com.google.android.youtube.player.h {
   YouTubePlayerListener() {
   }

   @Override
   public void a(com.google.android.youtube.player.e_2 errorReason) {
      // Only the error callback does anything. The reason is turned into text with String.valueOf,
      // so a null reason is reported as "null" instead of throwing.
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      Object[] formatArgs = new Object[]{String.valueOf(errorReason)};
      String message = String.format("Error while playing youtube video: %s", Arrays.copyOf(formatArgs, formatArgs.length));
      Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
      f.a.a_2.c(message);
   }

   @Override
   public void a() {
   }

   @Override
   public void a(String value) {
   }

   @Override
   public void b() {
   }

   @Override
   public void c() {
   }

   @Override
   public void d() {
   }
}
