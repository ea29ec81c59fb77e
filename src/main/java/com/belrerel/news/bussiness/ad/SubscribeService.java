package com.belrerel.news.bussiness.ad;

import a.a.y;

import d.c.f;
import d.c.u;

import java.util.Map;

public interface SubscribeService {
    String BASE_URL = "http://a.vlion.cn/";

    @f(a = BASE_URL + "ssp")
    y<String> fetchAds(@u Map<String, Object> params);
}
