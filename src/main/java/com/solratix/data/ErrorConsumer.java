package com.solratix.data;

import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Stateless; it forwards each error to both Timber.e and Crashlytics.logException and does nothing
 * else.
 */
final class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
        Crashlytics.logException(error);
    }

    public ErrorConsumer() {
    }
}
