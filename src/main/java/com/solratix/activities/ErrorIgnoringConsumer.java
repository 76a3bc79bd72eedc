/*
 * Rx error callback shared by subscriptions that throws away every error, so a failed stream ends
 * silently.
 */
package com.solratix.activities;

import io.reactivex.functions.Consumer;
final class ErrorIgnoringConsumer implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE;

    @Override
    public final void accept(Throwable error) {
    }

    static {
        INSTANCE = new ErrorIgnoringConsumer();
    }
}
