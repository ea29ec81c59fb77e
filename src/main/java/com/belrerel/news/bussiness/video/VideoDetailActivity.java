/*
 * Shows one video's detail page. initExtras turns the launching extras into a Feed, and initViews
 * sets up the player, recommendation list, favorite icon and night-mode icon only when that Feed
 * exists; otherwise it shows an error view. loadVideoList fetches a recommendation list through
 * requestVideoList, which writes each raw JSON response to a disk cache before parsing it. On
 * success it fills the adapter, replaces the static VideoLauncher.videos list and starts playback.
 * viewClicked handles the header icons: it toggles the favorite in the video cache and favorite
 * tables, switches day or night theme, toggles a font-size popup or opens an error report, sharing
 * the favorited flag and the popup between those handlers.
 */
package com.belrerel.news.bussiness.video;

import io.reactivex.Observer;
import io.reactivex.Observable;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.FeedListParser;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.bussiness.video.adapter.VideoRecommendListAdapter;
import com.belrerel.news.cache.DiskCache;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.db.favorite.FavoriteInfo;
import com.belrerel.news.videocache.VideoCacheEntity;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.theme.setting.AppSettings;
import com.belrerel.news.web.WebErrorReportActivity;
import com.belrerel.news.widget.videoplayer.VideoPlayerUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 视频详情播放页
 */

public class VideoDetailActivity extends BaseActivity {

