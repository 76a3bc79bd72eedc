// Stand-in for play-services-ads' com.google.android.gms.ads.doubleclick.PublisherAdView (not
// served here). A plain FrameLayout that shows nothing and loads nothing from a network: it records
// the ad sizes, ad unit id and request it is given and counts its pause/resume/destroy calls, which
// the getters below expose. AdCardView calls setAdSizes, setAdUnitId, loadAd, resume, pause and
// destroy.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {
    private AdSize[] adSizes;
    private String adUnitId;
    private d_2 lastRequest;
    private int loadCount;
    private int pauseCount;
    private int resumeCount;
    private int destroyCount;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public AdSize[] getAdSizes() {
        return this.adSizes;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void loadAd(d_2 request) {
        this.lastRequest = request;
        this.loadCount++;
    }

    public void pause() {
        this.pauseCount++;
    }

    public void resume() {
        this.resumeCount++;
    }

    public void destroy() {
        this.destroyCount++;
    }

    public d_2 getLastRequest() {
        return this.lastRequest;
    }

    public int getLoadCount() {
        return this.loadCount;
    }

    public int getPauseCount() {
        return this.pauseCount;
    }

    public int getResumeCount() {
        return this.resumeCount;
    }

    public int getDestroyCount() {
        return this.destroyCount;
    }
}
