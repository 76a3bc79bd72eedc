package com.solratix.activities;

/**
 * One shared instance drops every error without logging.
 */
final class ErrorIgnoringConsumer<T> implements b.b.d.d_2<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE;

    @Override
    public final void a(Throwable error) {
    }

    static {
        INSTANCE = new ErrorIgnoringConsumer();
    }
}
