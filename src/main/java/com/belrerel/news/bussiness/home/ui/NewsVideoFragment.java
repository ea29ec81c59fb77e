/*
 * Shows a scrolling list of video feed items, filled from the video-list request. When no network
 * is available at first display, it falls back to a disk copy of the last raw response. The first
 * load replaces the list. A swipe on the refresh layout fetches page mPage and prepends it, and
 * the list footer fetches page mPage and appends it, so the two share one counter. Every request
 * runs on the io scheduler, delivers on the main thread and is bound to the fragment's DESTROY
 * event. The tip text view reports refresh counts and network failures, then collapses.
 */
package com.belrerel.news.bussiness.home.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.FeedListParser;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.bussiness.video.adapter.VideoListAdapter;
import com.belrerel.news.cache.DiskCache;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseLazyFragment;
import com.belrerel.news.widget.refresh.XRecyclerView;
import com.belrerel.news.widget.videoplayer.VideoPlayerUtils;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.List;

/**
 * Listens in three roles: swipe refresh gestures from mSrVideoLayout, the main page callback and
 * the footer loading events of mRvVideoList.
 */
public class NewsVideoFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener,MainActivity.MainPageListener, XRecyclerView.LoadingListener {
    /**
     * Key for the category id in the fragment arguments; onCreate reads it back with a default of
     * 0.
     */
    public static final String ARG_CATEGORY = "arg_category";
    /**
     * Load modes for requestVideoList: LOAD_INITIAL always requests page 0, while LOAD_REFRESH and
     * LOAD_MORE request the page index passed in.
     */
    public static final int LOAD_INITIAL = 0;
    public static final int LOAD_REFRESH = 1;
    public static final int LOAD_MORE = 2;

    /**
     * The bound fields are set by NewsVideoFragment_ViewBinding and set back to null by its
     * unbind, so they are usable only while bound; the delayed tip callbacks check mTvRefreshTip
     * for null before use.
     */
    @BindView(R.id.tv_refresh_tip)
    TextView mTvRefreshTip;
    @BindView(R.id.sr_video_layout)
    SwipeRefreshLayout mSrVideoLayout;
    @BindView(R.id.rv_video_list)
    XRecyclerView mRvVideoList;

    private VideoListAdapter mVideoAdapter;
    /**
     * Shared by refresh and load more, and advanced only by a successful non-empty response.
     * Example: after the first load it is 2; a refresh fetches page 2 and prepends it, giving 3;
     * load more then fetches page 3 and appends it, giving 4.
     */
    private int mPage = 2;//下次请求应该获取的页数
    /**
     * Category id from the arguments; it stays 0 when there are no arguments or the key is absent.
     */
    private long mCategoryId = 0;


    public NewsVideoFragment() {

    }

    /**
     * Only type_id is stored in the arguments; type_add_id is not put into the bundle.
     */
    public static NewsVideoFragment newInstance(long type_id, String type_add_id) {
        NewsVideoFragment fragment = new NewsVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_CATEGORY, type_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the public constructor is used without setArguments, and
        // mCategoryId then keeps 0.
        if (getArguments() != null) {
            mCategoryId = getArguments().getLong(ARG_CATEGORY, 0);
        }
    }

    @Override
    protected void onFirstUserVisible() {
        if (NetworkUtils.isNetworkAvailable(SyezonNewsApp.getAppContext())) {
            loadVideoList();
        } else {
            loadVideoListFromCache();
        }
    }



