/*
 * App-wide event channel backed by one PublishSubject: post pushes a non-null event to every
 * current subscriber of getBus. A PublishSubject keeps nothing, so a subscriber does not see
 * events posted before it subscribed.
 */
package com.solratix.util;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class EventBus {
    private static final PublishSubject<Object> bus;
    public static final EventBus INSTANCE;

    public final void post(Object event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        bus.onNext(event);
    }

    public final PublishSubject<Object> getBus() {
        return bus;
    }

    private EventBus() {
    }

    static {
        EventBus eventBus = new EventBus();
        INSTANCE = eventBus;
        PublishSubject<Object> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        bus = subject;
    }
}
