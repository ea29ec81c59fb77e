/*
 * Declares the endpoints Retrofit implements; every call yields an Observable of the reply body as
 * an unparsed String, so each caller picks the parser that matches the endpoint. GET calls pass
 * their arguments as query parameters, the account calls as form fields, and report and search as
 * a request body.
 */
package com.belrerel.news.api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The news backend's calls; each answers the raw JSON envelope {code, msg, status, data} that the
 * parsers in api.parser read. "cid" is the channel; pages 0 and 1 are both the first page.
 */
public interface ApiService {
    @GET("news/categories")
    Observable<String> getCategories(@Query("cid") String channel);

    /**
     * fetchList and the three-argument getNewsList build the same request to news/list; the
     * two-argument overload goes to news/hot instead.
     */
    @GET("news/list")
    Observable<String> fetchList(@Query("cid") String channel, @Query("page") int page, @Query("categoryId") long categoryId);

    @GET("news/list")
    Observable<String> getNewsList(@Query("cid") String channel, @Query("page") int page, @Query("categoryId") long categoryId);

    @GET("news/hot")
    Observable<String> getNewsList(@Query("cid") String channel, @Query("page") int page);

    @GET("joke/list")
    Observable<String> getJokeList(@Query("cid") String channel, @Query("page") int page);

    @GET("video/list")
    Observable<String> getVideoList(@Query("cid") String channel, @Query("page") int page);

    /**
     * Unlike the other calls, the detail request identifies the caller with clientId rather than
     * cid.
     */
    @GET("news/detail")
    Observable<String> getNewsDetail(@Query("clientId") String clientId, @Query("id") long newsId);

    /**
     * getRecommendList and getRecommendNews send the same request.
     */
    @GET("news/recommend")
    Observable<String> getRecommendList(@Query("cid") String channel);

    @GET("news/recommend")
    Observable<String> getRecommendNews(@Query("cid") String channel);

    /** body: {"id": article id, "content": "..."} */
    @POST("news/report")
    Observable<String> reportError(@Body RequestBody body);

    /** body: {"keyword": "...", "cid": channel} */
    @POST("news/search")
    Observable<String> searchNews(@Body RequestBody body, @Query("page") int page);

    /** type 1 = register, 2 = find password. */
    @FormUrlEncoded
    @POST("account/code")
    Observable<String> sendVerifyCode(@Field("cid") String channel, @Field("phone") String phone, @Field("type") int type);

    /**
     * The account calls send their arguments url-encoded in the POST body; the login and reset
     * screens read the replies with ResponseParser.
     */
    @FormUrlEncoded
    @POST("account/register")
    Observable<String> register(@Field("cid") String channel, @Field("phone") String phone, @Field("code") String code, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("account/login")
    Observable<String> login(@Field("cid") String channel, @Field("phone") String phone, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("account/reset")
    Observable<String> resetPassword(@Field("cid") String channel, @Field("phone") String phone, @Field("code") String code, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("account/feedback")
    Observable<String> feedback(@Field("cid") String channel, @Field("content") String content, @Field("contact") String contact);

    /**
     * The reply's data holds the server switches that ConfigParser stores.
     */
    @GET("config")
    Observable<String> fetchConfig(@Query("cid") String channel, @Query("version") String versionName);
}
