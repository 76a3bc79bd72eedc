/*
 * Timber tree whose log only checks that the message is non-null and writes nothing.
 */
package com.solratix.util;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LoggingTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
