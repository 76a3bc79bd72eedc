/*
 * Answers whether the active network is connected and whether it is metered, asking the system
 * connectivity service again on every call.
 */
package com.solratix.network

import android.content.Context
import android.net.ConnectivityManager
import com.solratix.JazeeraApplication

/**
 * Network state as the system's connectivity service reports it.
 */
object NetworkMonitor {
    /**
     * This is a getter, not a stored field, so each read looks the service up through the
     * application instance.
     */
    private val connectivityManager: ConnectivityManager
        get() = JazeeraApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * With no active network the info is null, which gives false.
     */
    fun isOnline(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun isMetered(): Boolean = connectivityManager.isActiveNetworkMetered
}
