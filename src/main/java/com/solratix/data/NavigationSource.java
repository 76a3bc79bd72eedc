/*
 * Supplies a Navigation to a Single: the helper's cached copy when readCache returns non-null,
 * else the result of readBundledNavigation.
 */
package com.solratix.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import com.solratix.model.Navigation;

import java.io.IOException;

final class NavigationSource implements SingleOnSubscribe<Navigation> {
    final NavigationHelper helper;

    /**
     * An IOException thrown here is caught by Single.create and delivered to the subscriber as an
     * error.
     */
    @Override
    public final void subscribe(SingleEmitter<Navigation> emitter) throws IOException {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        Navigation navigation = this.helper.readCache();
        if(navigation != null) {
            emitter.onSuccess(navigation);
        } else {
            emitter.onSuccess(this.helper.readBundledNavigation());
        }

    }

    NavigationSource(NavigationHelper helper) {
        this.helper = helper;
    }
}
