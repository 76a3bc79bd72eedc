/*
 * Zero-argument Kotlin lambda supplying JazeeraApplication's PreferenceHelper to its lazy; throws
 * NullPointerException when onCreate hasn't assigned the helper yet.
 */
package com.solratix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreferenceHelperProvider extends Lambda implements Function0 {
   public static final PreferenceHelperProvider instance = new PreferenceHelperProvider();

   @Override
   public Object invoke() {
      return this.getPreferenceHelper();
   }

   public final PreferenceHelper getPreferenceHelper() {
      PreferenceHelper helper = JazeeraApplication.getPreferenceHelper();
      if (helper == null) {
         Intrinsics.throwNpe();
      }

      return helper;
   }

   PreferenceHelperProvider() {
      super(0);
   }
}
