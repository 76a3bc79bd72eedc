// Stand-in for play-services-ads' com.google.android.gms.ads.MobileAds (not served here). Only
// initialize(Context, String) is called (JazeeraApplication.onCreate); it records the application
// id it was given and contacts no server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String applicationId;

    public static void initialize(Context context, String applicationId) {
        MobileAds.applicationId = applicationId;
    }
}
