package com.solratix.data;

import io.reactivex.functions.Consumer;

/**
 * Stateless; it forwards each error to both a_2.a calls and does nothing else.
 */
final class ErrorConsumer<T> implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer<>();

    @Override
    public final void accept(Throwable error) {
        f.a.a_2.a(error);
        com.a.a.a_2.a(error);
    }

    public ErrorConsumer() {
    }
}
