/*
 * Typed entry points for the three content groups. Each method forwards the URL and cache
 * preference to ContentFetcher.fetch with the model class Gson should parse into, so all three
 * share its threading, cache policy and error handling. The class holds no state.
 */
package com.solratix.data;

import kotlin.jvm.internal.Intrinsics;

import com.solratix.model.ArticleGroup;
import com.solratix.model.CollectionGroup;
import com.solratix.model.VideoGroup;

import io.reactivex.Single;

import java.net.URL;

public final class ContentRepository {
    public final Single<CollectionGroup> fetchCollectionGroup(URL url, CacheAcceptance cacheAcceptance) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(cacheAcceptance, "cacheAcceptance");
        // The returned Single is cold: nothing is requested until it is subscribed.
        return ContentFetcher.INSTANCE.fetch(url, cacheAcceptance, CollectionGroup.class);
    }

    public final Single<ArticleGroup> fetchArticleGroup(URL url, CacheAcceptance cacheAcceptance) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(cacheAcceptance, "cacheAcceptance");
        return ContentFetcher.INSTANCE.fetch(url, cacheAcceptance, ArticleGroup.class);
    }

    public final Single<VideoGroup> fetchVideoGroup(URL url, CacheAcceptance cacheAcceptance) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(cacheAcceptance, "cacheAcceptance");
        return ContentFetcher.INSTANCE.fetch(url, cacheAcceptance, VideoGroup.class);
    }
}
