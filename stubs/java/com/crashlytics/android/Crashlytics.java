// Stand-in for the Crashlytics crash-reporting kit, which is not served here: it reports nothing
// to a server, it keeps the exceptions handed to logException so that the app's reporting can be
// seen, and logs them.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics extends Kit {
    private static final List<Throwable> loggedExceptions = new ArrayList<>();

    public static void logException(Throwable throwable) {
        synchronized (loggedExceptions) {
            loggedExceptions.add(throwable);
        }
        Log.w("Crashlytics", "Reported exception", throwable);
    }

    public static List<Throwable> getLoggedExceptions() {
        synchronized (loggedExceptions) {
            return new ArrayList<>(loggedExceptions);
        }
    }
}
