/*
 * Rx consumer that hands each emitted Navigation to the helper's saveCache; an IOException from it
 * propagates out of accept.
 */
package com.solratix.data;

import com.solratix.model.Navigation;

import io.reactivex.functions.Consumer;

import java.io.IOException;

final class NavigationConsumer implements Consumer<Navigation> {
    final NavigationHelper helper;

    @Override
    public final void accept(Navigation navigation) throws IOException {
        this.helper.saveCache(navigation);
    }

    NavigationConsumer(NavigationHelper helper) {
        this.helper = helper;
    }
}
