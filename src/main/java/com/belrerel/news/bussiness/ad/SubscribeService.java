/*
 * Retrofit API whose fetchAds sends a GET to ssp with the map as query parameters and emits the
 * body.
 */
package com.belrerel.news.bussiness.ad;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface SubscribeService {
    String BASE_URL = "http://a.vlion.cn/";

    @GET(value = "ssp")
    Observable<String> fetchAds(@QueryMap Map<String, Object> params);
}
