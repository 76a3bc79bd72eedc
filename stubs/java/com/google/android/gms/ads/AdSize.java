// Stand-in for play-services-ads' com.google.android.gms.ads.AdSize (not served here). AdCardView
// uses two sizes (LEADERBOARD for more than two feed columns, MEDIUM_RECTANGLE otherwise) and reads
// their width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    // The wide banner for multi-column (tablet) feeds: 728 x 90 dp.
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    // The in-feed rectangle for one- and two-column feeds: 300 x 250 dp.
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
