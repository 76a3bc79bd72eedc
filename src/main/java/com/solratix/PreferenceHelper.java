/*
 * Wraps the private "app_config" SharedPreferences file with typed int and long accessors. It adds
 * two features on top: a download timestamp and a font size. recordDownloadTime and
 * isDownloadTimeExpired share one key, so expiry is measured from the last recorded call.
 */
package com.solratix;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class PreferenceHelper {
   private final SharedPreferences preferences;
   private final String prefsName;
   private final String navDownloadTimeKey;
   private final String fontSizeKey;

   public final void recordDownloadTime() {
      this.putLong(this.navDownloadTimeKey, System.currentTimeMillis());
   }

   public final boolean isDownloadTimeExpired() {
      long lastDownloadTime = this.getLong(this.navDownloadTimeKey);
      long currentTime = System.currentTimeMillis();
      // Strictly greater than 86,400,000 ms. With no recorded time, 0 is read, so the result is
      // true. Recorded 23 h ago gives 82,800,000, so false; exactly 24 h is also false.
      return currentTime - lastDownloadTime > TimeUnit.HOURS.toMillis(24L);
   }

   public final int getFontSize() {
      // Returns 3 until setFontSize has stored a value.
      return this.getInt(this.fontSizeKey, 3);
   }

   public final void setFontSize(int size) {
      this.putInt(this.fontSizeKey, size);
   }

   public final void putInt(String key, int value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      // apply updates the in-memory values at once and writes to disk asynchronously, reporting no
      // failure.
      this.preferences.edit().putInt(key, value).apply();
   }

   public final void putLong(String key, long value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      this.preferences.edit().putLong(key, value).apply();
   }

   public final long getLong(String key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      // Returns 0 when the key is absent, which isDownloadTimeExpired treats as long expired.
      return this.preferences.getLong(key, 0L);
   }

   public final int getInt(String key, int defValue) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return this.preferences.getInt(key, defValue);
   }

   public PreferenceHelper(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.prefsName = "app_config";
      this.navDownloadTimeKey = "nav_download_time";
      this.fontSizeKey = "font_size";
      SharedPreferences sharedPreferences = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
      Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
      this.preferences = sharedPreferences;
   }
}