    /**
     * Root container, also returned by getLoadingTargetView, so the loading, empty and error views
     * are shown over it.
     */
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;
    /**
     * Anchor under which the font-size popup drops down.
     */
    @BindView(R.id.view_head_line)
    View mViewHeaderLine;
    /**
     * Player set up in initViews; its playButton is clicked from code once the recommendation list
     * has loaded.
     */
    @BindView(R.id.video_player)
    VideoPlayerWithAd mVideoPlayer;
    @BindView(R.id.rl_video_recommend)
    RelativeLayout mRlVideoRecommend;
    @BindView(R.id.rv_recommend_list)
    RecyclerView mRvRecommendVideo;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.img_night_mode)
    ImageView mImgNightMode;
    @BindView(R.id.img_font_size)
    ImageView mImgFontSize;
    @BindView(R.id.img_favorite)
    ImageView mImgFavorite;
    @BindView(R.id.img_error)
    ImageView mImgError;

    /**
     * Extra keys read by initExtras; KEY_ID must be positive or the page shows only the error
     * view.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_DATE = "date";
    public static final String KEY_PIC = "pic";
    public static final String KEY_ID = "id";

    /**
     * Copied from the extras in initExtras; each is an empty string when its extra is missing.
     */
    private String title;
    private String url;
    private String source;
    private String date;

    private VideoRecommendListAdapter recommendAdapter;
    /**
     * Built by showFontSizePopup and kept afterwards; null until first shown, and re-themed by the
     * day/night switch while it is showing.
     */
    PopupWindow fontSizePopup;

    /**
     * Whether this video is a favorite: set from the video cache in initViews and flipped on each
     * favorite click.
     */
    private boolean favorited;
    /**
     * Built only when KEY_ID is above 0; while null the player, favorite and error-report actions
     * do nothing.
     */
    private Feed newsItem = null;

    /**
     * Request kinds for requestVideoList: TYPE_RANDOM ignores the page argument and picks a random
     * page, the other two pass the page through.
     */
    public static final int TYPE_RANDOM = 0;
    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_LOAD_MORE = 2;
    private List<Feed> recommendList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video whenever the page leaves the foreground.
        VideoPlayerUtils.releaseAllVideos();
    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {
        title = savedInstanceState.getString(KEY_TITLE, "");
        url = savedInstanceState.getString(KEY_URL, "");
        source = savedInstanceState.getString(KEY_SOURCE, "");
        date = savedInstanceState.getString(KEY_DATE, "");
        String pic = savedInstanceState.getString(KEY_PIC, "");
        // A missing id reads as 0, which leaves newsItem null.
        long newsId = savedInstanceState.getLong(KEY_ID, 0L);

        if (newsId > 0) {
            newsItem = new Feed();
            newsItem.setId(newsId);
            newsItem.setKey(url);
            newsItem.setTitle(title);
            // Values are stored in the Feed as shown, with source in cover, pic in subtitle and
            // date in link; the favorite handler reads them back from those same fields.
            newsItem.setCover(source);
            newsItem.setSubtitle(pic);
            newsItem.setLink(date);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected View getLoadingTargetView() {
        return mRlContainer;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initViews() {
        if (newsItem != null) {
            // Only set up here with the url from the extras; playback starts later, after the
            // recommendation list loads.
            mVideoPlayer.setUp(url, VideoPlayerUtils.SCREEN_NORMAL, "");
            mVideoPlayer.setPlayNextCallBack(new VideoPlayerWithAd.PlayNextCallback() {
                @Override
                public void playNext() {
                    // A random video is launched and this activity finishes, so the new page
                    // replaces this one.
                    VideoLauncher.playRandomVideo(VideoDetailActivity.this);
                    finish();
                }
            });

            recommendAdapter = new VideoRecommendListAdapter(VideoDetailActivity.this);
            mRvRecommendVideo.setLayoutManager(new LinearLayoutManager(VideoDetailActivity.this));
            mRvRecommendVideo.setAdapter(recommendAdapter);
            // Starts the async request; setVideoInfo and showTitle run right after it, before any
            // result has arrived.
            loadVideoList();
            recommendAdapter.setVideoInfo(newsItem);
            recommendAdapter.showTitle();

            // Looks up the cached entry by the Feed id narrowed to int; the icon changes only for
            // an existing entry marked favorite, otherwise the layout's default icon stays.
            VideoCacheEntity videoCache = SyezonNewsApp.getDBManager().getVideoCacheManager().getById((int) newsItem.getId());
            if (videoCache != null) {
                if (videoCache.isFavorite()) {
                    favorited = true;
                    mImgFavorite.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_favorite));
                }
            }

            if (!AppSettings.getInstance().isNightMode()) {
                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_night_mode_day));
            } else {
                mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_night_mode_night));
            }
        } else {
            // Null listener, so this error view offers no retry.
            toggleShowError(true, "数据异常！", null);
        }

    }

    /**
     * Shows the loading view, requests a random page and handles the result on the main thread;
     * the DESTROY binding stops callbacks once the activity is destroyed. Every retry button calls
     * this method again, starting a fresh request.
     */
    private void loadVideoList() {
        toggleShowLoading(true, "正在努力加载中...");
        requestVideoList(TYPE_RANDOM, 0).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Feed>>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<Feed>> feedApiResult) {
                        if (feedApiResult != null) {
                            // Code 1 is treated as a successful response.
                            if (feedApiResult.getCode() == 1) {
                                // With code 1 but a null or empty list the empty view offers a
                                // retry.
                                if (feedApiResult.getData() != null && feedApiResult.getData().size() > 0) {
                                    recommendAdapter.setVideoItems(feedApiResult.getData());
                                    //重新生成播放源
                                    VideoLauncher.videos.clear();
                                    VideoLauncher.videos.addAll(feedApiResult.getData());
                                    //加载成功后自动播放当前视频
                                    toggleShowLoading(false, "");
                                    mVideoPlayer.playButton.performClick();
                                } else {
                                    toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadVideoList();
                                        }
                                    });
                                }
                            } else {
                                // msg 1 shows the empty view with retry; any other value the
                                // network error view.
                                int errorId = feedApiResult.getMsg();
                                if (errorId == 1) {
                                    toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadVideoList();
                                        }
                                    });
                                } else {
                                    // Calls this observer's own onError, which shows the network
                                    // error view with a retry.
                                    onError(new Exception("HttpException"));
                                }
                            }
                        } else {
                            // A null result is handled like a failed request.
                            onError(new Exception("HttpException"));
                        }
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Request, parsing and mapping exceptions all end here; retry reloads the
                        // list.
                        VideoDetailActivity.this.toggleNetworkError(true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadVideoList();
                            }
                        });
                    }
                });
    }

    /**
     * Builds the request without subscribing; the caller picks threads. type must be one of the
     * three TYPE_ constants. Example: TYPE_RANDOM requests page random.nextInt(10), a value from 0
     * to 9, while TYPE_REFRESH with page 3 requests page 3.
     */
    private Observable<ApiResult<List<Feed>>> requestVideoList(int type, int page) {
        Observable<String> jsonObservable = null;
        if (type == TYPE_RANDOM) {
            Random random = new Random();
            jsonObservable = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), random.nextInt(10));
        } else if (type == TYPE_REFRESH || type == TYPE_LOAD_MORE) {
            jsonObservable = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), page);
        }

        // The predicate returns true for every response, so nothing is filtered; it only logs the
        // raw JSON and stores it in the disk cache under the same fixed key each time.
        return jsonObservable.filter(new io.reactivex.functions.Predicate<String>() {
            @Override
            public boolean test(@io.reactivex.annotations.NonNull String s) throws Exception {

                Logger.debug(TAG, s);

                if (s != null) {
                    DiskCache cache = new DiskCache(SyezonNewsApp.getAppContext(), "video_list_cache");
                    String url = "https://www.videofeed.example/doc/video.htm";
                    cache.put(url, s);
                }

                return true;
            }
        }).map(new io.reactivex.functions.Function<String, ApiResult<List<Feed>>>() {
            @Override
            public ApiResult<List<Feed>> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                // A new parser per response; an exception thrown while parsing reaches the
                // observer's onError.
                return new FeedListParser().parse(s);
            }
        });
    }


    @Override
    protected void onNetworkDisconnected() {

    }

    @OnClick({R.id.img_back, R.id.img_night_mode, R.id.img_font_size, R.id.img_favorite, R.id.img_error})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_night_mode:
                toggleNightMode();
                break;
            case R.id.img_font_size:
                showFontSizePopup(0.0f);
                break;
            case R.id.img_favorite:
                // Any open font popup is closed first; without a Feed the click does nothing.
                dismissFontSizePopup();
                if (newsItem == null) {
                    break;
                }

                // Copies the Feed fields set in initExtras: cover becomes the author, subtitle the
                // picture, key the url and link the summary.
                VideoCacheEntity videoCache = new VideoCacheEntity();
                videoCache.setId(newsItem.getId());
                videoCache.setAuthor(newsItem.getCover());
                videoCache.setPic(newsItem.getSubtitle());
                videoCache.setTitle(newsItem.getTitle());
                videoCache.setUrl(newsItem.getKey());
                videoCache.setSummary(newsItem.getLink());

                FavoriteInfo info = new FavoriteInfo();
                info.setType(2);
                // The favorite record is keyed by the video id, with type 2.
                info.setFavoriteId(videoCache.getId());

                // Unfavoriting removes the cache entry and writes state 1; favoriting upserts the
                // entry with its flag set and writes state 0 with the current time. The icon and
                // flag change before the database writes.
                if (favorited) {
                    ToastUtils.showToast(this, " 取消收藏！");

                    mImgFavorite.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_favorite_normal));
                    favorited = false;

                    SyezonNewsApp.getDBManager().getVideoCacheManager().remove(videoCache);

                    info.setState(1);
                    SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(info);

                } else {
                    ToastUtils.showToast(this, " 收藏成功！");

                    mImgFavorite.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_favorite));
                    favorited = true;

                    // The entry must carry the flag before the upsert, since initViews reads it
                    // from the cache to restore the favorite icon.
                    videoCache.setFavorite(favorited);
                    SyezonNewsApp.getDBManager().getVideoCacheManager().upsert(videoCache);

                    info.setCollectionTime(System.currentTimeMillis());
                    info.setState(0);
                    SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(info);
                }
                break;
            case R.id.img_error:
                dismissFontSizePopup();
                if (newsItem != null) {
                    Bundle bundle = new Bundle();
                    // The report page receives only the video id, under the key error_news_id.
                    bundle.putLong("error_news_id", newsItem.getId());
                    openActivity(WebErrorReportActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Picks the switch from the current setting; the icon, event and list refresh happen only in
     * onSuccess, so a failure or a thrown exception leaves the page as it was.
     */
    private void toggleNightMode() {
        if (!AppSettings.getInstance().isNightMode()) {
            try {
                AppSettings.getInstance().switchToNightMode(new AppSettings.Callback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showToast(SyezonNewsApp.getAppContext(), " 切换成功！");

                        mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_night_mode_night));
                        EventBus.getDefault().post(new EventMessage(1, false));
                        // Rebinds every recommendation row after the theme change.
                        recommendAdapter.notifyDataSetChanged();

                        // The popup's content was themed when it was built, so an open popup is
                        // re-themed in place.
                        if (fontSizePopup != null && fontSizePopup.isShowing()) {
                            if (fontSizePopup.getContentView() != null) {
                                ThemeManager.getInstance().applyTheme(fontSizePopup.getContentView(), true);
                            }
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
                AppSettings.getInstance().switchToDayMode(new AppSettings.Callback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showToast(SyezonNewsApp.getAppContext(), " 切换成功！");

                        mImgNightMode.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_night_mode_day));
                        EventBus.getDefault().post(new EventMessage(2, true));
                        recommendAdapter.notifyDataSetChanged();

                        if (null != fontSizePopup && fontSizePopup.isShowing()) {
                            if (fontSizePopup.getContentView() != null) {
                                ThemeManager.getInstance().applyTheme(fontSizePopup.getContentView(), true);
                            }
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * 调整字体大小
     */
    private void showFontSizePopup(float offsetY) {
        // Works as a toggle: a showing popup is dismissed; otherwise a new popup is built and
        // replaces the one held in the field.
        if (fontSizePopup != null && fontSizePopup.isShowing()) {
            fontSizePopup.dismiss();
        } else {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_web_change_font_size, null);
            ThemeManager.getInstance().applyTheme(contentView, true);

            final RadioButton rdoSmall = (RadioButton) contentView.findViewById(R.id.rb_text_size_small);
            final RadioButton rdoMiddle = (RadioButton) contentView.findViewById(R.id.rb_text_size_middle);
            final RadioButton rdoLarge = (RadioButton) contentView.findViewById(R.id.rb_text_size_large);

            // Exact float comparison with the three scales the buttons store, so a stored scale
            // other than 0.85, 1.0 or 1.15 leaves no button checked.
            float level = AppSettings.getInstance().getFontScale();
            if (level == 0.85F) {
                rdoSmall.setChecked(true);
            }

            if (level == 1.0F) {
                rdoMiddle.setChecked(true);
            }

            if (level == 1.15F) {
                rdoLarge.setChecked(true);
            }

            // Listeners are attached after the preselection so that setting the checked state does
            // not write the scale again; only the newly checked button writes its scale.
            rdoSmall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        AppSettings.getInstance().setFontScale(0.85F, null);
                    }
                }
            });

            rdoMiddle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        AppSettings.getInstance().setFontScale(1.0F, null);
                    }
                }
            });

            rdoLarge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        AppSettings.getInstance().setFontScale(1.15F, null);
                    }
                }
            });

            fontSizePopup = new PopupWindow(this);
            fontSizePopup.setContentView(contentView);

            // A tap on the popup's content background dismisses it.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fontSizePopup.dismiss();
                }
            });

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            fontSizePopup.setWidth(width);
            // Fills the screen below the status bar minus 50 dp; e.g. a 1920 px display with a 72
            // px status bar at density 3 gives 1920 - 72 - 150 = 1698 px.
            int height = DisplayUtil.getDisplayHeight(this) - DisplayUtil.getStatusBarHeight(this) - DisplayUtil.dipToPx(this, 50.0f);
            fontSizePopup.setHeight(height);
            fontSizePopup.setTouchable(true);
            fontSizePopup.setOutsideTouchable(false);
            // A ColorDrawable with no color is transparent.
            fontSizePopup.setBackgroundDrawable(new ColorDrawable());
            fontSizePopup.showAsDropDown(mViewHeaderLine, 0, 0);

            //加上动画
            AlphaAnimation animation = new AlphaAnimation(1f, 1f);
            fontSizePopup.getContentView().startAnimation(animation);
        }
    }

    /**
     * Does nothing when the popup was never built or is already hidden.
     */
    private void dismissFontSizePopup() {
        if (null != fontSizePopup && fontSizePopup.isShowing()) {
            fontSizePopup.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When VideoPlayerUtils.backPress reports that it handled back, the key is consumed
            // and the activity stays open.
            if (VideoPlayerUtils.backPress()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType type) {

    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected PresenterFactory.Presenter createPresenter() {
        // No presenter; this page calls the API and database directly.
        return null;
    }
}
