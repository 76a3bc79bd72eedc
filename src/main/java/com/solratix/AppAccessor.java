package com.solratix;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * App helper class giving access to the application and its singletons.
 */
public final class AppAccessor {

    /**
     * Throws before onCreate has stored the instance.
     */
    public JazeeraApplication getApplication() {
        return JazeeraApplication.getInstance();
    }

    private AppAccessor() {

    }

    /**
     * The marker is ignored. This only gives JazeeraApplication a way to call the private
     * constructor.
     */
    public AppAccessor(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The first call has to come after onCreate. After that the cached helper is returned.
     */
    public PreferenceHelper getPreferenceHelper() {
        return JazeeraApplication.getPreferenceHelperLazy().getValue();
    }
}
