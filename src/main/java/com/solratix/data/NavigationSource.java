package com.solratix.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import com.solratix.model.Navigation;

import java.io.IOException;

/**
 * Prefers the cached navigation and falls back to the bundled one when readCache returns null.
 */
final class NavigationSource<T> implements SingleOnSubscribe<Navigation> {
    final NavigationHelper helper;

    @Override
    public final void subscribe(SingleEmitter<Navigation> it) throws IOException {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Navigation navigation = this.helper.readCache();
        if(navigation != null) {
            it.onSuccess(navigation);
        } else {
            it.onSuccess(this.helper.readBundledNavigation());
        }

    }

    NavigationSource(NavigationHelper helper) {
        this.helper = helper;
    }
}
