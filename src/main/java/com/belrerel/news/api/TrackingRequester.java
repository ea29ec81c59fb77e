package com.belrerel.news.api;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one ad tracking hit: a synchronous GET whose body is ignored.
 */
public class TrackingRequester {

    /**
     * Blocks until the server answers, so it must not run on the main thread.
     */
    public static void request(String url) throws IOException {
        Response response = ApiClient.getHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        // Closed before the status check; OkHttp keeps the code readable after close, and the body
        // is never used.
        response.close();
        if (!response.isSuccessful()) {
            throw new IOException("tracking " + url + " answered " + response.code());
        }
    }
}
