package com.solratix;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

/**
 * Global RxJava error handler. It only reports to Crashlytics and never rethrows, so errors that
 * reach it do not end the process.
 */
final class GlobalErrorHandler implements Consumer<Throwable> {
   public static final GlobalErrorHandler instance = new GlobalErrorHandler();

   @Override
   public final void accept(Throwable throwable) {
      // The wrapper message sorts reports: OnErrorNotImplementedException throwables get "onError not implemented", everything
      // else gets "Global onError". The original is kept as the cause.
      if (throwable instanceof OnErrorNotImplementedException) {
         Crashlytics.logException(new Exception("onError not implemented", throwable));
      } else {
         Crashlytics.logException(new Exception("Global onError", throwable));
      }

   }

   GlobalErrorHandler() {
   }
}
