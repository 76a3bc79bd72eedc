/*
 * Empty class whose only public constructor takes and ignores a Kotlin marker.
 */
package com.solratix.data;

public final class DefaultConstructorMarker {
    public DefaultConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private DefaultConstructorMarker() {
    }
}
