/*
 * Calls the app's Retrofit services, parsers, settings and ad helpers against the local
 * StandInServer, started once for the whole class. Each call is made synchronous with
 * blockingFirst, and the reply text goes through the matching parser before the assertions. Some
 * tests depend on server-side state. Registration needs the verify code the server issued, config
 * parsing writes global settings that the next parse overwrites, and ad tracking is checked by
 * reading the server's hit counters.
 */
package com.belrerel.news.api;

import com.belrerel.news.api.parser.CategoryListParser;
import com.belrerel.news.api.parser.ConfigParser;
import com.belrerel.news.api.parser.NewsDetailParser;
import com.belrerel.news.api.parser.NewsListParser;
import com.belrerel.news.api.parser.ResponseParser;
import com.belrerel.news.bussiness.ad.AdInfo;
import com.belrerel.news.bussiness.ad.AdInsertionRules;
import com.belrerel.news.bussiness.ad.AdTracker;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.Category;
import com.belrerel.news.bussiness.model.Section;
import com.belrerel.news.bussiness.network.api.NewsApi;
import com.belrerel.news.bussiness.splash.SplashConfig;
import com.belrerel.news.config.NewsSettings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The app's ApiClient, NewsApi, ad classes and parsers against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Runs once before all the tests, so every test shares one server and whatever state it holds
     * between them.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.startForTests();
    }

    private static ApiService api() {
        return ApiClient.getApiService();
    }

    @Test
    public void newsListPagesUntilNoMoreData() {
        ApiResult<List<Article>> first = new NewsListParser().parse(api().fetchList("test", 0, 0).blockingFirst());
        // Changing the second argument from 0 to 2 must return a different first article, so the
        // pages don't overlap.
        ApiResult<List<Article>> next = new NewsListParser().parse(api().fetchList("test", 2, 0).blockingFirst());
        assertEquals(0, first.getCode());
        assertEquals(5, first.getData().size());
        assertNotEquals(first.getData().get(0).getId(), next.getData().get(0).getId());
        // Article links come back absolute, rooted at the server's BASE_URL.
        assertTrue(first.getData().get(0).getUrl().startsWith(StandInServer.BASE_URL));

        // Past the last page the envelope reports code 1 and msg 1, with no error code.
        ApiResult<List<Article>> end = new NewsListParser().parse(api().getNewsList("test", 2, 2L).blockingFirst());
        assertEquals(1, end.getCode());
        assertEquals(1, end.getMsg());
    }

    @Test
    public void categoriesAndDetail() {
        List<Category> categories = new CategoryListParser().parse(api().getCategories("test").blockingFirst()).getData();
        assertEquals(0L, categories.get(0).getId());

        // A known article id gives status 1 with a body and related items. The unknown id 9 below
        // gives status 3.
        ApiResult<Section> detail = new NewsDetailParser().parse(api().getNewsDetail("client", 1005L).blockingFirst());
        assertEquals(1, detail.getStatus());
        assertTrue(detail.getData().getBody().contains("国产手机芯片"));
        assertFalse(detail.getData().getItems().isEmpty());
        assertEquals(3, new NewsDetailParser().parse(api().getNewsDetail("client", 9L).blockingFirst()).getStatus());
    }

    @Test
    public void searchFindsSubstringsAndReportsNoMatch() {
        // Search sends a JSON body holding the keyword and cid. msg 1 means matches were found,
        // and msg 3 means none.
        ApiResult<List<Article>> hits = new NewsListParser().parse(api().searchNews(json("{\"keyword\":\"体育\",\"cid\":\"test\"}"), 1).blockingFirst());
        assertEquals(1, hits.getMsg());
        for (Article article : hits.getData()) {
            // The keyword may appear in either the topic or the source, so each hit is checked
            // against both joined together.
            assertTrue((article.getTopic() + article.getSource()).contains("体育"));
        }
        assertEquals(3, new NewsListParser().parse(api().searchNews(json("{\"keyword\":\"zzz\",\"cid\":\"test\"}"), 1).blockingFirst()).getMsg());
    }

    @Test
    public void registerNeedsTheSentCodeAndANewPhone() {
        String phone = "13900000001";
        assertEquals(1, account(api().sendVerifyCode("test", phone, 1).blockingFirst()));
        // A wrong code is refused with 3 before any code has been read back. The code the server
        // issued for this phone is then fetched directly.
        assertEquals(3, account(api().register("test", phone, "000000x", "secret1").blockingFirst()));
        String code = StandInServer.verifyCode(phone, 1);
        assertEquals(1, account(api().register("test", phone, code, "secret1").blockingFirst()));
        // Registering the same phone a second time gives 4, even with a valid code.
        assertEquals(4, account(api().register("test", phone, code, "secret1").blockingFirst()));
        assertEquals(1, account(api().login("test", phone, "secret1").blockingFirst()));
        assertEquals(3, account(api().login("test", phone, "wrong1").blockingFirst()));
    }

    @Test
    public void configParserStoresTheServerSwitches() {
        // The noads profile turns the list ad off and sets splash ad source 0. The df profile then
        // sets news source 1 and turns the top ad on, overwriting the same global settings.
        ConfigParser.parse(api().fetchConfig("noads", "1.0").blockingFirst());
        assertFalse(NewsSettings.isNewsListAdEnabled());
        assertEquals(0, SplashConfig.getAdSource());
        ConfigParser.parse(api().fetchConfig("df", "1.0").blockingFirst());
        assertEquals(1, NewsSettings.getNewsSource());
        assertTrue(NewsSettings.isNewsTopAdEnabled());
    }

    @Test
    public void secondSourcePagesByCursor() throws Exception {
        // The second category's icon value is passed as the channel argument for this source.
        Category keji = NewsApi.fetchCategories().getData().get(1);
        ApiResult<List<Article>> first = NewsApi.parseArticles(NewsApi.getService().fetchArticles("q", keji.getIcon(), 0, 3).blockingFirst());
        assertEquals(3, first.getData().size());
        // The cursor for the next page comes back in the first result's getErrorMessage. With a
        // page size of 3, the second page holds the 1 article left.
        ApiResult<List<Article>> more = NewsApi.parseArticles(NewsApi.getService().fetchMoreArticles("q", first.getErrorMessage(), keji.getIcon(), 0, 3).blockingFirst());
        assertEquals(1, more.getData().size());
    }

    @Test
    public void eachAdSlotIsFilledAndImpressionsAreTracked() throws InterruptedException {
        assertEquals("演示横幅广告", AdInsertionRules.requestBannerAd().blockingFirst().getNativeAd().getTitle());
        assertEquals(0, AdInsertionRules.requestSplashAd().blockingFirst().getStatus());
        AdInfo feed = AdInsertionRules.requestFeedAd().blockingFirst();
        // Pulls the value of the ad parameter out of the impression tracker URL, so hits can be
        // counted for that ad.
        String adId = feed.getImpressionTrackers().get(0).replaceAll(".*ad=(\\w+).*", "$1");
        int before = StandInServer.trackingHits(adId, "imp");
        AdTracker.sendImpressions(feed);
        // Impressions are sent off the test thread, so this polls every 100 ms for up to 5 seconds
        // until the counter moves.
        for (int i = 0; i < 50 && StandInServer.trackingHits(adId, "imp") == before; i++) {
            Thread.sleep(100);
        }
        assertEquals(before + 1, StandInServer.trackingHits(adId, "imp"));

        // an install goes to the install tracker; a failed hit is sent again on the next report
        String install = feed.getImpressionTrackers().get(0).replaceAll("ev=imp", "ev=install");
        int installs = StandInServer.trackingHits(adId, "install");
        // The first install report goes to ad=none, a hit that never counts for this ad. The exact
        // plus-one check below then counts only the real URL.
        feed.setInstallTrackUrl(install.replace("ad=" + adId, "ad=none"));
        AdTracker.sendInstall(feed);
        Thread.sleep(1000);
        feed.setInstallTrackUrl(install);
        AdTracker.sendInstall(feed);
        for (int i = 0; i < 50 && StandInServer.trackingHits(adId, "install") == installs; i++) {
            Thread.sleep(100);
        }
        assertEquals(installs + 1, StandInServer.trackingHits(adId, "install"));
    }

    private static RequestBody json(String body) {
        // JSON body in UTF-8, built with the OkHttp 3 create signature that takes the media type
        // first.
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body);
    }

    private static int account(String reply) {
        // Asserts that the envelope code is 0 and returns msg, which carries the account outcome:
        // 1 for success, 3 or 4 for refusals.
        ApiResult result = new ResponseParser().parse(reply);
        assertEquals(0, result.getCode());
        return result.getMsg();
    }
}
