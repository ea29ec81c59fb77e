/*
 * Shows a single-column video feed that can be refreshed from the top and extended at the bottom.
 * At start-up it fetches a random page from the API when the network is available, or else reads
 * the last raw response kept in a disk cache. Every network response passes through
 * requestVideoList, which writes it to that cache before FeedListParser parses it. A pull-down
 * fetches the page after mPageIndex and puts it at the top, while reaching the list end fetches
 * that same next page and adds it at the bottom; each non-empty success moves mPageIndex to the
 * fetched page. All streams work on an io thread and deliver on the main thread, where a code of 1
 * fills the adapter and other outcomes switch to empty, error or tip views.
 */
package com.belrerel.news.bussiness.video;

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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nineoldandroids.animation.ValueAnimator;
import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.FeedListParser;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.bussiness.search.SearchActivity;
import com.belrerel.news.bussiness.search.SearchHistoryActivity;
import com.belrerel.news.bussiness.setting.PersonSettingActivity;
import com.belrerel.news.bussiness.video.adapter.VideoMainAdapter;
import com.belrerel.news.cache.DiskCache;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseFragment;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.widget.refresh.XRecyclerView;

import java.util.List;
import java.util.Random;

/**
 * Acts as its own refresh, load-more and main-page listener, so each of those events lands in
 * onRefresh, onLoadMore or onCallback below.
 */
public class VideoMainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        MainActivity.MainPageListener, XRecyclerView.LoadingListener {

    /**
     * These fields are filled by VideoMainFragment_ViewBinding and set to null again by its
     * unbind, so code that runs late, such as the delayed tip collapse, has to check them.
     */
    @BindView(R.id.tv_refresh_tip)
    TextView mTvRefreshTip;
    @BindView(R.id.sr_video_layout)
    SwipeRefreshLayout mSrVideoLayout;
    @BindView(R.id.rv_video_list)
    XRecyclerView mRvVideoList;
    /**
     * Created in initViews, and every load path writes into it, so no load may start before
     * initViews has run.
     */
    private VideoMainAdapter mVideoAdapter;

    /**
     * Every mode makes requestVideoList issue the same API call with the given page; only a value
     * outside these three changes the outcome, giving a null observable.
     */
    public static final int MODE_CACHE = 0;
    public static final int MODE_LATEST = 1;
    public static final int MODE_MORE = 2;

    /**
     * Holds the page last shown with content. Refresh and load-more both request mPageIndex + 1,
     * and the field changes only when a request returns a non-empty list. It starts at 2, and
     * loadRandomPage replaces it with a value from 0 to 9 on success.
     */
    private int mPageIndex = 2;

    public static final String ARG_CATEGORY = "arg_category";

    private long mCategory = 0L;

    public VideoMainFragment() {

    }

    /**
     * Stores the category in the arguments bundle so onCreate reads it back, including when the
     * system recreates the fragment from those arguments.
     */
    public static VideoMainFragment newInstance(long category, String categoryName) {
        VideoMainFragment fragment = new VideoMainFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are absent when the public no-argument constructor is used alone, and then
        // the category stays 0.
        if (getArguments() != null) {
            mCategory = getArguments().getLong(ARG_CATEGORY, 0L);
        }
    }

    /**
     * Public entry that behaves like onCallback: it scrolls to the top, shows the spinner and
     * fetches newer videos.
     */
    public void autoRefresh() {
        onCallback();
    }

