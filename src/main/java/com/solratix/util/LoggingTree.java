package com.solratix.util;

import kotlin.jvm.internal.Intrinsics;

import f.a.c_2;

/**
 * Drops every log call; only message has to be non-null.
 */
public final class LoggingTree extends c_2 {
    @Override
    protected void a(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
