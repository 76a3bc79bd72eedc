/*
 * Performs one download per subscription and emits either the parsed result or an error.
 */
package com.solratix.data;

import com.google.gson.Gson;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.URL;

final class FetchOnSubscribe<T> implements SingleOnSubscribe<T> {
    final URL url;
    final CacheAcceptance cacheAcceptance;
    final Class<T> resultClass;

    /**
     * Runs on the thread that fetch subscribes on. A successful response body is read in full and
     * parsed by Gson into resultClass. A null response, meaning the download threw, gives an Error
     * with a null message. An unsuccessful response is closed and gives an Error carrying its
     * response.message().
     */
    @Override
    public final void subscribe(SingleEmitter<T> emitter) throws IOException {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        Response response = ContentFetcher.download(ContentFetcher.INSTANCE, this.url, this.cacheAcceptance);
        if(response != null && response.isSuccessful()) {
            Gson gson = new Gson();
            String json = null;
            ResponseBody body = response.body();
            if(body != null) {
                json = body.string();
            }

            emitter.onSuccess(gson.fromJson(json, this.resultClass));
        } else {
            String message = null;
            if(response != null) {
                message = response.message();
                response.close();
            }

            emitter.onError((Throwable)(new Error(message)));
        }

    }

    FetchOnSubscribe(URL url, CacheAcceptance cacheAcceptance, Class<T> resultClass) {
        this.url = url;
        this.cacheAcceptance = cacheAcceptance;
        this.resultClass = resultClass;
    }
}
