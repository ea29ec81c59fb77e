/*
 * Shows a list of video feeds in a lazily loaded fragment. On first visibility it requests index 0
 * from the network, or, with no network, shows the last stored response. fetchPage builds every
 * network request and writes each raw response to one disk cache entry before parsing it;
 * readCache reads that entry back. Swipe refresh and scrolling to the end both request the page at
 * pageIndex: refresh prepends the items, load-more appends them, and each advances the shared
 * counter only when items arrive.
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
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.FeedListParser;
import com.belrerel.news.app.SyezonNewsApp;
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
 * Implements both the swipe refresh listener and the list's loading listener, so onRefresh and
 * onLoadMore route the two gestures to refreshData and loadMore.
 */
public class VideoListFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, XRecyclerView.LoadingListener {

    /**
     * Argument key that newInstance writes the category under and onCreate reads back, with 0 as
     * the default.
     */
    public static final String KEY_CATEGORY = "arg_category";
    /**
     * Modes for fetchPage: MODE_CACHE always sends index 0, while the two page modes send the
     * index passed in; readCache takes a mode but ignores it.
     */
    public static final int MODE_CACHE = 0;
    public static final int MODE_FIRST_PAGE = 1;
    public static final int MODE_NEXT_PAGE = 2;

    /**
     * Next page for both refresh and load-more. It starts at 2 while the first load asks for index
     * 0, and each call that returns at least one item adds one, so refreshes and load-mores share
     * one sequence.
     */
    private int pageIndex = 2;
    /**
     * Created in initViews; every success path of the load methods writes into it.
     */
    private VideoListAdapter adapter;
    /**
     * Read from the arguments, but no request in this class sends it; every fetch uses only the
     * channel and the page index.
     */
    private long category = 0;

    /**
     * Tip bar above the list, expanded and then collapsed by showRecommendCount and
     * showNetworkError.
     */
    @BindView(R.id.tv_refresh_tip)
    TextView mTvRefreshTip;
    @BindView(R.id.sr_video_layout)
    SwipeRefreshLayout mSrVideoLayout;
    /**
     * Its footer loading state is ended after every load-more by loadMoreComplete or setNoMore.
     */
    @BindView(R.id.rv_video_list)
    XRecyclerView mRvVideoList;