    /**
     * Handles results exactly as loadVideoList does, but reads from disk. Every retry button it
     * installs, on both the empty view and the error view, calls loadVideoList, so a retry goes to
     * the network instead of reading the cache again.
     */
    private void loadVideoListFromCache() {
        toggleShowLoading(true, "正在努力加载中...");
        // subscribeOn(io) keeps the disk read and parse off the main thread, and observeOn(main)
        // lets the toggle calls touch views. bindUntilEvent(DESTROY) ends the subscription when
        // the fragment is destroyed, so no callback runs on a destroyed fragment.
        requestCachedVideoList(LOAD_INITIAL, 0).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Feed>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResult<List<Feed>> result) {
                if (result != null) {
                    // A code of 1 with an empty list shows the empty view with a retry.
                    if (result.getCode() == 1) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            mVideoAdapter.setVideos(result.getData());
                            toggleShowLoading(false, "");
                        } else {
                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadVideoList();
                                }
                            });
                        }
                    } else {
                        // In this branch the msg field works as a sub-status: 1 means no data and
                        // any other value (a missing cache gives 0) is treated as a network error.
                        int code = result.getMsg();
                        if (code == 1) {
                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadVideoList();
                                }
                            });
                        } else {
                            onError(new Exception("HttpException"));
                        }
                    }
                } else {
                    // A null result takes the same path as a stream error, through this observer's
                    // own onError.
                    onError(new Exception("HttpException"));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Replaces the list with the network error view; its retry runs a fresh network
                // load.
                toggleNetworkError(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadVideoList();
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows the loading view, requests page 0 and replaces the adapter contents. A result with
     * code 1 and a non-empty list fills the list and hides loading. Code 1 with an empty list, or
     * msg 1, shows the empty view. Any other result, a null result or a stream error shows the
     * network error view. Each retry button calls this method again, so the loading view reappears
     * on every retry.
     */
    private void loadVideoList() {
        toggleShowLoading(true, "正在努力加载中...");
        requestVideoList(LOAD_INITIAL, 0).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Feed>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResult<List<Feed>> result) {
                if (result != null) {
                    if (result.getCode() == 1) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            mVideoAdapter.setVideos(result.getData());
                            toggleShowLoading(false, "");
                        } else {
                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadVideoList();
                                }
                            });
                        }
                    } else {
                        // Example: code 0 with msg 1 shows the empty view, while code 0 with msg 0
                        // ends in the network error view.
                        int code = result.getMsg();
                        if (code == 1) {
                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadVideoList();
                                }
                            });
                        } else {
                            onError(new Exception("HttpException"));
                        }
                    }
                } else {
                    // Null results are routed to onError so that they also get a retry button.
                    onError(new Exception("HttpException"));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                toggleNetworkError(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadVideoList();
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {
        // Frees Glide's memory cache and releases video playback through VideoPlayerUtils while
        // the page is not visible.
        Glide.get(mContext).clearMemory();
        VideoPlayerUtils.releaseAllVideos();
    }

    @Override
    protected View getLoadingTargetView() {
        // The base class places its loading, empty and error views over the list view returned
        // here.
        return mRvVideoList;
    }

    @Override
    protected void initViews() {
        // Pull-to-refresh comes from the SwipeRefreshLayout. XRecyclerView's own pull refresh is
        // turned off below, so there is only one pull gesture and the list is used only for its
        // load-more footer.
        mSrVideoLayout.setColorSchemeColors(getResources().getColor(R.color.color_common_refresh_float));
        mSrVideoLayout.setOnRefreshListener(this);
        mRvVideoList.setLoadingListener(this);
        mRvVideoList.setPullRefreshEnabled(false);
        mVideoAdapter = new VideoListAdapter(mContext);
        mRvVideoList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVideoList.setAdapter(mVideoAdapter);

        // Pauses Glide image requests while the list moves and resumes them once it settles, so
        // images load only at rest.
        mRvVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止时恢复图片加载并释放内存
                    Glide.with(NewsVideoFragment.this).resumeRequests();
                    // Each time scrolling stops, this also empties Glide's memory cache and asks
                    // the VM to collect garbage.
                    Glide.get(mContext).clearMemory();
                    System.gc();
                } else {
                    Glide.with(NewsVideoFragment.this).pauseRequests();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_video_list;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isBindEventBus() {
        // Returns false, so the fragment is not registered on the event bus.
        return false;
    }


    /**
     * Builds a cold observable, so nothing is sent until subscribe. Each raw response is logged
     * and written to the disk cache, then parsed into an ApiResult. Because every mode passes
     * through here, the cache holds the most recent response of any kind, including a refresh or
     * load-more page, and that is what requestCachedVideoList later reads.
     */
    private Observable<ApiResult<List<Feed>>> requestVideoList(int mode, int pageIdx) {
        Observable<String> upstream = null;
        // LOAD_INITIAL ignores pageIdx; for example, requestVideoList(LOAD_INITIAL, 5) still asks
        // for page 0.
        if (mode == LOAD_INITIAL) {
            upstream = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), 0);
        } else if (mode == LOAD_REFRESH || mode == LOAD_MORE) {
            upstream = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), pageIdx);
        }
        // The predicate returns true for every string, so nothing is dropped; this step exists for
        // its logging and caching side effects.
        return upstream.filter(new Predicate<String>() {
            @Override
            public boolean test(@NonNull String s) throws Exception {
                //仅用于缓存原始数据，不过滤任何结果
                Logger.info(TAG, s);
                if (s != null) {
                    // A new DiskCache is opened per response under the same cache name, and put
                    // replaces the single fixed key, so only one response is kept.
                    DiskCache diskCache = new DiskCache(SyezonNewsApp.getAppContext(), "video_list_cache");
                    diskCache.put("https://www.portal.example/doc/video.htm", s);
                }
                return true;
            }
        }).map(new Function<String, ApiResult<List<Feed>>>() {
            @Override
            public ApiResult<List<Feed>> apply(@NonNull String s) throws Exception {
                // A new parser is used per response; an exception thrown by parse reaches the
                // subscriber's onError.
                FeedListParser parser = new FeedListParser();
                return parser.parse(s);
            }
        });
    }

    /**
     * Ignores mode and pageIdx. For each subscription it reads the one cached string, parses it,
     * emits a single result and completes.
     */
    private Observable<ApiResult<List<Feed>>> requestCachedVideoList(int mode, int pageIdx) {
        return Observable.create(new ObservableOnSubscribe<ApiResult<List<Feed>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ApiResult<List<Feed>>> e) throws Exception {
                DiskCache diskCache = new DiskCache(SyezonNewsApp.getAppContext(), "video_list_cache");
                String data = diskCache.get("https://www.portal.example/doc/video.htm");
                FeedListParser parser = new FeedListParser();
                // The parser turns a missing cache entry into an error result (msg 0), which is
                // emitted too, so the caller shows the network error view with a retry.
                ApiResult<List<Feed>> result = parser.parse(data);
                // When parsing yields any list, even an empty one, the result is re-marked as a
                // success (code 1, msg -1). A cached list of 10 items then fills the adapter, and
                // an empty cached list shows the empty view. A null list is emitted with the
                // parser's fields unchanged.
                if (result.getData() != null) {
                    //将缓存数据标记为成功结果
                    result.setStatus(1);
                    result.setCode(1);
                    result.setMsg(-1);
                }
                e.onNext(result);
                e.onComplete();
            }
        });
    }


    /**
     * Runs on a swipe or from onCallback and asks for page mPage using LOAD_MORE, prepending
     * whatever arrives. Every outcome stops the swipe spinner. Example: 8 new items are prepended,
     * mPage advances by one and the tip reports 8; a success with an empty list only stops the
     * spinner.
     */
    private void refreshVideos() {
        requestVideoList(LOAD_MORE, mPage).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Feed>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResult<List<Feed>> result) {
                if (result != null) {
                    if (result.getCode() == 1) {
                        mSrVideoLayout.setRefreshing(false);
                        if (result.getData() != null && result.getData().size() > 0) {
                            mVideoAdapter.prependVideos(result.getData());
                            mPage++;
                            showRecommendTip(result.getData().size());
                        }
                    } else {
                        mSrVideoLayout.setRefreshing(false);
                    }
                } else {
                    mSrVideoLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mSrVideoLayout.setRefreshing(false);
                // The network tip appears only when the device has no connection; other failures
                // just end the spinner.
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    showNetworkErrorTip();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onRefresh() {
        refreshVideos();
    }

    @Override
    public void onLoadMore() {
        loadMoreVideos();
    }

    /**
     * Appends page mPage to the list. Every outcome ends the footer's loading state, except msg 1,
     * which switches the footer to its no-more state.
     */
    private void loadMoreVideos() {
        requestVideoList(LOAD_MORE, mPage).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Feed>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResult<List<Feed>> result) {
                if (result != null) {
                    if (result.getCode() == 1) {
                        // An empty list also ends the footer's loading state.
                        mRvVideoList.loadMoreComplete();
                        if (result.getData() != null && result.getData().size() > 0) {
                            mVideoAdapter.appendVideos(result.getData());
                            mPage++;
                        }
                    } else {
                        // Example: code 0 with msg 1 calls setNoMore(true); code 0 with msg 0 only
                        // completes loading, so a later scroll can try the same page again.
                        int code = result.getMsg();
                        if (code == 1) {
                            //数据已空
                            mRvVideoList.setNoMore(true);
                        } else {
                            mRvVideoList.loadMoreComplete();
                        }
                    }
                } else {
                    mRvVideoList.loadMoreComplete();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mRvVideoList.loadMoreComplete();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Scrolls to the top so the prepended items are in view. Calling setRefreshing(true) only
     * shows the spinner and does not notify the refresh listener, so onRefresh is called directly.
     */
    @Override
    public void onCallback() {
        mRvVideoList.scrollToPosition(0);
        mSrVideoLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * If the tip is hidden, it is expanded to 30dp and shows the count; after 1500 ms its height
     * animates from 30dp to 0 over 500 ms and then it is hidden. If a tip is already showing, only
     * its text changes and the collapse already scheduled still applies. Example: a second refresh
     * one second after the first shows its count for only the remaining half second or so before
     * the collapse starts.
     */
    private void showRecommendTip(int count) {
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
            layoutParams.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30.0F);
            mTvRefreshTip.setLayoutParams(layoutParams);
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", count));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed runnable can run after the views are unbound or the context is
                    // gone; in that case no animation starts.
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator animator = ValueAnimator.ofInt(new int[]{DisplayUtil.dipToPx(mContext.getApplicationContext(), 30.0F), 0});
                        animator.setDuration(500L);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
                                layoutParams.height = (Integer) animation.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(layoutParams);
                                // At the end of the animation the tip becomes GONE, so the next
                                // call takes the expanding branch again and resets the height to
                                // 30dp.
                                if (animation.getAnimatedFraction() >= 1) {
                                    mTvRefreshTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        animator.start();
                    }
                }
            }, 1500);
        } else {
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", count));
        }
    }

    /**
     * Uses the same expand, wait and collapse steps as showRecommendTip, with a fixed text, on the
     * same text view. Whichever tip appears first sets the collapse timing, and a later call while
     * it is visible only replaces the text.
     */
    private void showNetworkErrorTip() {
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
            layoutParams.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30.0F);
            mTvRefreshTip.setLayoutParams(layoutParams);
            mTvRefreshTip.setText(String.format("网络不给力"));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator animator = ValueAnimator.ofInt(new int[]{DisplayUtil.dipToPx(mContext.getApplicationContext(), 30.0F), 0});
                        animator.setDuration(500L);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
                                layoutParams.height = (Integer) animation.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(layoutParams);
                                if (animation.getAnimatedFraction() >= 1) {
                                    mTvRefreshTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        animator.start();
                    }
                }
            }, 1500);
        } else {
            mTvRefreshTip.setText(String.format("网络不给力"));
        }
    }


}
