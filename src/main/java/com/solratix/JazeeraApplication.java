/*
 * Application subclass whose onCreate sets up logging, the network client, preferences, ads, image
 * loading, crash reporting, the rating prompt and a global RxJava error handler. It also publishes
 * itself and a PreferenceHelper through static fields. getInstance throws until onCreate has set
 * instance, and the lazy helper resolves through PreferenceHelperProvider, which throws until
 * preferenceHelper is assigned.
 */
package com.solratix;

import android.app.Application;
import android.content.Context;

import com.squareup.picasso.Picasso;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.solratix.network.NetworkClient;
import com.solratix.util.LoggingTree;

import hotchemi.android.rate.AppRate;
import io.fabric.sdk.android.Fabric;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Main app class.
 */
public final class JazeeraApplication extends Application {

    public static final AppAccessor accessor = new AppAccessor(null);

    /**
     * Evaluated on first getValue, not at class load, so reading it before onCreate fails; after
     * that the helper is cached.
     */
    private static final Lazy<PreferenceHelper> preferenceHelperLazy =
            LazyKt.lazy(PreferenceHelperProvider.instance);

    private static JazeeraApplication instance;

    /**
     * The application context, set by onCreate.
     */
    public static Context appContext;

    private static PreferenceHelper preferenceHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        // Planted first so log calls made by the later setup steps reach LoggingTree rather than
        // being dropped.
        Timber.plant(new LoggingTree());

        instance = this;
        appContext = getApplicationContext();

        NetworkClient.INSTANCE.init(this);

        // Must run before anything reads preferenceHelperLazy, or the provider throws.
        preferenceHelper = new PreferenceHelper(this);

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        Picasso.with(this).setLoggingEnabled(false);

        Fabric.with(this, new Crashlytics());

        setupDefaultFeedback();

        // Runs after Fabric is set up on the line above, so errors it forwards can be logged to
        // Crashlytics.
        RxJavaPlugins.setErrorHandler(GlobalErrorHandler.instance);
    }

    private void setupDefaultFeedback() {
        // ButtonPressLogger.instance is registered as the click callback. The numeric arguments are
        // passed through as they stand.
        AppRate.with(this)
                .setInstallDays(10)
                .setLaunchTimes(10)
                .setRemindInterval(2)
                .setOnClickButtonListener(ButtonPressLogger.instance)
                .monitor();
    }

    public static JazeeraApplication getInstance() {
        // Before onCreate this throws UninitializedPropertyAccessException rather than returning
        // null.
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
        }
        return instance;
    }

    public static PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    public static Lazy<PreferenceHelper> getPreferenceHelperLazy() {
        return preferenceHelperLazy;
    }
}
