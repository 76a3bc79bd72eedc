/*
 * Holds an AdCardView row and ties the ad's lifecycle to a LifecycleOwner. The constructor
 * registers the holder as an observer. After that, resume, pause and destroy events go to the
 * card's resume, pause and destroy, while create, start and stop use the empty default behavior.
 * The adapter calls loadAd each time the row is bound.
 */
package com.solratix.adapter;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solratix.views.AdCardView;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewHolder extends RecyclerView.ViewHolder implements DefaultLifecycleObserver {
   private final AdCardView adCardView;

   public AdViewHolder(View view, LifecycleOwner lifecycleOwner) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
      // The item view has to be an AdCardView or this cast throws ClassCastException;
      // ArticleAdapter passes one it creates for view type 8.
      this.adCardView = (AdCardView)view;
      // Each holder instance registers its own observer, so every ad holder that is created
      // receives lifecycle events on its own.
      lifecycleOwner.getLifecycle().addObserver((LifecycleObserver)this);
   }

   public final void loadAd() {
      this.adCardView.loadAd();
   }

   @Override
   public void onCreate(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onCreate(owner);
   }

   @Override
   public void onDestroy(LifecycleOwner owner) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      this.adCardView.destroy();
   }

   @Override
   public void onPause(LifecycleOwner owner) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      this.adCardView.pause();
   }

   @Override
   public void onResume(LifecycleOwner owner) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      this.adCardView.resume();
   }

   @Override
   public void onStart(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStart(owner);
   }

   @Override
   public void onStop(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStop(owner);
   }
}
