package com.solratix.dates;

import c.d.b.h;

import com.b.a.a.a.b_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatsKt {

    /**
     * Shared by every call; day and month names follow the device's default locale as it was when
     * this class was loaded.
     */
    private final static SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("HH:mm zzz, E d MMMM yyyy", Locale.getDefault());

    public static final String formatFullDateTime(Date date) {
        h.b(date, "$receiver");
        String s = fullDateTimeFormat.format(date);
        h.a(s, "formatFullDateTime.format(this)");
        return s;
    }

    /**
     * Only the date's epoch milliseconds are used; the other arguments are fixed here.
     */
    public static final String formatRelativeTime(Date date) {
        h.b(date, "$receiver");
        return b_2.a(com.b.a.a.a.a_2.a, date.getTime(), null, 2, null);
    }
}
