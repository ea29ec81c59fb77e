/*
 * Requests one ad for a slot and turns the reply into an AdInfo. Each request method builds a
 * query map with buildParams when subscribed and sends it through SubscribeService.fetchAds on a
 * lazily created shared Retrofit client. It then parses the body with parseResponse and keeps the
 * result only if its interact type is 0 and its adt matches the type the method expects. Anything
 * else, including an unparseable body, yields an empty AdInfo with status -1, while a failed HTTP
 * call is not caught and reaches the subscriber as an error. No scheduler is set here, so the
 * network call runs on the subscribing thread.
 */
package com.belrerel.news.bussiness.ad;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import android.text.TextUtils;

import okhttp3.OkHttpClient;

import com.belrerel.news.R;
import com.belrerel.news.device.AppContext;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.DeviceInfo;
import com.belrerel.news.device.NetworkInfo;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdInsertionRules {
    /**
     * These codes are sent as the adt query parameter and compared with the adt field of the
     * reply. parseResponse falls back to ADT_BANNER (0) when the reply has no adt, and none of the
     * three request methods accepts 0, so such a reply ends as an empty AdInfo.
     */
    private static final int ADT_BANNER = 0;
    private static final int ADT_INTERSTITIAL = 1;
    private static final int ADT_NATIVE = 2;
    private static final int ADT_SPLASH = 3;

    private static final String APP_ID = "YOUR_APP_ID";
    /**
     * Slot ids sent as tagid, one per request method.
     */
    private static final String SLOT_ID_BANNER = "1460";
    private static final String SLOT_ID_FEED = "1461";
    private static final String SLOT_ID_SPLASH = "1462";

    private static final int PAGE_SIZE = 20;
    private static final int PAGE_COUNT = 30;

    /**
     * Declared volatile so the double-checked locking in getRetrofit publishes a fully built
     * instance to other threads.
     */
    private static volatile Retrofit retrofit;

    /**
     * Built once on first use and shared by all requests. It needs AppContext to be ready, because
     * the base URL is read from the ad_base_url string resource rather than from
     * SubscribeService.BASE_URL.
     */
    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (AdInsertionRules.class) {
                if (retrofit == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Connect, read and write each time out after 10 seconds, so a stalled server
                    // ends the Observable with an error instead of holding the subscribing thread
                    // indefinitely.
                    builder.connectTimeout(10L, TimeUnit.SECONDS)
                            .readTimeout(10L, TimeUnit.SECONDS)
                            .writeTimeout(10L, TimeUnit.SECONDS);
                    OkHttpClient client = builder.build();
                    // The scalars converter hands over the raw response body as a String, which
                    // parseResponse then reads as JSON.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(AppContext.getContext().getString(R.string.ad_base_url))
                            .client(client)
                            .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /**
     * Asks the banner slot for a native-type ad (ADT_NATIVE) and accepts only a reply whose adt is
     * also ADT_NATIVE.
     */
    public static Observable<AdInfo> requestBannerAd() {
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                // buildParams runs at subscription time, so device and network values are read
                // fresh for each subscription.
                emitter.onNext(buildParams(APP_ID, SLOT_ID_BANNER, ADT_NATIVE));
            }
        })
                .flatMap(new io.reactivex.functions.Function<Map<String, Object>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Map<String, Object> map) throws Exception {
                        // A new service proxy is created per request; the shared Retrofit instance
                        // carries the client and the converters.
                        return getRetrofit().create(SubscribeService.class).fetchAds(map);
                    }
                })
                .map(new io.reactivex.functions.Function<String, AdInfo>() {
                    @Override
                    public AdInfo apply(String s) throws Exception {
                        // JSON errors from parseResponse are printed and treated the same as
                        // receiving no ad.
                        AdInfo adInfo = null;
                        try {
                            adInfo = parseResponse(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (adInfo != null) {
                            // For example, a reply with status 0, adt 2 and interact_type 0 is
                            // kept; the same reply with interact_type 20 or adt 3 is discarded.
                            if (adInfo.getInteractType() != 0 || adInfo.getAdt() != ADT_NATIVE) {
                                adInfo = null;
                            }
                        }
                        // Falling back to new AdInfo() keeps the stream emitting a value (status
                        // -1, no native ad) instead of null, which an RxJava 2 map function may
                        // not return.
                        if (adInfo == null) {
                            adInfo = new AdInfo();
                        }
                        return adInfo;
                    }
                });
    }

    /**
     * The feed slot is requested with ADT_SPLASH, and only replies with that adt are kept; apart
     * from that, the filtering matches requestBannerAd.
     */
    public static Observable<AdInfo> requestFeedAd() {
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                emitter.onNext(buildParams(APP_ID, SLOT_ID_FEED, ADT_SPLASH));
            }
        })
                .flatMap(new io.reactivex.functions.Function<Map<String, Object>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Map<String, Object> map) throws Exception {
                        return getRetrofit().create(SubscribeService.class).fetchAds(map);
                    }
                })
                .map(new io.reactivex.functions.Function<String, AdInfo>() {
                    @Override
                    public AdInfo apply(String s) throws Exception {
                        AdInfo adInfo = null;
                        try {
                            adInfo = parseResponse(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (adInfo != null) {
                            if (adInfo.getInteractType() != 0 || adInfo.getAdt() != ADT_SPLASH) {
                                adInfo = null;
                            }
                        }
                        if (adInfo == null) {
                            adInfo = new AdInfo();
                        }
                        return adInfo;
                    }
                });
    }

    /**
     * Same pipeline as requestFeedAd, but with the splash slot id.
     */
    public static Observable<AdInfo> requestSplashAd() {
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                emitter.onNext(buildParams(APP_ID, SLOT_ID_SPLASH, ADT_SPLASH));
            }
        })
                .flatMap(new io.reactivex.functions.Function<Map<String, Object>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Map<String, Object> map) throws Exception {
                        return getRetrofit().create(SubscribeService.class).fetchAds(map);
                    }
                })
                .map(new io.reactivex.functions.Function<String, AdInfo>() {
                    @Override
                    public AdInfo apply(String s) throws Exception {
                        AdInfo adInfo = null;
                        try {
                            adInfo = parseResponse(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (adInfo != null) {
                            if (adInfo.getInteractType() != 0 || adInfo.getAdt() != ADT_SPLASH) {
                                adInfo = null;
                            }
                        }
                        if (adInfo == null) {
                            adInfo = new AdInfo();
                        }
                        return adInfo;
                    }
                });
    }

    /**
     * Returns null for any reply whose status is missing or not 0. new JSONObject throws
     * JSONException on a body that is not a JSON object, and the callers catch it.
     */
    private static AdInfo parseResponse(String str) throws JSONException {
        AdInfo adInfo = null;
        JSONObject jsonObject = new JSONObject(str);
        if (jsonObject != null) {
            int status = jsonObject.optInt("status", -1);
            if (status == 0) {
                adInfo = new AdInfo();
                adInfo.setStatus(status);
                // Missing numbers fall back to the given defaults and missing strings to empty, so
                // among the object fields only the native ad can stay null.
                adInfo.setAdt(jsonObject.optInt("adt", ADT_BANNER));
                adInfo.setInteractType(jsonObject.optInt("interact_type", 0));
                adInfo.setLdpUrl(jsonObject.optString("ldp", ""));
                adInfo.setImgUrl(jsonObject.optString("imgurl", ""));
                adInfo.setCreativeType(jsonObject.optInt("ctype", 0));
                // Each tracker array keeps only its non-empty entries. The AdInfo list is replaced
                // only when at least one entry was found; otherwise the default empty list stays.
                JSONArray impArray = jsonObject.optJSONArray("imp_tracking");
                List<String> imps = new ArrayList<>();
                for (int i = 0; impArray != null && i < impArray.length(); i++) {
                    String url = impArray.optString(i);
                    if (!TextUtils.isEmpty(url)) {
                        imps.add(url);
                    }
                }
                if (imps.size() > 0) {
                    adInfo.setImpressionTrackers(imps);
                }
                JSONArray clkArray = jsonObject.optJSONArray("clk_tracking");
                List<String> clks = new ArrayList<>();
                for (int i = 0; clkArray != null && i < clkArray.length(); i++) {
                    String url = clkArray.optString(i);
                    if (!TextUtils.isEmpty(url)) {
                        clks.add(url);
                    }
                }
                if (clks.size() > 0) {
                    adInfo.setClickTrackers(clks);
                }
                JSONArray dpArray = jsonObject.optJSONArray("dp_tracking");
                List<String> dps = new ArrayList<>();
                for (int i = 0; dpArray != null && i < dpArray.length(); i++) {
                    String url = dpArray.optString(i);
                    if (!TextUtils.isEmpty(url)) {
                        dps.add(url);
                    }
                }
                if (dps.size() > 0) {
                    adInfo.setDpTrackers(dps);
                }

                // Each conversion entry maps its track_type to one URL field. Types other than 5
                // to 9 and entries without a url are skipped, and a later entry of the same type
                // overwrites an earlier one.
                JSONArray convArray = jsonObject.optJSONArray("conv_tracking");
                for (int i = 0; convArray != null && i < convArray.length(); i++) {
                    JSONObject convObj = convArray.optJSONObject(i);
                    if (convObj != null) {
                        int type = convObj.optInt("track_type", 0);
                        String url = convObj.optString("url");
                        if (!TextUtils.isEmpty(url)) {
                            if (type == 5) {
                                adInfo.setStartTrackUrl(url);
                            }
                            if (type == 6) {
                                adInfo.setResumeTrackUrl(url);
                            }
                            if (type == 7) {
                                adInfo.setPauseTrackUrl(url);
                            }
                            if (type == 8) {
                                adInfo.setEndTrackUrl(url);
                            }
                            if (type == 9) {
                                adInfo.setInstallTrackUrl(url);
                            }
                        }
                    }
                }

                // Images and icons are arrays of objects whose url fields are collected; objects
                // without a url are ignored.
                JSONObject nativeAdObj = jsonObject.optJSONObject("nativead");
                if (nativeAdObj != null) {
                    AdInfo.NativeAd nativeAd = new AdInfo.NativeAd();
                    nativeAd.setTitle(nativeAdObj.optString("title", ""));
                    nativeAd.setDesc(nativeAdObj.optString("desc", ""));

                    JSONArray imgsArray = nativeAdObj.optJSONArray("img");
                    List<String> imgUrls = new ArrayList<>();
                    for (int i = 0; imgsArray != null && i < imgsArray.length(); i++) {
                        JSONObject imgObj = imgsArray.optJSONObject(i);
                        if (imgObj != null) {
                            String url = imgObj.optString("url");
                            if (!TextUtils.isEmpty(url)) {
                                imgUrls.add(url);
                            }
                        }
                    }
                    if (imgUrls.size() > 0) {
                        nativeAd.setImgs(imgUrls);
                    }

                    JSONArray iconsArray = nativeAdObj.optJSONArray("icon");
                    List<String> iconUrls = new ArrayList<>();
                    for (int i = 0; iconsArray != null && i < iconsArray.length(); i++) {
                        JSONObject iconObj = iconsArray.optJSONObject(i);
                        if (iconObj != null) {
                            String url = iconObj.optString("url");
                            if (!TextUtils.isEmpty(url)) {
                                iconUrls.add(url);
                            }
                        }
                    }
                    if (iconUrls.size() > 0) {
                        nativeAd.setIcons(iconUrls);
                    }

                    nativeAd.setBtnName(nativeAdObj.optString("btnName", ""));
                    nativeAd.setRating(nativeAdObj.optInt("rating", 0));
                    nativeAd.setDownloadCount(nativeAdObj.optInt("down_count", 0));

                    nativeAd.setLdp(nativeAdObj.optString("ldp", ""));
                    nativeAd.setAppDownloadUrl(nativeAdObj.optString("app_download_url", ""));
                    nativeAd.setDeeplink(nativeAdObj.optString("deeplink", ""));

                    adInfo.setNativeAd(nativeAd);
                }
            }
        }
        return adInfo;
    }

    private static Map<String, Object> buildParams(String appId, String slotId, int adType) {
        Map<String, Object> params = new HashMap<>();
        params.put("tagid", slotId);
        params.put("appid", appId);
        params.put("appname", AppInfo.getAppName());
        params.put("pkgname", AppContext.getContext().getPackageName());
        params.put("appversion", AppInfo.getVersionName());
        params.put("os", 1);
        params.put("osv", DeviceInfo.getOsVersion());
        params.put("carrier", NetworkInfo.getCarrier());
        params.put("conn", NetworkInfo.getConnectionType());
        params.put("ip", NetworkInfo.getIp());

        params.put("make", DeviceInfo.getManufacturer());
        params.put("model", DeviceInfo.getModel());
        params.put("imei", DeviceInfo.getDeviceId());
        params.put("idfa", "");
        params.put("idfv", "");
        params.put("openudid", "");
        params.put("anid", DeviceInfo.getAndroidId());
        params.put("mac", "");
        params.put("dpi", "");
        params.put("orientation", 0);
        params.put("lon", "");
        params.put("lat", "");
        params.put("sw", DeviceInfo.getScreenWidth());
        params.put("sh", DeviceInfo.getScreenHeight());

        params.put("devicetype", 1);
        params.put("ua", DeviceInfo.getUserAgent());
        // The adType chosen by the request method; the reply is later checked against this same
        // code.
        params.put("adt", adType);

        params.put("news_pagesize", "");
        params.put("news_pageindex", "");
        params.put("news_cat", "");
        params.put("app_down_nextcur", "");

        params.put("uinfo", "");
        return params;
    }
}
