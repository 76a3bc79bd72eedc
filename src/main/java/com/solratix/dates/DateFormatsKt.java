/*
 * Two date-to-text helpers: one applies a fixed full time-and-date pattern in the device's default
 * locale, and the other gives a relative span such as "5 minutes ago" from Android's DateUtils.
 */
package com.solratix.dates;

import kotlin.jvm.internal.Intrinsics;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatsKt {

    /**
     * A single shared formatter with the locale fixed at class load. SimpleDateFormat keeps
     * internal state, so concurrent calls from several threads need outside locking.
     */
    private final static SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("HH:mm zzz, E d MMMM yyyy", Locale.getDefault());

    public static final String formatFullDateTime(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "$receiver");
        String s = fullDateTimeFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(s, "formatFullDateTime.format(this)");
        return s;
    }

    /**
     * Only the date's epoch milliseconds are used, measured against the current time.
     */
    public static final String formatRelativeTime(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "$receiver");
        return DateUtils.getRelativeTimeSpanString(date.getTime()).toString();
    }
}
