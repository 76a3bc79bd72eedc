/*
 * A card that holds one AdMob PublisherAdView, sized for the screen's news-feed column count,
 * inside the frame of the view_ad layout. The constructor builds and sizes the ad view but
 * requests no ad; loadAd does that. resume, pause and destroy pass the host's lifecycle calls on
 * to the ad view.
 */
package com.solratix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.AdSize;
import com.solratix.R;
import com.solratix.ViewIds;
import timber.log.Timber;

public final class AdCardView extends FrameLayout {
    private PublisherAdView adView;
    private FrameLayout container;

    public AdCardView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public AdCardView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attributeSet is kept and defStyleAttr becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public AdCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // With attachToRoot true, the layout's children are added to this view, and the returned
        // view is this one, so findViewById below searches them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_ad, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.container = (FrameLayout) view.findViewById(ViewIds.adViewFrame);
        // The ad view is made in code, not taken from the layout, and is then added to the frame
        // with an explicit size.
        this.adView = new PublisherAdView(context);
        AdSize adSize;
        // More than two news-feed columns selects AdSize.LEADERBOARD. Two or fewer selects AdSize.MEDIUM_RECTANGLE.
        if (getResources().getInteger(R.integer.news_feed_column_count) > 2) {
            adSize = AdSize.LEADERBOARD;
        } else {
            adSize = AdSize.MEDIUM_RECTANGLE;
        }
        PublisherAdView publisherAdView = this.adView;
        if (publisherAdView != null) {
            publisherAdView.setAdSizes(adSize);
        }
        publisherAdView = this.adView;
        if (publisherAdView != null) {
            publisherAdView.setAdUnitId(getResources().getString(R.string.admob_banner_ad_unit));
        }
        PixelConverter pixelConverter = PixelConverter.INSTANCE;
        // AdSize gives width and height in dp, for example 300 by 250 for MEDIUM_RECTANGLE; the
        // converted values size the ad's slot in the frame.
        int width = pixelConverter.toPixels(context, adSize.getWidth());
        int height = pixelConverter.toPixels(context, adSize.getHeight());
        LayoutParams params = new LayoutParams(width, height);
        FrameLayout frameLayout = this.container;
        if (frameLayout != null) {
            frameLayout.addView(this.adView, params);
        }
        Timber.d("Ad size: h=" + height + " w=" + width);
    }

    // Bits of defaultMask mark the arguments that take their default values.
    public AdCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attributeSet, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void loadAd() {
        // A fresh builder is made on each call, and the object its a() returns is what loadAd
        // receives.
        com.google.android.gms.ads.doubleclick.e_2 builder = new com.google.android.gms.ads.doubleclick.e_2();
        PublisherAdView publisherAdView = this.adView;
        if (publisherAdView != null) {
            publisherAdView.loadAd(builder.a());
        }
        Timber.d("Loading ad");
    }

    /**
     * Forwards the resume to the ad view and logs it; pause and destroy below forward in the same
     * way.
     */
    public final void resume() {
        PublisherAdView publisherAdView = this.adView;
        if (publisherAdView != null) {
            publisherAdView.resume();
        }
        Timber.d("Resuming ad...");
    }

    public final void pause() {
        PublisherAdView publisherAdView = this.adView;
        if (publisherAdView != null) {
            publisherAdView.pause();
        }
        Timber.d("Pausing ad...");
    }

    public final void destroy() {
        PublisherAdView publisherAdView = this.adView;
        if (publisherAdView != null) {
            publisherAdView.destroy();
        }
        Timber.d("Destroying ad...");
    }
}
