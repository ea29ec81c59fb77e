/*
 * Shows one news article: it reads an id and optional Article metadata from the extras, fetches
 * the article body from the API, wraps it in an HTML page built from the CSS and JavaScript
 * templates at the bottom of the class, and loads that page into a WebView. Recommended articles
 * from the same response go into a list under the page. Font size and day/night colours are
 * changed by calling functions defined inside the generated page through javascript: URLs, both
 * after each page finish and from the font popup and night-mode icon. The favorite icon writes to
 * two local stores, and the share icon opens a Umeng share board. initViews relies on newsId and
 * newsInfo having been set by initExtras first.
 */
package com.belrerel.news.detail;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.NewsDetailParser;
import com.belrerel.news.api.parser.NewsListParser;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.Section;
import com.belrerel.news.bussiness.search.adapter.RecommendListAdapter;
import com.belrerel.news.common.analytics.Analytics;
import com.belrerel.news.common.analytics.AnalyticsEvent;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.db.favorite.FavoriteInfo;
import com.belrerel.news.h.newslist.NewsItem;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.ClipboardUtils;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.device.ShareConfig;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.theme.setting.AppSettings;
import com.belrerel.news.web.WebErrorReportActivity;
import com.belrerel.news.web.WebImageListener;
import com.belrerel.news.web.WebPicViewActivity;
import com.belrerel.news.widget.detail_news.DetailRecyclerView;
import com.belrerel.news.widget.detail_news.DetailScrollView;
import com.belrerel.news.widget.detail_news.DetailWebView;
import com.belrerel.news.widget.refresh.XRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LoadingListener only so it can be registered on the recommendation list; initViews
 * turns off both pull refresh and load-more on that list, and the three listener methods are
 * empty.
 */
public class NewsDetailActivity extends BaseActivity implements  XRecyclerView.LoadingListener {
    /**
     * Created in initViews and filled by the load callbacks, which wrap the real articles between
     * a synthetic title row and a synthetic "more" row.
     */
    private RecommendListAdapter recommendAdapter;

