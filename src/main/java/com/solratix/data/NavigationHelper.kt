/*
 * Keeps a navigation model on disk and fetches it from the network. saveCache turns a non-null
 * navigation into JSON with Gson, writes it to a file in the app's files directory and records a
 * download time through the preference helper. readCache parses that file back and returns null on
 * any failure, and readBundledNavigation parses the app asset of the same name. fetchNavigation
 * sends its fetched result to a NavigationConsumer built around this helper. The constructor
 * registers the helper as an observer of the given lifecycle owner, so onDestroy can dispose the
 * fetch subscription.
 */
package com.solratix.data

import android.arch.lifecycle.DefaultLifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.solratix.JazeeraApplication
import com.solratix.model.Navigation
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.URL
import timber.log.Timber

class NavigationHelper(lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {
    /**
     * Holds the subscription from fetchNavigation so onDestroy can dispose it; it stays null until
     * a fetch starts.
     */
    private var disposable : Disposable? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    companion object {
        private const val NAVIGATION_FILENAME = "nav.json"
    }

    fun fetchNavigation() {
        disposable = ContentFetcher.INSTANCE.fetch(URL("https://storage.example/app-content/navigation.json"), CacheAcceptance.ACCEPT_FRESH, Navigation::class.java).subscribe(NavigationConsumer(this), Consumer { Timber.e(it, "Error fetching navigation") })
    }

    fun navigationSingle() : Single<Navigation> {
        // Prefer the cached copy, fall back to the navigation bundled in the assets
        return Single.create(NavigationSource(this))
    }

    fun saveCache(navigation: Navigation?) {
        if ( null != navigation ) {
            FileOutputStream(cacheFile()).use {
                val json = Gson().toJson(navigation)
                it.write(json.toByteArray())
                // The time is recorded only after the write finishes without throwing, and a null
                // navigation writes and records nothing.
                JazeeraApplication.getPreferenceHelperLazy().value.recordDownloadTime()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.dispose()
    }

    fun readCache() : Navigation? {
        return try {
            FileInputStream(cacheFile()).use { inputStream ->
                val reader = InputStreamReader(inputStream, "utf-8")
                Gson().fromJson<Navigation>(reader, Navigation::class.java)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error loading navigation from cache")
            Crashlytics.logException(e)
            null
        }

    }

    fun readBundledNavigation() : Navigation {
        // Unlike readCache, this method lets failures such as a missing asset or bad JSON reach
        // the caller.
        val inputStream = JazeeraApplication.appContext.assets.open(NAVIGATION_FILENAME)
        val json = inputStream.bufferedReader().use { it.readText() }
        return Gson().fromJson<Navigation>(json, Navigation::class.java);
    }

    private fun cacheFile() : File {
        return File(JazeeraApplication.appContext.filesDir, "nav.json")
    }
}
