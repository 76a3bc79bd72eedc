package com.solratix.adapter;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.support.v7.widget.fh;
import android.view.View;

import com.solratix.views.AdCardView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an AdCardView whose pause, resume and destroy follow the lifecycle owner, not binding or
 * recycling.
 */
public final class AdViewHolder extends fh implements DefaultLifecycleObserver {
   private final AdCardView adCardView;

   public AdViewHolder(View view, android.arch.lifecycle.q lifecycleOwner) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
      // The view must be an AdCardView, otherwise the cast throws.
      this.adCardView = (AdCardView)view;
      // Each holder registers once, at construction.
      lifecycleOwner.getLifecycle().a((android.arch.lifecycle.p)this);
   }

   public final void loadAd() {
      this.adCardView.loadAd();
   }

   @Override
   public void a(android.arch.lifecycle.q owner) {
      android.arch.lifecycle.d_2.a(this, owner);
   }

   @Override
   public void f(android.arch.lifecycle.q owner) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      this.adCardView.destroy();
   }

   @Override
   public void d(android.arch.lifecycle.q owner) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      this.adCardView.pause();
   }

   @Override
   public void c(android.arch.lifecycle.q owner) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      this.adCardView.resume();
   }

   @Override
   public void b(android.arch.lifecycle.q owner) {
      android.arch.lifecycle.d_2.b(this, owner);
   }

   @Override
   public void e(android.arch.lifecycle.q owner) {
      android.arch.lifecycle.d_2.e(this, owner);
   }
}