    /**
     * Offline start-up path. It shows the loading view, then reads and parses the cached response
     * on an io thread. A missing observable, a stream error and a non-success result other than
     * msg 1 all end in the network-error view. The retry on that view calls loadRandomPage, which
     * goes to the network, not back to the cache.
     */
    private void loadCachedVideos() {
        toggleShowLoading(true, "正在努力加载中...");
        Observable<ApiResult<List<Feed>>> observable = readCachedVideoList(MODE_CACHE, 0);
        if (observable != null) {
            // bindUntilEvent(DESTROY) ties the stream to the fragment's destroy event, and
            // observeOn(mainThread) is needed because handleResult touches views.
            observable.compose(this.<ApiResult<List<Feed>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Feed>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Feed>> result) {
                            handleResult(result);
                        }

                        // A plain helper on the anonymous observer, called only from onNext. Its
                        // onError calls resolve to this observer's own onError, so every error
                        // branch shares one network-error view.
                        public void handleResult(@NonNull ApiResult<List<Feed>> result) {
                            if (result != null) {
                                if (result.getCode() == 1) {
                                    // An empty list shows the empty view with a retry.
                                    if (result.getData() != null && result.getData().size() > 0) {
                                        // setVideos replaces the adapter's content and leaves
                                        // mPageIndex unchanged, so from the starting value a later
                                        // refresh asks for page 2 + 1 = 3.
                                        mVideoAdapter.setVideos(result.getData());
                                        // 隐藏loading页面
                                        toggleShowLoading(false, "");
                                    } else {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                //点击重试
                                                loadRandomPage();
                                            }
                                        });
                                    }
                                } else {
                                    int msg = result.getMsg();
                                    // msg 1 means the server had no data and any other msg a
                                    // network error. Cached results with data are forced to msg
                                    // -1; one without data (a missing cache gives msg 0) comes
                                    // here unchanged.
                                    if (msg == 1) {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                //点击重试
                                                loadRandomPage();
                                            }
                                        });
                                    } else {
                                        // 显示loadingView，显示网络链接错误
                                        onError(new Exception("HttpException"));
                                    }
                                }
                            } else {
                                // 显示loadingView，显示网络链接错误
                                onError(new Exception("HttpException"));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // 显示loadingView，显示网络链接错误
                            toggleNetworkError(true, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //点击重试
                                    loadRandomPage();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {


                        }
                    });
        } else {
            // 显示loadingView，显示网络链接错误
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击重试
                    loadRandomPage();
                }
            });
        }
    }

    /**
     * Picks page nextInt(10), from 0 to 9, and fetches it as the first content. For example,
     * nextInt returns 7 and the result holds 12 items: the adapter shows those 12 and mPageIndex
     * becomes 7, so the next refresh or load-more asks for page 8. Empty and error outcomes leave
     * mPageIndex as it was and offer a retry that draws a new random page.
     */
    private void loadRandomPage() {
        final int page = new Random().nextInt(10);
        Observable<ApiResult<List<Feed>>> observable = requestVideoList(MODE_CACHE, page);
        if (observable != null) {
            // The loading view appears only once a stream exists; without one the code goes
            // straight to the network-error view.
            toggleShowLoading(true, "正在努力加载中...");
            observable.compose(this.<ApiResult<List<Feed>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Feed>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Feed>> result) {
                            handleResult(result);
                        }

                        public void handleResult(@NonNull ApiResult<List<Feed>> result) {
                            if (result != null) {
                                if (result.getCode() == 1) {
                                    if (result.getData() != null && result.getData().size() > 0) {
                                        // page is final so the anonymous observer can capture it,
                                        // and it is recorded only when content is actually shown.
                                        mPageIndex = page;
                                        mVideoAdapter.setVideos(result.getData());
                                        // 隐藏loading页面
                                        toggleShowLoading(false, "");
                                    } else {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                //点击重试
                                                loadRandomPage();
                                            }
                                        });
                                    }
                                } else {
                                    // Same rule as the cached path: msg 1 shows the empty view,
                                    // and any other value shows the network error.
                                    int msg = result.getMsg();
                                    if (msg == 1) {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                //点击重试
                                                loadRandomPage();
                                            }
                                        });
                                    } else {
                                        // 显示loadingView，显示网络链接错误
                                        onError(new Exception("HttpException"));
                                    }
                                }
                            } else {
                                // 显示loadingView，显示网络链接错误
                                onError(new Exception("HttpException"));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // 显示loadingView，显示网络链接错误
                            toggleNetworkError(true, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //点击重试
                                    loadRandomPage();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // 显示loadingView，显示网络链接错误
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击重试
                    loadRandomPage();
                }
            });
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mSrVideoLayout;
    }

    /**
     * Wires the listeners and the adapter before the first load starts, because every load path
     * writes into mVideoAdapter.
     */
    @Override
    protected void initViews() {
        mSrVideoLayout.setColorSchemeColors(getResources().getColor(R.color
                .color_common_refresh_float));
        mSrVideoLayout.setOnRefreshListener(this);

        mRvVideoList.setLoadingListener(this);
        // Pull-down is handled by the SwipeRefreshLayout through onRefresh, so the list's own pull
        // refresh is turned off and the list reports only load-more through onLoadMore.
        mRvVideoList.setPullRefreshEnabled(false);

        mVideoAdapter = new VideoMainAdapter(mContext);

        // A span count of 1 gives a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        mRvVideoList.setLayoutManager(layoutManager);
        mRvVideoList.setAdapter(mVideoAdapter);
        mRvVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The network check picks the start-up path: a random live page when online, the disk
        // cache otherwise.
        if (NetworkUtils.isNetworkAvailable(SyezonNewsApp.getAppContext())) {
            loadRandomPage();
        } else {
            loadCachedVideos();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_video;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * 请求视频列表
     *
     * @param mode
     */
    private Observable<ApiResult<List<Feed>>> requestVideoList(int mode, int pageIndex) {
        // Builds the stream but does not start it. The filter always returns true; its job is to
        // log each raw response and store it under one fixed key in the video_list_cache disk
        // cache before map parses it. As a result the cache holds the last response fetched by any
        // path, whether start-up, refresh or load-more. A mode outside the switch leaves
        // tmpObservable null, so null is returned, and every caller treats that as a failure.
        Observable<ApiResult<List<Feed>>> observable = null;
        Observable<String> tmpObservable = null;
        switch (mode) {
            case MODE_CACHE:
                tmpObservable = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), pageIndex);
                break;
            case MODE_LATEST:
            case MODE_MORE:
                tmpObservable = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), pageIndex);
                break;
        }
        if (tmpObservable != null) {
            observable = tmpObservable.filter(new Predicate<String>() {
                @Override
                public boolean test(@NonNull String s) throws Exception {
                    return cacheResult(s);
                }

                public boolean cacheResult(@NonNull String s) throws Exception {
                    Logger.info(TAG, s);
                    if (s != null) {
                        // A new DiskCache is made for each response. readCachedVideoList reads
                        // back the same cache name and key, so the two must change together.
                        DiskCache diskCache = new DiskCache(SyezonNewsApp.getAppContext(),
                                "video_list_cache");
                        diskCache.put("https://www.videofeed.example/doc/video.htm", s);
                    }
                    return true;
                }
            }).map(new Function<String, ApiResult<List<Feed>>>() {
                @Override
                public ApiResult<List<Feed>> apply(@NonNull String s) throws Exception {
                    FeedListParser parser = new FeedListParser();

                    // Parsing runs on the io thread set by subscribeOn, and an exception thrown
                    // here reaches the observer's onError.
                    ApiResult<List<Feed>> apiResult = parser.parse(s);

                    return apiResult;
                }
            });
        }
        return observable;
    }

    /**
     * 读取缓存的视频列表
     *
     */
    private Observable<ApiResult<List<Feed>>> readCachedVideoList(int mode, int pageIndex) {
        // The disk read and the parse are deferred until subscribe and run on the io thread the
        // caller chooses. The stream emits one result and completes, or errors if reading or
        // parsing throws.
        Observable<ApiResult<List<Feed>>> observable = Observable.create(new ObservableOnSubscribe<ApiResult<List<Feed>>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<ApiResult<List<Feed>>> e) throws Exception {
                DiskCache diskCache = new DiskCache(SyezonNewsApp.getAppContext(),
                        "video_list_cache");

                String rawJson = diskCache.get("https://www.videofeed.example/doc/video.htm");

                FeedListParser parser = new FeedListParser();

                ApiResult<List<Feed>> apiResult = parser.parse(rawJson);
                // The result is forced to success so the caller's handleResult shows it. If
                // getData is null (a missing cache gives msg 0) it is emitted unchanged and the
                // caller shows the network error view.
                if (apiResult.getData() != null) {
                    apiResult.setStatus(1);
                    apiResult.setCode(1);
                    apiResult.setMsg(-1);
                }
                e.onNext(apiResult);
                e.onComplete();
            }
        });
        return observable;
    }

    /**
     * 下拉刷新的时候加载更多内容
     */
    private void loadNewerVideos() {
        // Refresh asks for the page after the last one shown. For example, mPageIndex 7 requests
        // page 8; if 5 items come back they go to the top of the list, mPageIndex becomes 8 and
        // the tip reports 5. An empty or failed result leaves mPageIndex at 7, so the next refresh
        // asks for 8 again.
        final int page = mPageIndex + 1;
        Observable<ApiResult<List<Feed>>> observable = requestVideoList(MODE_MORE, page);
        if (observable != null) {
            observable.compose(this.<ApiResult<List<Feed>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Feed>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Feed>> result) {
                            handleResult(result);
                        }

                        public void handleResult(@NonNull ApiResult<List<Feed>> result) {
                            if (result != null) {
                                if (result.getCode() == 1) {
                                    // The spinner is stopped in every branch, an empty list too.
                                    mSrVideoLayout.setRefreshing(false);
                                    if (result.getData() != null && result.getData().size() > 0) {
                                        mVideoAdapter.prependVideos(result.getData());
                                        mPageIndex = page;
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
                            // The spinner stops on any error, but the tip appears only when the
                            // device is offline; other errors end without a message.
                            mSrVideoLayout.setRefreshing(false);
                            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                                showNetworkErrorTip();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Without a stream nothing else would clear the spinner that onCallback may have
            // started, so it is stopped here.
            mSrVideoLayout.setRefreshing(false);
        }
    }

    /**
     * 显示更新了数据
     *
     * @param count
     */
    private void showRecommendTip(int count) {
        // Shows a 30dp tip with the number of new items, then after 1500 ms shrinks its height
        // from 30dp to 0 over 500 ms and hides it. If the tip is already visible, only its text
        // changes and the collapse scheduled earlier still runs.
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mTvRefreshTip.getLayoutParams();
            // The height is set again because a previous collapse left it at 0.
            params.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30f);
            mTvRefreshTip.setLayoutParams(params);
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", count));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs 1.5 s later, and by then unbind may have set the fields to null,
                    // so both are checked.
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(), 30f), 0);
                        valueAnimator.setDuration(500);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams params = mTvRefreshTip.getLayoutParams();
                                params.height = (int) animation.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(params);
                                // The fraction reaches 1 on the last frame, where the height is 0.
                                // Setting GONE there restores the hidden state that the visibility
                                // check at the top relies on.
                                if (animation.getAnimatedFraction() >= 1f) {
                                    mTvRefreshTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        valueAnimator.start();
                    }
                }
            }, 1500);
        } else {
            // 标题已经显示，无需动画，直接更新显示文字
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", count));
        }
    }

    /**
     * 显示网络错误
     */
    private void showNetworkErrorTip() {
        // Uses the same show-and-collapse sequence as showRecommendTip, with a fixed network
        // message. Both share one tip view, so whichever call finds it hidden starts the collapse
        // timer.
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mTvRefreshTip.getLayoutParams();
            params.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30f);
            mTvRefreshTip.setLayoutParams(params);
            mTvRefreshTip.setText(String.format("网络不给力"));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(), 30f), 0);
                        valueAnimator.setDuration(500);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams params = mTvRefreshTip.getLayoutParams();
                                params.height = (int) animation.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(params);
                                if (animation.getAnimatedFraction() >= 1f) {
                                    mTvRefreshTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        valueAnimator.start();
                    }
                }
            }, 1500);
        } else {
            // 标题已经显示，无需动画，直接更新显示文字
            mTvRefreshTip.setText(String.format("网络不给力"));
        }
    }

    /**
     * 加载更多
     */
    private void loadMoreVideos() {
        // Load-more also requests mPageIndex + 1, the same page number a refresh would request.
        // For example, mPageIndex 8 asks for page 9; 10 items are appended and mPageIndex becomes
        // 9.
        final int page = mPageIndex + 1;
        Observable<ApiResult<List<Feed>>> observable = requestVideoList(MODE_MORE, page);
        if (observable != null) {
            observable.compose(this.<ApiResult<List<Feed>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Feed>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Feed>> result) {
                            handleResult(result);
                        }

                        public void handleResult(@NonNull ApiResult<List<Feed>> result) {
                            if (result != null) {
                                if (result.getCode() == 1) {
                                    // An empty list also ends the footer's loading state.
                                    if (result.getData() != null && result.getData().size() > 0) {
                                        mVideoAdapter.appendVideos(result.getData());
                                        mPageIndex = page;
                                    }
                                    mRvVideoList.loadMoreComplete();
                                } else {
                                    int msg = result.getMsg();
                                    if (msg == 1) {
                                        // msg 1 calls setNoMore(true) in place of
                                        // loadMoreComplete, while other non-success codes simply
                                        // end this attempt.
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
                            // Unlike refresh, a load-more error ends the attempt without showing a
                            // tip.
                            mRvVideoList.loadMoreComplete();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Ends the footer's loading state when no stream could be built.
            mRvVideoList.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        loadNewerVideos();
    }

    @Override
    public void onLoadMore() {
        loadMoreVideos();
    }

    /**
     * One handler serves the four header views bound in VideoMainFragment_ViewBinding. ll_search
     * opens search history with a top-in transition, and img_search opens search directly.
     */
    @OnClick({R.id.img_me, R.id.img_logo, R.id.img_search, R.id.ll_search})
    public void imgTopClick(View view) {
        switch (view.getId()) {
            case R.id.img_logo:

                break;
            case R.id.ll_search:
                openActivity(SearchHistoryActivity.class);
                // overridePendingTransition has to follow the activity start directly in order to
                // replace that start's default animation.
                getActivity().overridePendingTransition(R.anim.top_in, R.anim.fake_anim);
                break;
            case R.id.img_search:
                openActivity(SearchActivity.class);
                break;
            case R.id.img_me:
                openActivity(PersonSettingActivity.class);
                break;
        }
    }

    /**
     * Scrolls to the top and shows the spinner before fetching, because setRefreshing(true) alone
     * neither draws a user pull nor calls onRefresh; onRefresh then runs the same path as a manual
     * pull.
     */
    @Override
    public void onCallback() {
        mRvVideoList.scrollToPosition(0);
        mSrVideoLayout.setRefreshing(true);
        onRefresh();
    }
}
