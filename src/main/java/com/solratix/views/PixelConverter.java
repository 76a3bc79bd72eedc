/*
 * Converts whole dp values to rounded screen pixels, using the display metrics of the given
 * context.
 */
package com.solratix.views;

import android.content.Context;
import android.util.TypedValue;

/**
 * Turns density-independent pixels into pixels of the context's screen.
 */
public final class PixelConverter {
    public static final PixelConverter INSTANCE = new PixelConverter();

    public final int toPixels(Context context, int dp) {
        // applyDimension multiplies by the display density. For example, 10 dp at density 1.5
        // gives 15.0, and rounding makes it 15.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dp, context.getResources().getDisplayMetrics()));
    }

    private PixelConverter() {
    }
}
