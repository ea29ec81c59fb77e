/*
 * Shows one news article in a WebView, with buttons for sharing, saving as a favorite, font size,
 * night mode and error reporting. The extras supply the URL, a news id and an optional Article,
 * and initViews sets up the WebView and share board before loading the URL. When a page finishes,
 * onPageLoaded injects an asset script for image taps, unblocks network images, and calls
 * page-side JavaScript to apply the stored font scale and night styling. The font popup and the
 * night-mode toggle repeat those same JavaScript calls, and two JavaScript bridges let the page
 * open a tapped image or reload the URL. The favorited field holds the saved state, which is
 * written to the news-list store and the favorite DAO on each toggle.
 */
package com.belrerel.news.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.cache.ReaderUtils;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.db.favorite.FavoriteInfo;
import com.belrerel.news.h.newslist.NewsItem;
import com.belrerel.news.device.ClipboardUtils;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.device.ShareConfig;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.theme.setting.AppSettings;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.img_error)
    ImageView mImgError;
    @BindView(R.id.rl_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.img_night_mode)
    ImageView mImgNightMode;

    /**
     * Page address from the url extra, empty when the extra is missing. In that case initViews
     * shows a toast instead of loading, and onReload does nothing.
     */
    private String url;
    /**
     * Taken from the news_id extra with a default of 0, and only passed on to the error report
     * screen.
     */
    private long newsId;
    /**
     * Mirrors whether the article is saved. It is seeded from the news-list store in
     * updateFavoriteState and flipped by the favorite button, and theme switches read it to
     * re-apply the filled icon.
     */
    private boolean favorited = false;
    private boolean nightMode = false;
    /**
     * Built once in setupShareAction; the share button opens it and onConfigurationChanged closes
     * it.
     */
    private ShareAction shareAction;
    private UMShareListener shareListener;
    @BindView(R.id.img_favorite)
    ImageView mImgFavorite;
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;
    @BindView(R.id.img_font_size)
    ImageView mImgFontSize;
    @BindView(R.id.view_head_line)
    View mViewHeaderLine;
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;

    @BindView(R.id.view_dark)
    View mViewDark;

    /**
     * Null when the news_info extra is absent. Then updateFavoriteState disables most buttons and
     * both share-board branches skip their work.
     */
    private Article newsInfo = null;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType networkType) {
    }

    @Override
    protected void initExtras(Bundle args) {
        // Each getter falls back to its default ("" or 0) when the key is missing, and
        // getSerializable returns null for a missing news_info.
        url = args.getString("url", "");
        newsId = args.getLong("news_id", 0);
        newsInfo = (Article) args.getSerializable("news_info");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {
    }

    @Override
    protected View getLoadingTargetView() {
        return mFlWeb;
    }

    @Override
    protected void initViews() {
        // Runs first so the favorite and night-mode icons, or the disabled buttons, are set before
        // anything loads.
        updateFavoriteState();
        // The client, bridges and settings must be in place before loadUrl, or the first page
        // would miss onPageFinished handling and the deferred-image setting.
        setupWebView();
        setupShareAction();
        mImgError.setVisibility(View.GONE);
        // An empty or null URL shows a toast and loads nothing.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else {
            ToastUtils.showToast(this, " 链接异常！");
        }
    }

    private void setupShareAction() {
        // One listener is shared by every share started from the board, and it reaches the
        // activity only through a weak reference.
        shareListener = new WeakShareListener(this);
        // Only the two WEIXIN targets plus one custom copy-link button appear on the board; the
        // click callback decides per button what happens.
        shareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // The custom button is recognised by its label text, which must match the
                        // first argument given to addButton above.
                        if (snsPlatform.mShowWord.equals("复制链接")) {
                            // Copies the Article's URL, not the url extra; with no Article or an
                            // empty URL nothing is copied and no toast appears.
                            if (newsInfo != null && !TextUtils.isEmpty(newsInfo.getUrl())) {
                                ClipboardUtils.copyText(newsInfo.getUrl());
                                ToastUtils.showToast(WebActivity.this, "复制成功");
                            }
                        } else {
                            // A platform share needs both a topic and a URL; if either is empty
                            // the tap does nothing. The result is reported through shareListener.
                            if (newsInfo != null && !TextUtils.isEmpty(newsInfo.getTopic()) &&
                                    !TextUtils.isEmpty(newsInfo.getUrl())) {
                                UMWeb web = new UMWeb(newsInfo.getUrl());
                                web.setTitle(newsInfo.getTopic());
                                web.setThumb(new UMImage(WebActivity.this, R.mipmap.ic_launcher));
                                new ShareAction(WebActivity.this)
                                        .withMedia(web)
                                        .setPlatform(share_media)
                                        .setCallback(shareListener)
                                        .share();
                            }

                        }
                    }
                });
    }

    /**
     * Static, so it holds no hidden reference to the activity; the WeakReference alone does not
     * keep the activity from being collected.
     */
    private static class WeakShareListener implements UMShareListener {

        private WeakReference<WebActivity> activityRef;

        private WeakShareListener(WebActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compared by enum name, so the special toast fires only for a platform whose constant
            // is named WEIXIN_FAVORITE.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtils.showToast(activityRef.get(), "收藏成功啦");
            } else {
                // The listed platforms get no success toast; every other platform does.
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
            // Uses the same exclusion list as onResult, so the listed platforms show neither a
            // failure toast nor a log line.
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
                // The cause is logged both to Android's log and to the share library's own log,
                // and only when a Throwable was supplied.
                if (t != null) {
                    Log.e("Share", "throw:" + t.getMessage());
                    com.umeng.socialize.utils.Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Unlike success and failure, a cancel always shows a toast, whatever the platform.
            ToastUtils.showToast(activityRef.get(), "分享取消了");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share library so it can finish shares that returned
        // through another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board so it is not left open across a rotation or other configuration
        // change.
        shareAction.close();
    }

    /**
     * Sets the initial favorite and night-mode icons from stored state, or disables the
     * article-specific buttons when there is no Article.
     */
    private void updateFavoriteState() {
        if (newsInfo != null) {
            // The cast keeps only the low 32 bits of the id: for example 4294967297 becomes 1, so
            // the lookup uses that truncated key.
            NewsItem item = SyezonNewsApp.getDBManager().getNewsListStore().getItem((int) newsInfo.getId());
            // Only a found item marked favorite changes the icon; otherwise the layout's default
            // icon stays and favorited remains false.
            if (item != null && item.isFavorite()) {
                favorited = true;

                mImgFavorite.setImageDrawable(
                        ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_favorite));
            }

            // The icon shows the mode a tap would switch to: in day mode it gets the night icon,
            // and in night mode the day icon.
            if (AppSettings.getInstance().isDayMode()) {
                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(
                        R.drawable.ic_night_mode_night));
            } else {
                nightMode = true;
                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(
                        R.drawable.ic_night_mode_day));
            }
        } else {
            // The share button is not disabled here; with no Article its board callbacks silently
            // do nothing.
            mImgNightMode.setEnabled(false);
            mImgError.setEnabled(false);
            mImgFontSize.setEnabled(false);
            mImgFavorite.setEnabled(false);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebView() {
        // Stays visible until onPageLoaded hides it, 500 ms after a page finishes.
        toggleShowLoading(true, "正在努力加载中...");

        mWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @RequiresApi(api = 21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only this API 21+ overload logs the request headers; both overloads then defer
                // to the default handling, so no request is replaced.
                Map<String, String> headers = request.getRequestHeaders();
                Log.i(TAG, headers.toString());

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, including the local error page and reloads, so
                // the script injection and styling repeat each time.
                onPageLoaded();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // This older callback signature reports main-frame errors. The error page it loads can
            // call webReloadInterface to retry the original URL.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                view.loadUrl("file:///android_asset/error.html");
            }

        });

        // Software rendering is set for the whole WebView.
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Exposed to page scripts as webImgInterface; the injected image-click script is expected
        // to call it.
        mWebView.addJavascriptInterface(new WebImageListener() {

            private List<String> imageList = new ArrayList<>();

            @JavascriptInterface
            @Override
            public void receiveImgList(String imgList) {
                ToastUtils.showToast(mContext, imgList);
            }

            // Bridge methods are invoked from page JavaScript. An empty image URL is ignored;
            // otherwise the image opens in WebPicViewActivity under the pic_url key.
            @JavascriptInterface
            @Override
            public void imgClicked(int totalImgCount, int index, String imageUrl) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pic_url", imageUrl);
                    openActivity(WebPicViewActivity.class, bundle);
                }
            }
        }, "webImgInterface");

        // Exposed as webReloadInterface so a page, such as the local error page, can ask for the
        // article to be loaded again.
        mWebView.addJavascriptInterface(new ReloadListener() {
            @JavascriptInterface
            @Override
            public void onReload() {
                // Bridge calls arrive off the UI thread while WebView must be driven from the main
                // thread, so the reload is posted to the main looper. Inside it, url is the
                // activity field.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(url)) {
                            mWebView.loadUrl(url);
                        }
                    }
                });
            }
        }, "webReloadInterface");

        // JavaScript must stay enabled because the bridges, the injected script and the font and
        // night calls all depend on it.
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 允许JavaScript执行
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an HTTPS page load some HTTP sub-resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //android5.0 HTTPS兼容HTTP
        }
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        settings.setUseWideViewPort(true);
        // 支持多窗口
        settings.setSupportMultipleWindows(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // HTML5_API
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        //  DOM_API
        settings.setDomStorageEnabled(true);

        settings.setGeolocationEnabled(true);
        // Cache
        settings.setAppCacheMaxSize(5 * 1024 * 1024);

        // Mode 0 is Context.MODE_PRIVATE, so each directory is created inside the app's own data
        // area.
        settings.setAppCachePath(getDir("appcache", 0).getPath());
        settings.setDatabasePath(getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // onPageLoaded clears this flag, so pages lay out their text first and fetch images
        // afterwards.
        settings.setBlockNetworkImage(true);//网络图片在页面加载完成后再显示
    }

    /**
     * Reads the asset script and runs it in the current page. Any failure, such as a missing
     * asset, is only printed and the page keeps working without image taps.
     */
    public void injectImageClickScript() {
        try {
            InputStream in = getAssets().open("imageClick2.js");

            if (in != null) {
                String s = ReaderUtils.readAll(new InputStreamReader(in));
                in.close();
                // The wrapping "(" + s + ")()" means the file must hold a single function
                // expression, which is called at once.
                mWebView.loadUrl("javascript:(" + s + ")()");
                Log.i(TAG, s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies per-page styling after each load finishes and wires the night-mode button. That
     * button has no listener until the first page finishes.
     */
    private void onPageLoaded() {
        //imgClick
        injectImageClickScript();

        //显示网络图片
        mWebView.getSettings().setBlockNetworkImage(false);

        //设置字体大小
        float webTextSize = AppSettings.getInstance().getFontScale();
        // Exact float comparison against the three scales the font popup stores; any other stored
        // value applies no size script.
        if (webTextSize == 0.85f) {
            try {
                mWebView.loadUrl("javascript:ssize()");
            } catch (Exception e) {

            }
        }
        if (webTextSize == 1.0f) {
            try {
                mWebView.loadUrl("javascript:msize()");
            } catch (Exception e) {

            }
        }
        if (webTextSize == 1.15f) {
            try {
                mWebView.loadUrl("javascript:lsize()");
            } catch (Exception e) {

            }
        }

        //夜间模式
        if (!AppSettings.getInstance().isDayMode()) {
            try {
                // Posted so the call runs on the WebView's thread after the current callback
                // returns.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mWebView.loadUrl("javascript:night()");
                        } catch (Exception e) {

                        }
                    }
                });

            } catch (Exception e) {

            }
        }

        // Set on every page finish, so each load replaces the previous listener.
        mImgNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppSettings.getInstance().isDayMode()) {
                    try {
                        // Only a successful switch updates the icon, posts the event and restyles;
                        // onFailure leaves everything as it was.
                        AppSettings.getInstance().switchToDayMode(new AppSettings.Callback() {
                            @Override
                            public void onSuccess() {
                                // The page turns to day styling only once the setting has switched.
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            mWebView.loadUrl("javascript:day()");
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                // Switches to the night icon because a tap from day mode would now
                                // go to night.
                                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(
                                        R.drawable.ic_night_mode_night));
                                // Broadcasts the new mode on the default EventBus: code 1 with
                                // false for day, and code 2 with true in the night branch below.
                                EventBus.getDefault().post(new EventMessage(1, false));
                                // Restyles the open font popup in place, since it was themed only
                                // when it was inflated.
                                if (popupWindow != null && popupWindow.isShowing() && popupWindow.getContentView() != null) {
                                    ThemeManager.getInstance().applyTheme(popupWindow.getContentView(), true);
                                }

                                // The favorite icon is fetched again from the new theme; otherwise
                                // a saved article would keep the previous theme's drawable.
                                if (favorited) {
                                    mImgFavorite.setImageDrawable(
                                            ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_favorite));
                                }
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    } catch (Exception e) {

                    }
                } else {
                    try {

                        // Mirrors the day branch, but calls night() last, after the icons and
                        // event are updated.
                        AppSettings.getInstance().switchToNightMode(new AppSettings.Callback() {
                            @Override
                            public void onSuccess() {
                                Logger.info(TAG, "切换成功！");
                                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(
                                        R.drawable.ic_night_mode_day));
                                EventBus.getDefault().post(new EventMessage(2, true));
                                if (popupWindow != null && popupWindow.isShowing() && popupWindow.getContentView() != null) {
                                    ThemeManager.getInstance().applyTheme(popupWindow.getContentView(), true);
                                }
                                if (favorited) {
                                    mImgFavorite.setImageDrawable(
                                            ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_favorite));
                                }
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            mWebView.loadUrl("javascript:night()");
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    } catch (Exception e) {

                    }
                }
            }
        });

        // Hides the loading view half a second after the page finishes rather than right away.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleShowLoading(false, "");
            }
        }, 500);
    }

    @Override
    protected void onNetworkDisconnected() {
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected PresenterFactory.Presenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    /**
     * Holds at most one popup; a new one is built each time it opens, and the back key, dark
     * overlay and other buttons check and dismiss it.
     */
    PopupWindow popupWindow;

    /**
     * Acts as a toggle: a showing popup is dismissed, otherwise a new one is inflated, themed and
     * shown.
     */
    private void showFontSizePopup(float dism) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            //由xml文件获取popup视图
            View view = LayoutInflater.from(WebActivity.this).inflate(R.layout.layout_web_change_font_size, null);
            // Themes the popup before it is shown; theme switches later restyle it through the
            // night-mode handler.
            ThemeManager.getInstance().applyTheme(view, true);

            RadioButton rbSmallSize = (RadioButton) view.findViewById(R.id.rb_text_size_small);
            RadioButton rbMiddleSize = (RadioButton) view.findViewById(R.id.rb_text_size_middle);
            RadioButton rbLargeSize = (RadioButton) view.findViewById(R.id.rb_text_size_large);

            // The radio matching the stored scale is checked before any listener is attached, so
            // this initial check neither runs a script nor rewrites the setting.
            float webTextSize = AppSettings.getInstance().getFontScale();
            if (webTextSize == 0.85f) {
                rbSmallSize.setChecked(true);
            }
            if (webTextSize == 1.0f) {
                rbMiddleSize.setChecked(true);
            }
            if (webTextSize == 1.15f) {
                rbLargeSize.setChecked(true);
            }

            // Each radio fires for both check and uncheck. Acting only when b is true applies the
            // new size once and ignores the button being unchecked.
            rbSmallSize.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        try {
                            mWebView.loadUrl("javascript:ssize()");
                        } catch (Exception e) {

                        }
                        // The setting is saved after the page script runs, so onPageLoaded applies
                        // the same size on later pages.
                        AppSettings.getInstance().setFontScale(0.85f, null);
                    }
                }
            });
            rbMiddleSize.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        try {
                            mWebView.loadUrl("javascript:msize()");
                        } catch (Exception e) {

                        }
                        AppSettings.getInstance().setFontScale(1.0f, null);
                    }
                }
            });
            rbLargeSize.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        try {
                            mWebView.loadUrl("javascript:lsize()");
                        } catch (Exception e) {

                        }
                        AppSettings.getInstance().setFontScale(1.15f, null);
                    }
                }
            });
            //设置popup的view部分
            popupWindow = new PopupWindow(WebActivity.this);
            popupWindow.setContentView(view);

            // A tap anywhere on the popup's own view closes it as well.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });

            //设置视图弹出的位置大小
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Fills the screen minus the status bar and 50 dp. For example, with a 1920 px
            // display, a 72 px status bar and 50 dp converting to 150 px, the height is 1920 - 72
            // - 150 = 1698.
            int height = (DisplayUtil.getDisplayHeight(this) - DisplayUtil.getStatusBarHeight(this)) - DisplayUtil.dipToPx(this, 50);
            popupWindow.setHeight(height);
            //设置popup可触摸
            popupWindow.setTouchable(true);
            //设置popup以外区域是否能被点击
            popupWindow.setOutsideTouchable(false);
            //设置背景
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            //设置动画
            popupWindow.setAnimationStyle(R.style.change_font_popup_anim);
            // Dims the page behind the popup; a tap on the overlay closes the popup, and onDismiss
            // hides the overlay again.
            mViewDark.setVisibility(View.VISIBLE);
            mViewDark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mViewDark.setVisibility(View.GONE);
                }
            });

            // Anchored to the bottom and lifted by the same 50 dp subtracted from the height
            // above.
            popupWindow.showAtLocation(mRlContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DisplayUtil.dipToPx(this, 50));
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down the WebView and releases the share library. Any exception is swallowed so
        // finishing the activity is not interrupted.
        super.onDestroy();
        try {
            mWebView.removeAllViews();
            mWebView.destroy();
            mFlWeb.removeAllViews();
            UMShareAPI.get(this).release();
        } catch (Exception e) {

        }
    }

    /**
     * Called before leaving for another action so the popup and dark overlay are not left over the
     * page.
     */
    private void dismissFontPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The night-mode button is absent here because it gets its own listener in onPageLoaded.
     */
    @OnClick({R.id.img_back, R.id.img_font_size, R.id.img_favorite,
            R.id.img_error, R.id.img_share})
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
                showFontSizePopup(0);
                break;
            case R.id.img_favorite:
                //收藏
                dismissFontPopup();
                // Reads newsInfo without a null check; with no Article this button was disabled in
                // updateFavoriteState.
                NewsItem newsItem = new NewsItem();
                newsItem.setId(newsInfo.getId());
                newsItem.setAuthor(newsInfo.getSource());
                newsItem.setImagePaths(newsInfo.getImages());
                newsItem.setTitle(newsInfo.getTopic());
                newsItem.setUrl(newsInfo.getUrl());
                newsItem.setInfoType(newsInfo.getLayout());
                newsItem.setSaveType(newsInfo.getKind());
                // The record is keyed by the news id with type 1; its state field marks whether
                // the entry is active or cancelled.
                FavoriteInfo info = new FavoriteInfo();
                info.setType(1);
                info.setFavoriteId(newsItem.getId());
                // Toggles by the in-memory flag, not by re-reading the store.
                if (favorited) {
                    ToastUtils.showToast(this, " 取消收藏！");
                    mImgFavorite.setImageDrawable(
                            ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_favorite_normal));
                    favorited = false;

                    // Un-saving removes the item from the news-list store and marks the favorite
                    // record with state 1.
                    SyezonNewsApp.getDBManager().getNewsListStore().removeItem(newsItem);

                    info.setState(1);
                    SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(info);
                } else {
                    ToastUtils.showToast(this, " 收藏成功！");
                    mImgFavorite.setImageDrawable(
                            ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_favorite));
                    favorited = true;

                    newsItem.setFavorite(favorited);

                    // Saving writes the item with its favorite flag set, which updateFavoriteState
                    // reads on the next open, and stamps the record with state 0 and the current
                    // time.
                    SyezonNewsApp.getDBManager().getNewsListStore().updateItem(newsItem);

                    info.setCollectionTime(System.currentTimeMillis());
                    info.setState(0);
                    SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(info);
                }
                break;
            case R.id.img_error:
                dismissFontPopup();

                Bundle bundle = new Bundle();
                // Sends the news_id extra, which is 0 when none was given, under the key
                // error_news_id.
                bundle.putLong("error_news_id", newsId);
                openActivity(WebErrorReportActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the font popup, then steps back through WebView history, and only then
        // falls through to the default behaviour of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return true;
            } else {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