    /**
     * Only category goes into the arguments; description is accepted but not stored.
     */
    public static VideoListFragment newInstance(long category, String description){
        VideoListFragment f=new VideoListFragment();
        Bundle args=new Bundle();
        args.putLong(KEY_CATEGORY, category);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments category keeps its default of 0.
        if (getArguments() != null) {
            category = getArguments().getLong(KEY_CATEGORY, 0);
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The source is chosen once, on first visibility: the network when available, otherwise
        // the disk copy written by an earlier fetch.
        if (NetworkUtils.isNetworkAvailable(SyezonNewsApp.getAppContext())){
            loadFromNetwork();
        }
        else{
            loadFromCache();
        }

    }

    /**
     * Shows the cached response when offline. readCache always returns an Observable, so the else
     * branch cannot run. A missing cache reaches the network error view and an empty cached list
     * the empty view, both with a retry.
     */
    private void loadFromCache() {
        Observable<ApiResult<List<Feed>>> observable = readCache(MODE_CACHE, 0);
        if (observable != null) {
            // The loading view stays until onNext replaces it with the list, the empty view or the
            // error view.
            toggleShowLoading(true, "正在努力加载中...");
            // The subscription is tied to the fragment's DESTROY event; the disk read runs on the
            // io scheduler and the callbacks run on the main thread.
            observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Feed>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Feed>> result) {
                            if (result != null) {
                                // Status 1 with an empty list shows the empty view with a retry.
                                if (result.getStatus() == 1) {
                                    if (result.getData() != null && result.getData().size() > 0) {
                                        adapter.setVideos(result.getData());
                                        toggleShowLoading(false, "");
                                    } else {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadFromNetwork();
                                            }
                                        });
                                    }
                                } else {
                                    // Msg code 1 means no data, and the page offers a retry. Any
                                    // other code goes to the error view.
                                    int msg = result.getMsg();
                                    if (msg == 1) {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadFromNetwork();
                                            }
                                        });
                                    }
                                    else{
                                        onError(new Exception("HttpException"));
                                    }
                                }
                            }
                            else{
                                // A null result goes to this observer's own onError, which gives
                                // the same network error view as a thrown exception.
                                onError(new Exception("HttpException"));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Every failure, including those forwarded from onNext, shows the
                            // network error view, and its retry always goes to the network, never
                            // the cache.
                            toggleNetworkError(true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadFromNetwork();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        else{
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFromNetwork();
                }
            });
        }
    }

    /**
     * Requests index 0 through fetchPage's MODE_CACHE branch, which also overwrites the disk cache
     * with the response, and then replaces the whole list through setVideos. Every failure path
     * offers a retry that calls this method again.
     */
    private void loadFromNetwork() {
        Observable<ApiResult<List<Feed>>> observable = fetchPage(MODE_CACHE, 0);
        if (observable != null) {
            toggleShowLoading(true, "正在努力加载中...");
            observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Feed>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Feed>> result) {
                            if (result != null) {
                                // Status 1 means success: a non-empty list replaces the adapter
                                // contents and hides the loading view, and an empty one shows the
                                // empty view.
                                if (result.getStatus() == 1) {
                                    if (result.getData() != null && result.getData().size() > 0) {
                                        adapter.setVideos(result.getData());
                                        toggleShowLoading(false, "");
                                    } else {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadFromNetwork();
                                            }
                                        });
                                    }
                                } else {
                                    int msg = result.getMsg();
                                    // Msg code 1 shows the empty view and any other code the
                                    // error view.
                                    if (msg == 1) {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadFromNetwork();
                                            }
                                        });
                                    }
                                    else{
                                        onError(new Exception("HttpException"));
                                    }
                                }
                            }
                            else{
                                // As in loadFromCache, a null result is sent to onError and ends
                                // on the network error view.
                                onError(new Exception("HttpException"));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            toggleNetworkError(true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadFromNetwork();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        else{
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFromNetwork();
                }
            });
        }
    }

    @Override
    protected void onUserVisible() {

    }

    /**
     * Leaving the fragment releases playback through VideoPlayerUtils.releaseAllVideos;
     * onUserVisible reloads nothing when it returns.
     */
    @Override
    protected void onUserInvisible() {
        VideoPlayerUtils.releaseAllVideos();
    }

    /**
     * The list is the view the base class's loading, empty and error states are shown for.
     */
    @Override
    protected View getLoadingTargetView() {
        return mRvVideoList;
    }

    @Override
    protected void initViews() {
        mSrVideoLayout.setColorSchemeColors(getResources().getColor(R.color.color_common_refresh_float));
        mSrVideoLayout.setOnRefreshListener(this);
        mRvVideoList.setLoadingListener(this);
        // With pull refresh off on the list, the enclosing SwipeRefreshLayout alone handles
        // pulling down, and the list keeps only its load-more footer.
        mRvVideoList.setPullRefreshEnabled(false);

        adapter = new VideoListAdapter(mContext);
        mRvVideoList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVideoList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    /**
     * This fragment does not bind an event bus, and onEvent is left empty.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * For MODE_CACHE the index argument is ignored and 0 is sent; the page modes send index. Any
     * other mode leaves obs null, so null is returned and the callers fall back to their error or
     * stop paths.
     */
    private Observable<ApiResult<List<Feed>>> fetchPage(int mode, int index) {
        Observable<String> obs = null;
        Observable<ApiResult<List<Feed>>> rxObs = null;
        switch (mode) {
            case MODE_CACHE:{
                obs = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), 0);
                break;
            }
            case MODE_FIRST_PAGE:
            case MODE_NEXT_PAGE:{
                obs = ApiClient.getApiService().getVideoList(AppInfo.getChannel() , index);
                break;
            }
        }

        // test always returns true, so the filter drops nothing; it only logs and stores each
        // response before it is parsed.
        if (obs != null) {
            rxObs = obs
                    .filter(new Predicate<String>() {
                        // Stores the raw response so it can be shown when offline
                        @Override
                        public boolean test(@NonNull String s) throws Exception {
                            Logger.debug(TAG, s);
                            if (s != null){
                                // Every fetch writes to the same single cache entry, including
                                // refreshes and next pages. An offline start therefore shows
                                // whichever page was fetched last, not necessarily index 0.
                                new DiskCache(SyezonNewsApp.getAppContext(), "video_list_cache").put("https://www.videofeed.example/doc/video.htm", s);
                            }
                            return true;
                        }
                    })
                    .map(new Function<String, ApiResult<List<Feed>>>() {
                        @Override
                        public ApiResult<List<Feed>> apply(@NonNull String s) throws Exception {
                            FeedListParser parser = new FeedListParser();
                            return parser.parse(s);
                        }
                    });
        }

        return rxObs;
    }

    /**
     * Reads the one cached response on subscribe, so the disk read runs on the subscribeOn thread.
     * mode and index are ignored. If parsing gives no data list (a missing cache gives msg 0), the
     * parsed result is emitted unchanged.
     */
    private Observable<ApiResult<List<Feed>>> readCache(int mode, int index) {
        // The work runs at subscribe time, so calling readCache alone touches no disk.
        Observable<ApiResult<List<Feed>>> rxObs = Observable.create(new ObservableOnSubscribe<ApiResult<List<Feed>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ApiResult<List<Feed>>> e) throws Exception {
                String s = new DiskCache(SyezonNewsApp.getAppContext(), "video_list_cache").get("https://www.videofeed.example/doc/video.htm");
                FeedListParser parser = new FeedListParser();
                ApiResult<List<Feed>> result = parser.parse(s);
                if (result.getData() != null){
                    // Cached data is reported as a successful result
                    result.setCode(1);
                    result.setStatus(1);
                    result.setMsg(-1);
                }
                // Exactly one result is emitted and then completion; an exception thrown by the
                // read or the parser reaches the observer's onError instead.
                e.onNext(result);

                e.onComplete();
            }
        });

        return rxObs;

    }

    /**
     * Swipe refresh requests the page at pageIndex, puts the new items above the current ones and
     * shows their count in the tip bar. For example, with pageIndex 2 a response of 8 items is
     * prepended, pageIndex becomes 3, and the tip reports 8 new items.
     */
    private void refreshData() {
        Observable<ApiResult<List<Feed>>> observable = fetchPage(MODE_NEXT_PAGE, pageIndex);
        if (observable != null) {
            // No loading view is shown here; the swipe spinner alone shows progress.
            observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Feed>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Feed>> feedApiResult) {
                            if (feedApiResult != null){
                                if (feedApiResult.getStatus() == 1) {
                                    // The spinner stops for an empty list too.
                                    mSrVideoLayout.setRefreshing(false);
                                    if (feedApiResult.getData() != null && feedApiResult.getData().size() > 0) {
                                        adapter.prependVideos(feedApiResult.getData());
                                        pageIndex++;
                                        showRecommendCount(feedApiResult.getData().size());
                                    }
                                }
                                else{
                                    // Each non-success path also stops the spinner, so it cannot
                                    // stay spinning after a reply.
                                    mSrVideoLayout.setRefreshing(false);
                                }
                            }
                            else{
                                mSrVideoLayout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            mSrVideoLayout.setRefreshing(false);
                            // The error tip appears only when the device is offline; other
                            // failures just stop the spinner.
                            if (!NetworkUtils.isNetworkAvailable(mContext)){
                                showNetworkError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        else{
            // Without a request the spinner is stopped at once.
            mSrVideoLayout.setRefreshing(false);
        }
    }

    /**
     * Expands the tip bar to 30dp with the count, then after 1500 ms animates its height from 30dp
     * to 0 over 500 ms and hides it. If the bar is already visible, only the text changes and no
     * new collapse is posted, so the first collapse keeps its original schedule and a quick second
     * refresh is shown more briefly.
     */
    private void showRecommendCount(int counts) {
        if (mTvRefreshTip.getVisibility() != View.VISIBLE){
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = mTvRefreshTip.getLayoutParams();
            lp.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30);
            mTvRefreshTip.setLayoutParams(lp);
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", counts));

            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the animation if the context or the bound view was cleared during the
                    // 1.5 s delay.
                    if (mContext != null && mTvRefreshTip != null){
                        ValueAnimator anim = ValueAnimator.ofInt(new int[]{DisplayUtil.dipToPx(mContext.getApplicationContext(), 30), 0});
                        anim.setDuration(500);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams lp = mTvRefreshTip.getLayoutParams();
                                // The height follows the animated int directly. At fraction 1 the
                                // value is 0 and the view becomes GONE, so the next call sees it
                                // as not visible and runs the full expand-and-collapse again.
                                lp.height = (int) animation.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(lp);
                                if (animation.getAnimatedFraction() >= 1.0f){
                                    mTvRefreshTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        anim.start();
                    }
                }
            }, 1500);
        }
        else{
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", counts));
        }
    }

    /**
     * Same expand, wait and collapse sequence as showRecommendCount, with a fixed text about a
     * poor network and no count.
     */
    private void showNetworkError() {
        if (mTvRefreshTip.getVisibility() != View.VISIBLE){
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = mTvRefreshTip.getLayoutParams();
            lp.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30);
            mTvRefreshTip.setLayoutParams(lp);
            mTvRefreshTip.setText(String.format("网络不给力"));

            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext != null && mTvRefreshTip != null){
                        ValueAnimator anim = ValueAnimator.ofInt(new int[]{DisplayUtil.dipToPx(mContext.getApplicationContext(), 30), 0});
                        anim.setDuration(500);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams lp = mTvRefreshTip.getLayoutParams();
                                lp.height = (int) animation.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(lp);
                                if (animation.getAnimatedFraction() >= 1.0f){
                                    mTvRefreshTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        anim.start();
                    }
                }
            }, 1500);
        }
        else{
            mTvRefreshTip.setText(String.format("网络不给力"));
        }
    }

    /**
     * Scrolling to the end requests the page at pageIndex and appends its items, advancing
     * pageIndex only when items arrive. A failed status with msg code 1 is the only path that
     * calls setNoMore; every other outcome just ends the footer's loading state.
     */
    private void loadMore() {
        Observable<ApiResult<List<Feed>>> observable = fetchPage(MODE_NEXT_PAGE, pageIndex);
        if (observable != null) {
            observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Feed>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Feed>> result) {
                            if (result != null) {
                                if (result.getStatus() == 1) {
                                    // An empty list also ends the footer's loading state.
                                    if (result.getData() != null && result.getData().size() > 0) {
                                        adapter.appendVideos(result.getData());
                                        pageIndex++;
                                    }
                                    mRvVideoList.loadMoreComplete();
                                }
                                else{
                                    int msg = result.getMsg();
                                    if (msg == 1) {
                                        // Marks the list as having no further pages.
                                        mRvVideoList.setNoMore(true);
                                    }
                                    else{
                                        mRvVideoList.loadMoreComplete();
                                    }
                                }
                            }
                            else{
                                mRvVideoList.loadMoreComplete();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // An error only ends the footer's loading state. No tip or error view
                            // appears and pageIndex is unchanged, so the next scroll asks for the
                            // same page.
                            mRvVideoList.loadMoreComplete();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        else{
            mRvVideoList.loadMoreComplete();
        }
    }

    /**
     * Called by the SwipeRefreshLayout when the user pulls down.
     */
    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * Called by the XRecyclerView when the user scrolls to its load-more footer.
     */
    @Override
    public void onLoadMore() {
        loadMore();
    }
}