    /**
     * Formats the title block with three empty strings and prints it to standard output; args is
     * not read.
     */
    public static void printTitleTemplate(String[] args) {

        String s = String.format(TITLE_TEMPLATE, "", "", "");

        System.out.println(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All four calls share one catch that discards the exception, so a throw at any step skips
        // the steps after it.
        try{
            mDetailWebView.removeAllViews();
            mDetailWebView.destroy();
            mDetailWebView.removeAllViews();
            UMShareAPI.get(this).release();
        }catch (Exception e){

        }
    }

    @Override
    protected void initExtras(Bundle args) {
        // newsId falls back to 0 when the KEY_ID extra is absent; newsInfo is null when
        // "news_info" is absent, which drops the title block from the page and disables the
        // night-mode and favorite icons.
        newsId = args.getLong(KEY_ID, 0L);
        newsInfo = (Article) args.getSerializable("news_info");
    }

    @Override
    protected PresenterFactory.Presenter createPresenter() {
        // No presenter is used; requests go straight through ApiClient in loadDetail and
        // loadRecommend.
        return null;
    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType type) {
    }

    @Override
    protected void onEvent(EventMessage event) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        // Hands the scroll view to the base class as the target for the loading, empty and
        // network-error states toggled below.
        return mDetailScrollView;
    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void initViews() {
        // Order matters here: the adapter must exist before loadDetail, whose callback writes into
        // it, and setupWebView must run first so the page is loaded with JavaScript enabled and
        // the webImgInterface bridge present.
        mDetailRecyclerView.setLoadingListener(this);
        recommendAdapter = new RecommendListAdapter(mContext);
        mDetailRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDetailRecyclerView.setAdapter(recommendAdapter);
        // Both paging gestures are switched off; the list is filled only from the detail or
        // recommend responses.
        mDetailRecyclerView.setLoadingMoreEnabled(false);
        mDetailRecyclerView.setPullRefreshEnabled(false);
        setupWebView();
        initStatusIcons();
        initShare();
        loadDetail(newsId);
    }
    /**
     * Builds the share board once; opening it is done in viewClicked, and each actual share uses a
     * fresh ShareAction created in the board callback.
     */
    private void initShare() {
        // The callback holds the activity only weakly, so a share still pending after the activity
        // is gone does not keep it alive.
        shareListener = new ShareCallback(this);
        shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl",
                        "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The extra button added with addButton is recognised by its display word
                        // equalling the label passed there; copying needs a non-empty url,
                        // otherwise the tap does nothing and no toast is shown.
                        if (snsPlatform.mShowWord.equals("复制链接")) {
                            if (newsInfo != null && !TextUtils.isEmpty(newsInfo.getUrl())) {
                                ClipboardUtils.copyText(newsInfo.getUrl());
                                ToastUtils.showToast(NewsDetailActivity.this, "复制成功");
                                // The analytics entry is keyed by a fixed name and carries the
                                // news id, under the same event id used for the platform shares
                                // below.
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("COPY_LINK", "新闻Id:" + newsInfo.getId());
                                Analytics.trackEvent(AnalyticsEvent.EVENT_NEWS_SHARE.eventId, map);
                            }
                        } else {
                            // Sharing needs both a topic and a url; if either is empty the tap
                            // does nothing.
                            if (newsInfo != null && !TextUtils.isEmpty(newsInfo.getTopic())
                                    && !TextUtils.isEmpty(newsInfo.getUrl())) {
                                UMWeb web = new UMWeb(newsInfo.getUrl());
                                web.setTitle(newsInfo.getTopic());
                                // The app launcher icon is used as the share thumbnail for every
                                // article.
                                web.setThumb(new UMImage(NewsDetailActivity.this, R.mipmap.ic_launcher));

                                // Each platform is recorded under its own enum name as key, so
                                // WEIXIN and WEIXIN_CIRCLE shares are told apart within one event
                                // id.
                                if (share_media == SHARE_MEDIA.WEIXIN) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put(SHARE_MEDIA.WEIXIN.name(), "新闻Id:" + newsInfo.getId());
                                    Analytics.trackEvent(AnalyticsEvent.EVENT_NEWS_SHARE.eventId, map);
                                }
                                if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put(SHARE_MEDIA.WEIXIN_CIRCLE.name(), "新闻Id:" + newsInfo.getId());
                                    Analytics.trackEvent(AnalyticsEvent.EVENT_NEWS_SHARE.eventId, map);
                                }
                                // A new ShareAction carries the web media to the chosen platform;
                                // its outcome is reported to shareListener.
                                new ShareAction(NewsDetailActivity.this).withMedia(web)
                                        .setPlatform(share_media)
                                        .setCallback(shareListener).share();
                            }
                        }
                    }
                });

    }


    private void initStatusIcons() {
        if (newsInfo != null) {
            // Favorite state comes from the local news-list store, looked up by the id narrowed to
            // int; an id above Integer.MAX_VALUE wraps, for example 3000000000 becomes
            // -1294967296.
            NewsItem newsItem = SyezonNewsApp.getDBManager().getNewsListStore().getItem((int) newsInfo.getId());
            if (newsItem != null && newsItem.isFavorite()) {
                favorited = true;
                mImgFavorite.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_favorite));
            }
            // In night mode the icon shows the day drawable and in day mode the night drawable,
            // the same pairing the click handler in applyReadingStyle sets after each switch.
            if (!AppSettings.getInstance().isDayMode()) {
                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_night_mode_day));
            } else {
                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_night_mode_night));
            }
        } else {
            // Both icons are disabled when there is no article metadata; the favorite branch of
            // viewClicked reads newsInfo fields directly.
            mImgNightMode.setEnabled(false);
            mImgFavorite.setEnabled(false);
        }
    }

    /**
     * Fills the six %s slots of HTML_TEMPLATE in order: style, head script, title block, article
     * body, the in-body script (left empty), and the trailing script that wires image clicks.
     */
    private String buildHtml(String content) {

        // Base rules come first so the mode rules that follow win for equal selectors; for example
        // p colour #333 from BASE_CSS becomes #808080 when NIGHT_CSS is appended.
        String style = BASE_CSS +
                (AppSettings.getInstance().isDayMode() ? DAY_CSS : NIGHT_CSS);


        // The head script defines ssize, msize and lsize (16, 18 and 20px for every p element)
        // plus day() and night(); these are the functions applyReadingStyle and the font popup
        // call through javascript: URLs.
        String html = String.format(HTML_TEMPLATE,
                style,
                "function ssize(){ \n" +
                        "var pNodes = document.getElementsByTagName(\"p\"); \n" +
                        "for(var i=0; i< pNodes.length; i++){\n" +
                        "pNodes[i].style.fontSize=\"16px\";\n" +
                        "}\n" +
                        "}\n" + "function msize(){ \n" +
                        "var pNodes = document.getElementsByTagName(\"p\"); \n" +
                        "for(var i=0; i< pNodes.length; i++){\n" +
                        "pNodes[i].style.fontSize=\"18px\";\n" +
                        "}\n" +
                        "}\n" + "function lsize(){ \n" +
                        "var pNodes = document.getElementsByTagName(\"p\"); \n" +
                        "for(var i=0; i< pNodes.length; i++){\n" +
                        "pNodes[i].style.fontSize=\"20px\";\n" +
                        "}\n" +
                        "}\n" +
                        DAY_SCRIPT +
                        NIGHT_SCRIPT
                , newsInfo != null ? String.format(TITLE_TEMPLATE, htmlText(newsInfo.getTopic()),
                htmlText(newsInfo.getSource()), htmlText(newsInfo.getDate())) : "",
                content,
                "",
                IMAGE_CLICK_SCRIPT
        );

        Log.e(TAG,"html----："+html);
        return html;
    }

    private static String htmlText(Object value) {
        // String.valueOf turns a null field into the text "null", which is then shown as is;
        // htmlEncode escapes markup characters, so "A & B" becomes "A &amp; B".
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * 加载文章详情
     */
    private void loadDetail(final long newsId) {
        // The loading state shown here is cleared on a rendered result, replaced by the empty or
        // error state, or cleared 500 ms after the page finishes.
        toggleShowLoading(true, "正在努力加载中...");
        // The request and the parsing in map run on the io scheduler, the observer runs on the
        // main thread, and the chain is cut when the activity reaches DESTROY.
        ApiClient.getApiService()
                .getNewsDetail(AppInfo.getClientId(), newsId)
                .map(new Function<String, ApiResult<Section>>() {
                    @Override
                    public ApiResult<Section> apply(String s) throws Exception {
                        // An exception thrown while parsing ends the stream and arrives in onError
                        // below, which shows the network-error state.
                        return new NewsDetailParser().parse(s);
                    }
                }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<Section>>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

            }

            @Override
            public void onNext(ApiResult<Section> result) {
                onDetailResult(result);
            }

            // Decision table: null result, non-zero code or status 0 lead to onError; code 0 with
            // status 1 and data renders the page; status 3 shows the empty state with a retry; any
            // other status, or status 1 with null data, makes no UI call.
            public void onDetailResult(ApiResult<Section> result) {
                if (result != null) {
                    int code = result.getCode();
                    int status = result.getStatus();
                    if (code == 0) {
                        Section response = result.getData();
                        if (status == 1 && response != null) {
                            String content = response.getBody();
                            // Loading with an explicit charset in the mime type keeps non-ASCII
                            // text intact; finishing this load triggers applyReadingStyle through
                            // the WebViewClient.
                            mDetailWebView.loadData(buildHtml(content), "text/html;charset=UTF-8", null);

                            // Recommendations are shown only when the detail response carries a
                            // non-empty list; setItems replaces the list before the synthetic rows
                            // are added around it.
                            if (response.getItems() != null && response.getItems().size() > 0){
                                recommendAdapter.setItems(response.getItems());

                                // The head and foot rows are empty Articles told apart from real
                                // ones only by their layout type.
                                Article head = new Article();
                                head.setLayout(RecommendListAdapter.TYPE_TITLE);
                                recommendAdapter.prependItem(head);

                                Article foot = new Article();
                                foot.setLayout(RecommendListAdapter.TYPE_MORE);
                                recommendAdapter.appendItem(foot);
                                toggleShowLoading(false, "");
                                hasRecommend = true;
                            }

                            // Loading is hidden whether or not recommendations arrived; with
                            // recommendations it is simply hidden twice.
                            toggleShowLoading(false, "");
                        }

                        // Checked after the success block: status 1 matches neither 3 nor 0, so a
                        // successful render ends here.
                        if (status == 3) {
                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadDetail(newsId);
                                }
                            });
                        } else if (status == 0) {
                            // Calls this observer's own onError directly, so these cases show the
                            // same network-error state with retry as a failed request.
                            onError(new Exception("HttpException"));
                        }
                    } else {
                        onError(new Exception("HttpException"));
                    }
                } else {
                    onError(new Exception("HttpException"));
                }
            }

            @Override
            public void onError(Throwable e) {

                // The retry reloads the same id through a fresh request; every failure path of
                // this load ends here.
                toggleNetworkError(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadDetail(newsId);
                    }
                });
            }
        });
    }

    /**
     * 加载推荐新闻
     */
    private void loadRecommend(final long newsId) {
        // Asks for recommendations by client id only; newsId is kept solely so the retry handlers
        // can call this method again.
        ApiClient.getApiService()
                .getRecommendList(AppInfo.getClientId())
                .map(new Function<String, ApiResult<List<Article>>>() {
                    @Override
                    public ApiResult<List<Article>> apply(@NonNull String s) throws Exception {
                        return new NewsListParser().parse(s);
                    }
                }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Article>>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

            }

            @Override
            public void onNext(ApiResult<List<Article>> result) {
                onRecommendResult(result);
            }

            // Code 0 with a non-empty list fills the adapter; code 0 with an empty or null list
            // makes no UI call; a non-zero code shows the empty state for status 1, the error
            // state for status 0, and nothing for other statuses.
            public void onRecommendResult(ApiResult<List<Article>> result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            // Same framing as in loadDetail: replace the items, then prepend the
                            // title row and append the "more" row.
                            recommendAdapter.setItems(result.getData());
                            Article head = new Article();
                            head.setLayout(RecommendListAdapter.TYPE_TITLE);
                            recommendAdapter.prependItem(head);

                            Article foot = new Article();
                            foot.setLayout(RecommendListAdapter.TYPE_MORE);
                            recommendAdapter.appendItem(foot);
                            toggleShowLoading(false, "");
                        }

                    } else {
                        int status = result.getStatus();
                        if (status == 1) {
                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadRecommend(newsId);
                                }
                            });
                        } else if (status == 0) {
                            onError((new Exception("HttpException")));
                        }
                    }
                } else {
                    onError((new Exception("HttpException")));
                }
            }

            @Override
            public void onError(Throwable e) {
                toggleNetworkError(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadRecommend(newsId);
                    }
                });
            }
        });
    }


    private void setupWebView() {
        mDetailWebView.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning the default response lets the WebView fetch every resource over the
                // network as usual.
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // On API 21 and above each resource request's headers are logged before the
                // default handling.
                Map<String, String> requestHeaders = request.getRequestHeaders();
                Log.i(TAG, requestHeaders.toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page's JavaScript functions exist only once the document has loaded, so font
                // size and night colours are applied from here rather than right after loadData.
                super.onPageFinished(view, url);
                applyReadingStyle();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A failed load is replaced by the bundled error.html asset.
                view.loadUrl("file:///android_asset/error.html");
            }
        });
        // Software rendering is forced for this view.
        mDetailWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Exposed to page scripts as window.webImgInterface, the name IMAGE_CLICK_SCRIPT calls;
        // methods marked @JavascriptInterface are invoked on a WebView background thread, not the
        // main thread.
        mDetailWebView.addJavascriptInterface(new WebImageListener() {
            private List<String> imageUrls = new ArrayList<>();

            @JavascriptInterface
            @Override
            public void imgClicked(int total, int index, String url) {
                // The index arrives 1-based from the script; only the url is forwarded, under
                // "pic_url", and an empty url is ignored.
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pic_url", url);
                    openActivity(WebPicViewActivity.class, bundle);
                }
            }

            @JavascriptInterface
            @Override
            public void receiveImgList(String imageJson) {
                ToastUtils.showToast(mContext, imageJson);
            }

        }, "webImgInterface");

        WebSettings webSettings = mDetailWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Needed for the inline template scripts and for the javascript: calls used to change size
        // and colours.
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // 5242880 bytes is 5 MiB (5 × 1024 × 1024).
        webSettings.setAppCacheMaxSize(5242880L);
        // getDir with mode 0 creates or returns a private directory in the app's data folder,
        // prefixed with "app_".
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
    }

    private void applyReadingStyle() {
		// Matches by exact float equality against the same literals the font popup saves, so
		// 0.85f, 1.0f and 1.15f select small, middle and large; any other stored value calls no
		// size function and paragraphs stay at the 18px from BASE_CSS.
		float currFontScale = AppSettings.getInstance().getFontScale();
        if (currFontScale == 0.85f) {
            try {
                mDetailWebView.loadUrl("javascript:ssize()");
            } catch (Exception e) {
            }
        }
        if (currFontScale == 1.0f) {
            try {
                mDetailWebView.loadUrl("javascript:msize()");
            } catch (Exception e) {
            }
        }
        if (currFontScale == 1.15f) {
            try {
                mDetailWebView.loadUrl("javascript:lsize()");
            } catch (Exception e) {
            }
        }
        // The night CSS is already in the page, but night() also lays the 0.1 dark cover over it;
        // posting defers the call until after the current main-thread message.
        if (!AppSettings.getInstance().isDayMode()) {//处于夜间模式
            try {
                mDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mDetailWebView.loadUrl("javascript:night()");
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {
            }

        }

        // Installed again on every page finish, each time replacing the previous listener.
        mImgNightMode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Going to day, day() runs at once, before the setting is saved; going to night,
                // night() runs only inside onSuccess after the switch.
                if (!AppSettings.getInstance().isDayMode()) {
                    //setting to day
                    try {
                        mDetailWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mDetailWebView.loadUrl("javascript:day()");
                                } catch (Exception e) {
                                }
                            }
                        });
                        AppSettings.getInstance().switchToDayMode(new AppSettings.Callback() {
                            @Override
                            public void onSuccess() {
                                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme()
                                        .getDrawable(R.drawable.ic_night_mode_night));
                                // Posts to the default EventBus so other subscribers learn of the
                                // switch; this activity does not subscribe itself (isBindEventBus
                                // returns false).
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(1, false));
                                // An open font popup is re-themed so it matches the new mode.
                                if (fontSizePopup != null && fontSizePopup.isShowing()
                                        && fontSizePopup.getContentView() != null) {
                                    ThemeManager.getInstance().applyTheme(fontSizePopup.getContentView(), true);
                                }
                                // The favorite drawable is taken again from the newly applied
                                // theme; an unfavorited icon is left unchanged.
                                if (favorited) {
                                    mImgFavorite.setImageDrawable(ThemeManager.getInstance().getTheme()
                                            .getDrawable(R.drawable.ic_favorite));
                                }

                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    } catch (Exception e1) {
                    }
                } else {
                    //setting to night
                    try {
                        AppSettings.getInstance().switchToNightMode(new AppSettings.Callback() {
                            @Override
                            public void onSuccess() {
                                Logger.info(TAG, "切换成功！");
                                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme()
                                        .getDrawable(R.drawable.ic_night_mode_day));
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(2, true));
                                if (fontSizePopup != null && fontSizePopup.isShowing()
                                        && fontSizePopup.getContentView() != null) {
                                    ThemeManager.getInstance().applyTheme(fontSizePopup.getContentView(), true);
                                }
                                if (favorited) {
                                    mImgFavorite.setImageDrawable(ThemeManager.getInstance().getTheme()
                                            .getDrawable(R.drawable.ic_favorite));
                                }
                                mDetailWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            mDetailWebView.loadUrl("javascript:night()");
                                        } catch (Exception e) {
                                        }
                                    }
                                });

                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    } catch (Exception e1) {
                    }
                }
            }
        });
        // Hides the loading state 500 ms after each page finish, posted to the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleShowLoading(false, "");
            }
        }, 500);
    }

    /**
     * ButterKnife routes clicks on these five ids here; the night-mode icon is handled by the
     * listener set in applyReadingStyle.
     */
    @OnClick({R.id.img_back, R.id.img_share, R.id.img_font_size, R.id.img_favorite, R.id.img_error})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                if (shareAction != null) {
                    shareAction.open(ShareConfig.getShareBoardConfig());
                }
                break;
            case R.id.img_font_size:
                // The argument is not read; the call opens the popup, or closes it if it is
                // already showing.
                showFontSizePopup(0);
                break;
            case R.id.img_favorite:
                dismissFontPopup();
                // A NewsItem is built from the article metadata so the news-list store holds what
                // the favorites list shows.
                NewsItem item = new NewsItem();
                item.setId(newsInfo.getId());
                item.setAuthor(newsInfo.getSource());
                item.setImagePaths(newsInfo.getImages());
                item.setTitle(newsInfo.getTopic());
                item.setUrl(newsInfo.getUrl());
                item.setInfoType(newsInfo.getLayout());
                item.setSaveType(newsInfo.getKind());
                // The same updateFavorite call serves both directions; the state field carries the
                // direction, 0 for favorited and 1 for removed.
                FavoriteInfo favoriteInfo = new FavoriteInfo();
                favoriteInfo.setType(1);
                favoriteInfo.setFavoriteId(item.getId());
                // Un-favoriting removes the item from the news-list store; favoriting writes it
                // with the favorite flag and stamps the collection time in epoch milliseconds.
                if (favorited) {
                    ToastUtils.showToast(this, " 取消收藏！");
                    mImgFavorite.setImageDrawable(ThemeManager.getInstance().getTheme()
                            .getDrawable(R.drawable.ic_favorite_normal));
                    favorited = false;
                    SyezonNewsApp.getDBManager().getNewsListStore().removeItem(item);
                    favoriteInfo.setState(1);
                    SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(favoriteInfo);
                } else {
                    ToastUtils.showToast(this, " 收藏成功！");
                    mImgFavorite.setImageDrawable(ThemeManager.getInstance().getTheme()
                            .getDrawable(R.drawable.ic_favorite));
                    favorited = true;
                    item.setFavorite(favorited);
                    SyezonNewsApp.getDBManager().getNewsListStore().updateItem(item);
                    favoriteInfo.setCollectionTime(System.currentTimeMillis());
                    favoriteInfo.setState(0);
                    SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(favoriteInfo);
                }
                break;
            case R.id.img_error:
                dismissFontPopup();
                Bundle bundle = new Bundle();
                // The report screen receives only the news id, under "error_news_id".
                bundle.putLong("error_news_id", newsId);
                openActivity(WebErrorReportActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void dismissFontPopup() {
        // Safe to call when the popup was never created or is already closed.
        if (fontSizePopup != null && fontSizePopup.isShowing()) {
            fontSizePopup.dismiss();
        }
    }

    /**
     * Rebuilt on each open; kept so viewClicked can dismiss it and the mode switch can re-theme it
     * while it shows.
     */
    PopupWindow fontSizePopup;

    private void showFontSizePopup(float currFontSize) {
        // A second tap on the font icon closes an open popup instead of building a new one.
        if (fontSizePopup != null && fontSizePopup.isShowing()) {
            fontSizePopup.dismiss();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_web_change_font_size, null);
        ThemeManager.getInstance().applyTheme(view, true);
        RadioButton rbTextSizeSmall = (RadioButton) view.findViewById(R.id.rb_text_size_small);
        RadioButton rbTextSizeMiddle = (RadioButton) view.findViewById(R.id.rb_text_size_middle);
        RadioButton rbTextSizeLarge = (RadioButton) view.findViewById(R.id.rb_text_size_large);

        // Preselects the radio button by exact match against the three stored scales; any other
        // value leaves all three unchecked.
        float mCurrFontSize = AppSettings.getInstance().getFontScale();
        if (mCurrFontSize == 0.85f) {
            rbTextSizeSmall.setChecked(true);
        }
        if (mCurrFontSize == 1.0f) {
            rbTextSizeMiddle.setChecked(true);
        }
        if (mCurrFontSize == 1.15f) {
            rbTextSizeLarge.setChecked(true);
        }

        // Listeners are attached after the preselection, so checking the current size above
        // neither reruns the script nor saves the scale again.
        rbTextSizeSmall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    try {
                        mDetailWebView.loadUrl("javascript:ssize()");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Resizes the live page first, then saves the scale so later page finishes
                    // apply the same size; no callback is requested.
                    AppSettings.getInstance().setFontScale(0.85f, null);
                }
            }
        });
        rbTextSizeMiddle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    try {
                        mDetailWebView.loadUrl("javascript:msize()");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppSettings.getInstance().setFontScale(1.0f, null);
                }
            }
        });
        rbTextSizeLarge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    try {
                        mDetailWebView.loadUrl("javascript:lsize()");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppSettings.getInstance().setFontScale(1.15f, null);
                }
            }
        });
        fontSizePopup = new PopupWindow(this);
        fontSizePopup.setContentView(view);
        // Tapping the popup's own content view closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontSizePopup != null && fontSizePopup.isShowing()) {
                    fontSizePopup.dismiss();
                }
            }
        });
        fontSizePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Example: a 1920px real screen height, a 72px status bar and 50dp at density 3 (150px)
        // give 1920 - 72 - 150 = 1698px.
        int popupWindowH = DisplayUtil.getRealScreenHeight(this) - DisplayUtil.getStatusBarHeight(this) - DisplayUtil.dipToPx(this, 50.0F);
        fontSizePopup.setHeight(popupWindowH);
        fontSizePopup.setTouchable(true);
        fontSizePopup.setOutsideTouchable(false);
        fontSizePopup.setBackgroundDrawable(new ColorDrawable());
        fontSizePopup.setAnimationStyle(R.style.change_font_popup_anim);
        // The dim view is shown while the popup is open, closes the popup when tapped, and is
        // hidden again by the dismiss listener.
        mViewDark.setVisibility(View.VISIBLE);
        mViewDark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontSizePopup != null && fontSizePopup.isShowing()) {
                    fontSizePopup.dismiss();
                }
            }
        });
        fontSizePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewDark.setVisibility(View.GONE);
            }
        });
        // Anchored to the bottom centre and lifted by the same 50dp subtracted from its height.
        fontSizePopup.showAtLocation(mRlContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DisplayUtil.dipToPx(this, 50.0F));

    }

    @Override
    protected boolean isBindEventBus() {
        // The activity posts EventBus messages on mode changes but does not register to receive
        // them.
        return false;
    }

    public void onRetry() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the result to the Umeng share API so it can finish platform share flows that
        // return through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board on a configuration change; shareAction is set in initShare.
        shareAction.close();
    }

    /**
     * Static with a weak reference so a share callback arriving late never holds the activity;
     * activityRef.get() may then be null and is passed as is to showToast.
     */
    private static class ShareCallback implements UMShareListener {

        private WeakReference<NewsDetailActivity> activityRef;

        private ShareCallback(NewsDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            com.umeng.socialize.utils.Log.e("Share", "onStart " + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Compared by enum name, so a favorite saved through that platform gets its own toast
            // instead of the share-success one.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtils.showToast(activityRef.get(), "收藏成功啦");
            } else {
                // The success toast is shown for every platform except those listed here; the same
                // list guards the failure toast in onError.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    ToastUtils.showToast(activityRef.get(), "分享成功啦");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                ToastUtils.showToast(activityRef.get(), "分享失败啦");
                // The cause is logged only when the platform passed the filter above and a
                // throwable was supplied.
                if (t != null) {
                    Log.e("Share", "throw:" + t.getMessage());
                    com.umeng.socialize.utils.Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation toasts for every platform, with no filter.
            ToastUtils.showToast(activityRef.get(), "分享取消了");
        }
    }
	
	/**
	 * Extra key for the article id read in initExtras.
	 */
	public static final String KEY_ID = "id";
	
	private long newsId;
	private Article newsInfo;
	/**
	 * Tracks whether the article is a favorite; read from the store in initStatusIcons, flipped in
	 * viewClicked, and checked after a mode switch to redraw the icon.
	 */
	private boolean favorited;
	
	/**
	 * Set when the detail response itself carried recommendations.
	 */
	private boolean hasRecommend;

    private UMShareListener shareListener;
    private ShareAction shareAction;

	/**
	 * The cover() function in the trailing script creates one global fixed div on first call and
	 * reuses it after; its 5000px outline in rgba(0,0,0,brightness) covers the screen, so cover(0)
	 * is transparent and cover(0.1) a light dark tint.
	 */
	public static final String HTML_TEMPLATE =
    "<html>\n" +
            "<head>\n" +
            "<meta charset=\"utf-8\">\n" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0, minimal-ui\">\n" +
            "<meta name=\"format-detection\" content=\"telephone=no\">\n" +
            "<style>\n" +
            "%s\n" +
            "</style>\n" +
            " <script type=\"text/javascript\">\n" +
            "%s\n" +
            "</script>\n" +
            "</head>\n" +
            "<body class=\"d-body\">\n" +
            "<div class=\"cover\"></div>" +
            "%s" +
            "%s\n" +
            "<script>\n" +
            "%s\n" +
            "</script>\n" +
            "</body>\n" +
            "<script>\n" +
            "function cover(brightness) {\n" +
            "    if (typeof(div) == 'undefined') {\n" +
            "        div = document.createElement('div');\n" +
            "        div.setAttribute('style', 'position:fixed;top:0;left:0;outline:5000px solid;z-index:99999;');\n" +
            "        document.body.appendChild(div);\n" +
            "    } else {\n" +
            "        div.style.display = '';\n" +
            "    }\n" +
            "    div.style.outlineColor = 'rgba(0,0,0,' + brightness + ')';\n" +
            "}\n" +
            "%s\n" +
            "</script></html>";

    /**
     * Three slots in order: title text, source text, and time inside the span.
     */
    public static final String TITLE_TEMPLATE =
    "\n" +
            "<h3 class=\"title\" style=\"margin-bottom:12px;font-weight:700;font-size:22px;line-height:28px;\" >\n" +
            "%s\n" +
            "</h3>\n" +
            "<div class=\"source\" style=\"font-size:12px;\">\n" +
            "%s\n" +
            "<span class=\"time\" style=\"font-size:12px; margin-left:15px;\" >\n" +
            "%s\n" +
            "</span>\n" +
            "</div>\n" +
            "<div class=\"line\" style=\"height:1px;margin-top:10px;margin-bottom:15px;\"></div>\n";

    /**
     * Placed after the body content, so every img already exists when it runs; each click reports
     * the total and a 1-based index, e.g. the third image (i = 2) sends j = 3.
     */
    public static final String IMAGE_CLICK_SCRIPT =
    "\n" +
            "var imgs = document.getElementsByTagName(\"img\"); \n" +
            "var num = imgs.length;\n" +
            "for(var i = 0;i < imgs.length; i++){\n" +
            "imgs[i].index = i;\n" +
            "\n" +
            "imgs[i].onclick = function(){\n" +
            "\n" +
            "var  j = this.index+1;\n" +
            "\n" +
            "var  src = this.src;\n" +
            "\n" +
            "window.webImgInterface.imgClicked(num,j,src);\n" +
            "\n" +
            "};\n" +
            "}\n";
    /**
     * Paragraphs default to 18px here, the same size msize() sets; images are stretched to full
     * width.
     */
    public static final String BASE_CSS =
            "img{\n" +
            "width:100%\n" +
            "}\n" +
            "p{\n" +
            "color: #333;\n" +
            "font-size: 18px;\n" +
            "line-height: 28px;\n" +
            "}\n" +
            ".line{\n" +
            "width:92%;}\n" +
            ".cover{\n" +
            "position:fixed;\n" +
            "top:0px;\n" +
            "left:0px;\n" +
            "outline:5000px solid rgba(0, 0, 0, 0);\n" +
            "z-index: 99999;\n" +
            "}\n";
    /**
     * Body and paragraph colours match what night() sets, so a page built in night mode and one
     * switched to night by script look the same.
     */
    public static final String NIGHT_CSS = "body{\n" +
            "background:#2b2b2b;\n" +
            "margin: 0 15px;}\n" +
            "p{\n" +
            "color:#808080\n" +
            "}\n" +
            ".title{\n" +
            "color:#808080;\n" +
            "margin-top: 22px;\n" +
            "margin-bottom:12px;\n" +
            "margin-bottom:12px;\n" +
            "font-weight:700;\n" +
            "font-size:22px;\n" +
            "line-height:28px\n" +
            "}\n" +
            ".source{\n" +
            "color:#4c4c4c;\n" +
            "}\n" +
            ".time{\n" +
            "color:#4c4c4c;\n" +
            "}\n" +
            ".line{\n" +
            "background:#333333\n" +
            "}\n";
    /**
     * Body and paragraph colours match what day() sets, for the same reason as the night pair.
     */
    public static final String DAY_CSS = "body{\n" +
            "background:#fff;\n" +
            "margin: 0 15px;}\n" +
            "p{\n" +
            "color:#333\n" +
            "}\n" +
            ".title{\n" +
            "color:#3a3a3a;\n" +
            "margin-top: 22px;\n" +
            "margin-bottom:12px;\n" +
            "margin-bottom:12px;\n" +
            "font-weight:700;\n" +
            "font-size:22px;\n" +
            "line-height:28px\n" +
            "}\n" +
            ".source{\n" +
            "color:#999;\n" +
            "}\n" +
            ".time{\n" +
            "color:#999;\n" +
            "}\n" +
            ".line{\n" +
            "background:#e5e5e5\n" +
            "}\n";
    /**
     * Calls cover(0), which is defined in the template's trailing script; day() is only invoked
     * after the page has loaded, by which time cover exists.
     */
    public static final String DAY_SCRIPT =
    "function day(){\n" +
            "var bodyNodes = document.getElementsByTagName(\"body\");\n" +
            "bodyNodes[0].style.background=\"#fff\";" +
            "var pNodes = document.getElementsByTagName(\"p\");\n" +
            "for(var i=0; i< pNodes.length; i++){\n" +
            "pNodes[i].style.color=\"#333\";\n" +
            "}\n" +
            "cover(0);}\n";
    /**
     * Darkens body and paragraphs, then lays the 0.1 cover over the whole page.
     */
    public static final String NIGHT_SCRIPT =
    "function night(){\n" +
            "var bodyNodes = document.getElementsByTagName(\"body\");\n" +
            "bodyNodes[0].style.background=\"#2b2b2b\";" +
            "var pNodes = document.getElementsByTagName(\"p\");\n" +
            "for(var i=0; i< pNodes.length; i++){\n" +
            "pNodes[i].style.color=\"#808080\";\n" +
            "}\n" +
            "cover(0.1);}\n";
    /**
     * Sets every p element to 20px, the large size.
     */
    public static final String LSIZE_SCRIPT =
    "function lsize(){ \n" +
            "var pNodes = document.getElementsByTagName(\"p\"); \n" +
            "for(var i=0; i< pNodes.length; i++){\n" +
            "pNodes[i].style.fontSize=\"20px\";\n" +
            "}\n" +
            "}\n";
    /**
     * Sets every p element to 18px, the middle size.
     */
    public static final String MSIZE_SCRIPT =
    "function msize(){ \n" +
            "var pNodes = document.getElementsByTagName(\"p\"); \n" +
            "for(var i=0; i< pNodes.length; i++){\n" +
            "pNodes[i].style.fontSize=\"18px\";\n" +
            "}\n" +
            "}\n";
    /**
     * Sets every p element to 16px, the small size.
     */
    public static final String SSIZE_SCRIPT =
    "function ssize(){ \n" +
            "var pNodes = document.getElementsByTagName(\"p\"); \n" +
            "for(var i=0; i< pNodes.length; i++){\n" +
            "pNodes[i].style.fontSize=\"16px\";\n" +
            "}\n" +
            "}\n";
    /**
     * View fields are filled by ButterKnife from the layout ids and are null before binding.
     */
    @BindView(R.id.detail_webview)
    DetailWebView mDetailWebView;
    @BindView(R.id.view_dark)
    View mViewDark;
    @BindView(R.id.img_night_mode)
    ImageView mImgNightMode;
    @BindView(R.id.img_favorite)
    ImageView mImgFavorite;
    @BindView(R.id.rl_container)
    View mRlContainer;
    @BindView(R.id.detail_recyclerView)
    DetailRecyclerView mDetailRecyclerView;
    @BindView(R.id.detail_scrollview)
    DetailScrollView mDetailScrollView;

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }
}
