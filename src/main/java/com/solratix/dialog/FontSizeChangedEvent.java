/*
 * Marker event posted on the event bus when the reader's font size changes.
 */
package com.solratix.dialog;

public final class FontSizeChangedEvent {
    public FontSizeChangedEvent(int newFontSize) {

    }
}
