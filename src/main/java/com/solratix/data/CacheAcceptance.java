/*
 * Tells ContentFetcher whether an online, metered fetch may use a recent cached copy.
 */
package com.solratix.data;

public enum CacheAcceptance {
    ACCEPT_CACHE,
    ACCEPT_FRESH
}
