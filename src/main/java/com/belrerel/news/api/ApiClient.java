/*
 * Holds one shared OkHttpClient and one ApiService, each created lazily on first request under the
 * class lock, and builds Retrofit instances whose calls return Rx Observables of raw String
 * bodies.
 */
package com.belrerel.news.api;

import com.belrerel.news.R;
import com.belrerel.news.device.AppContext;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services. Server addresses are string resources (res/values/strings_api.xml).
 */
public class ApiClient {
    private static OkHttpClient httpClient;
    private static ApiService apiService;

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // Connect, read and write each time out after 10 seconds, so a stalled request ends in
            // the subscriber's error path.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /** A Retrofit on the address held by the string resource baseUrlId: String bodies, Rx calls. */
    public static Retrofit createRetrofit(int baseUrlId) {
        // A new Retrofit is built on each call but all share the one client; Retrofit rejects a
        // base address that does not end with a slash.
        return new Retrofit.Builder()
                .baseUrl(AppContext.getContext().getString(baseUrlId))
                .client(getHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = createRetrofit(R.string.api_base_url).create(ApiService.class);
        }
        return apiService;
    }
}
