/*
 * Shows a paged list of jokes in a lazily loaded fragment, with pull-to-refresh from a
 * SwipeRefreshLayout and load-more from an XRecyclerView. The first time the fragment becomes
 * visible it loads page 1 from the network, or from the disk cache when there is no connection.
 * Each network response is written to that cache before being parsed into an ApiResult of Token
 * items. Refresh puts a page on top of the list and load-more puts one at the end, and both take
 * the page number from mPage. Each stream reads on the io scheduler, handles results on the main
 * thread and is bound to the fragment's DESTROY event.
 */
package com.belrerel.news.bussiness.home.ui;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.nineoldandroids.animation.ValueAnimator;
import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.TopicListParser;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.home.adapter.JokeListAdapter;
import com.belrerel.news.bussiness.model.Token;
import com.belrerel.news.cache.DiskCache;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseLazyFragment;
import com.belrerel.news.widget.refresh.XRecyclerView;

import java.util.List;

public class JokeListFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener,
        MainActivity.MainPageListener, XRecyclerView.LoadingListener {

    /**
     * Select which page requestJokes asks for: MODE_INIT always requests page 1 and ignores its
     * page argument, while refresh and load-more pass the page argument through.
     */
    public static final int MODE_INIT = 0;
    public static final int MODE_REFRESH = 1;
    public static final int MODE_LOAD_MORE = 2;

    /**
     * Filled by JokeListFragment_ViewBinding from the layout and set back to null on unbind; the
     * tip is shown briefly at the top to report a refresh count or a lost connection.
     */
    @BindView(R.id.tv_refresh_tip)
    TextView mTvRefreshTip;

    @BindView(R.id.sr_joke_layout)
    SwipeRefreshLayout mSrJokeLayout;

    @BindView(R.id.rv_joke_list)
    XRecyclerView mRvJokeList;

    private JokeListAdapter mAdapter;

    /**
     * Bundle keys written by newInstance; only the category key is read back in onCreate.
     */
    private static final String ARG_NEWS_CATEGORY = "news_category";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Next page number for refresh and load-more; it starts at 2 because the initial load always
     * fetches page 1, and it grows by one after each non-empty refresh or load-more page.
     */
    private int mPage = 2;
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private long mNewsCategory = 0;

    /**
     * Values travel in the arguments Bundle so the system can restore them when it recreates the
     * fragment.
     */
    public static JokeListFragment newInstance(long newsCategory, String param2) {
        JokeListFragment fragment = new JokeListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_NEWS_CATEGORY, newsCategory);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mNewsCategory = getArguments().getLong(ARG_NEWS_CATEGORY);
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_joke_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRvJokeList;
    }

    /**
     * Runs once, on first visibility, so nothing is fetched for pages that are never shown; the
     * connectivity check picks between a fresh request and the last cached response.
     */
    @Override
    protected void onFirstUserVisible() {
        if (NetworkUtils.isNetworkAvailable(SyezonNewsApp.getAppContext())) {
            loadFromNetwork();
        } else {
            loadFromCache();
        }
    }

    @Override
    protected void initViews() {
        mSrJokeLayout.setColorSchemeColors(getResources().getColor(R.color.color_common_refresh_float));
        mSrJokeLayout.setOnRefreshListener(this);

        // XRecyclerView's own pull-to-refresh is turned off because the surrounding
        // SwipeRefreshLayout already handles that gesture; the list only drives load-more.
        mRvJokeList.setLoadingListener(this);
        mRvJokeList.setPullRefreshEnabled(false);

        // The adapter exists before any load starts, so every result handler can call it without a
        // null check.
        mAdapter = new JokeListAdapter(mContext);
        mRvJokeList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvJokeList.setAdapter(mAdapter);

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    /**
     * Reads the last saved response from disk and runs the same code and msg checks as the network
     * path; every retry button it shows calls loadFromNetwork, not the cache again.
     */
    private void loadFromCache() {
        Observable<ApiResult<List<Token>>> cacheAction = readCache(MODE_INIT, 0);
        if (cacheAction != null) {
            // The loading view covers the list until handleResult or onError swaps it for the
            // list, the empty view or the error view.
            toggleShowLoading(true, "正在努力加载中...");
            // The disk read and parse run on the io scheduler, and results come back on the main
            // thread because every handler touches views.
            cacheAction.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Token>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {
                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Token>> listApiResult) {
                            handleResult(listApiResult);
                        }

                        // For example, code 1 with three items replaces the adapter's items and
                        // hides the loading view; code 1 with an empty or null list shows the
                        // empty view instead.
                        public void handleResult(@NonNull ApiResult<List<Token>> listApiResult) {
                            if (listApiResult != null) {
                                if (listApiResult.getCode() == 1) {
                                    if (listApiResult.getData() != null && listApiResult.getData().size() > 0) {
                                        mAdapter.setItems(listApiResult.getData());
                                        toggleShowLoading(false, "");
                                    } else {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                loadFromNetwork();
                                            }
                                        });
                                    }
                                } else {
                                    // When code is not 1, msg 1 means empty data and any other msg
                                    // means a load error.
                                    switch (listApiResult.getMsg()) {
                                        case 1://空数据
                                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    loadFromNetwork();
                                                }
                                            });
                                            break;
                                        default://数据加载异常
                                            // Routed through onError so a server-side failure
                                            // shows the same network error view and retry button
                                            // as a thrown exception.
                                            onError(new Exception("HttpException"));
                                            break;
                                    }
                                }
                            } else {
                                onError(new Exception("HttpException"));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            toggleNetworkError(true, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadFromNetwork();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Reached only when no Observable was built; it shows the error view with a retry
            // through the network.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadFromNetwork();
                }
            });
        }
    }

    /**
     * Does the same as loadFromCache but fetches page 1 from the server; as a side effect
     * requestJokes stores the raw response, so a later offline start can show it.
     */
    private void loadFromNetwork() {
        Observable<ApiResult<List<Token>>> observable = requestJokes(MODE_INIT, 0);
        if (observable != null) {
            toggleShowLoading(true, "正在努力加载中...");
            observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Token>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {
                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Token>> listApiResult) {
                            handleResult(listApiResult);
                        }

                        // Holds the same decisions as the handler in loadFromCache, so a change to
                        // how code and msg are read has to be made in both places.
                        public void handleResult(@NonNull ApiResult<List<Token>> listApiResult) {
                            if (listApiResult != null) {
                                if (listApiResult.getCode() == 1) {
                                    if (listApiResult.getData() != null && listApiResult.getData().size() > 0) {
                                        mAdapter.setItems(listApiResult.getData());
                                        toggleShowLoading(false, "");
                                    } else {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                loadFromNetwork();
                                            }
                                        });
                                    }
                                } else {
                                    switch (listApiResult.getMsg()) {
                                        case 1://空数据
                                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    loadFromNetwork();
                                                }
                                            });
                                            break;
                                        default://数据加载异常
                                            onError(new Exception("HttpException"));
                                            break;
                                    }
                                }
                            } else {
                                onError(new Exception("HttpException"));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            toggleNetworkError(true, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadFromNetwork();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadFromNetwork();
                }
            });
        }
    }

    /**
     * Builds a cold Observable: the disk read and parse happen only on subscription, and so on
     * whichever scheduler the caller picks.
     */
    private Observable<ApiResult<List<Token>>> readCache(final int mode, int page) {
        return Observable.create(new ObservableOnSubscribe<ApiResult<List<Token>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ApiResult<List<Token>>> e) throws Exception {
                // Cache name and key match the ones requestJokes writes, so this reads the last
                // raw network response.
                DiskCache diskCache = new DiskCache(SyezonNewsApp.getAppContext(), "joke_list_cache");
                String cache = diskCache.get("https://www.jokefeed.example/doc/joke.htm");
                ApiResult<List<Token>> result = new TopicListParser().parse(cache);
                // Assumes the parser never returns null for a missing or empty cache string.
                // Cached data is marked as a success with msg -1 so it takes the normal display
                // path in handleResult; with no usable cache the parser's error result is passed
                // on, which shows the retry view.
                if (result.getData() != null) {
                    result.setStatus(1);
                    result.setCode(1);
                    result.setMsg(-1);
                }
                // Emits exactly one result and completes, so onNext runs once for each load.
                e.onNext(result);
                e.onComplete();
            }
        });
    }

    /**
     * Calls the joke list endpoint with the app channel, stores the raw text in the disk cache,
     * then parses it into an ApiResult.
     */
    private Observable<ApiResult<List<Token>>> requestJokes(final int mode, int page) {
        Observable<String> ob = null;
        if (mode == MODE_INIT) {
            ob = ApiClient.getApiService().getJokeList(AppInfo.getChannel(), 1);
        } else if (mode == MODE_REFRESH || mode == MODE_LOAD_MORE) {
            ob = ApiClient.getApiService().getJokeList(AppInfo.getChannel(), page);
        }
        // The predicate returns true for every response; it is there for its side effect of saving
        // the response before parsing.
        return ob.filter(new Predicate<String>() {
            @Override
            public boolean test(@NonNull String s1) throws Exception {
                return saveResponse(s1);
            }

            public boolean saveResponse(@NonNull String s) throws Exception {
                // Logs the whole raw response under the base class TAG.
                Logger.info(TAG,s);
                if(s != null){
                    DiskCache diskCache = new DiskCache(SyezonNewsApp.getAppContext(), "joke_list_cache");
                    diskCache.put("https://www.jokefeed.example/doc/joke.htm",s);
                }
                return true;
            }
        }).map(new Function<String, ApiResult<List<Token>>>() {
            @Override
            public ApiResult<List<Token>> apply(@NonNull String s) throws Exception {
                // If the parser throws, RxJava sends the exception to the subscriber's onError
                // instead of onNext.
                return new TopicListParser().parse(s);
            }
        });
    }

    /**
     * Asks for page mPage and puts the result at the top of the list; after the initial load mPage
     * is 2, so the first refresh fetches page 2 and, if it has items, the next one fetches page 3.
     */
    private void refreshData(){
        Observable<ApiResult<List<Token>>> observable = requestJokes(MODE_LOAD_MORE,mPage);
        observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Token>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResult<List<Token>> listApiResult) {
                        handleResult(listApiResult);
                    }

                    public void handleResult(@NonNull ApiResult<List<Token>> listApiResult) {
                        if(listApiResult != null){
                            if(listApiResult.getCode() == 1){
                                // The spinner is stopped on every path, including empty pages and
                                // failures, so the refresh gesture is never left running.
                                mSrJokeLayout.setRefreshing(false);
                                if(listApiResult.getData() != null && listApiResult.getData().size() > 0){
                                    mAdapter.prependItems(listApiResult.getData());
                                    // Only a non-empty page advances the counter; an empty page
                                    // leaves it as is, so the next refresh asks for the same page
                                    // again.
                                    mPage++;
                                    // Reports how many items were just added at the top, for
                                    // example 10 for a ten-item page.
                                    showNewCount(listApiResult.getData().size());
                                }
                            }else {
                                mSrJokeLayout.setRefreshing(false);
                            }
                        }else {
                            mSrJokeLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mSrJokeLayout.setRefreshing(false);
                        // The brief tip appears only when the device is offline; other errors only
                        // stop the spinner.
                        if (!NetworkUtils.isNetworkAvailable(mContext)) {
                            showNetworkError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * When the tip is hidden it is shown at 30 dp with the count and collapses after a delay; when
     * a tip is already showing only its text changes and the collapse already scheduled still
     * runs.
     */
    private void showNewCount(final int count){
        if(mTvRefreshTip.getVisibility() != View.VISIBLE){
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = mTvRefreshTip.getLayoutParams();
            lp.height = DisplayUtil.dipToPx(mContext.getApplicationContext(),30);
            mTvRefreshTip.setLayoutParams(lp);
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", count));
            // After 1500 ms the height animates from 30 dp to 0 over 500 ms, so the tip stays on
            // screen for about two seconds in all.
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed runnable can fire after the view is destroyed and unbind has
                    // cleared mTvRefreshTip, so it returns early instead of animating a released
                    // view.
                    if (mContext == null || mTvRefreshTip == null) {
                        return;
                    }
                    ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(),30), 0);
                    animator.setDuration(500);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ViewGroup.LayoutParams lp = mTvRefreshTip.getLayoutParams();
                            lp.height = (int) animation.getAnimatedValue();
                            mTvRefreshTip.setLayoutParams(lp);
                            // At the last frame the height is already 0; setting GONE makes the
                            // next call take the show path again rather than just changing the
                            // text.
                            if (animation.getAnimatedFraction() >= 1.0) {
                                mTvRefreshTip.setVisibility(View.GONE);
                            }
                        }
                    });
                    animator.start();
                }
            }, 1500);
        }else {
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容",count));
        }
    }

    /**
     * Follows the same show, wait and collapse steps as showNewCount, with a fixed no-network
     * message.
     */
    private void showNetworkError(){
        if(mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = mTvRefreshTip.getLayoutParams();
            lp.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30);
            mTvRefreshTip.setLayoutParams(lp);
            mTvRefreshTip.setText(String.format("网络不给力"));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext == null || mTvRefreshTip == null) {
                        return;
                    }
                    ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(),30), 0);
                    animator.setDuration(500);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ViewGroup.LayoutParams lp = mTvRefreshTip.getLayoutParams();
                            lp.height = (int) animation.getAnimatedValue();
                            mTvRefreshTip.setLayoutParams(lp);
                            if (animation.getAnimatedFraction() >= 1.0) {
                                mTvRefreshTip.setVisibility(View.GONE);
                            }
                        }
                    });
                    animator.start();
                }
            }, 1500);
        }else {
            mTvRefreshTip.setText(String.format("网络不给力"));
        }
    }

    /**
     * Asks for page mPage and adds its items at the end; it shares the counter with refreshData,
     * so pages taken by a refresh are not requested again here.
     */
    private void loadMoreData(){
        Observable<ApiResult<List<Token>>> observable = requestJokes(MODE_LOAD_MORE,mPage);
        observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Token>>>(){

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResult<List<Token>> listApiResult) {
                        handleResult(listApiResult);
                    }

                    public void handleResult(@NonNull ApiResult<List<Token>> listApiResult) {
                        if(listApiResult != null){
                            if(listApiResult.getCode() == 1){
                                // Ends the footer's loading state so the list can trigger the next
                                // load-more.
                                mRvJokeList.loadMoreComplete();
                                if(listApiResult.getData() != null && listApiResult.getData().size() > 0){
                                    mAdapter.appendItems(listApiResult.getData());
                                    mPage++;
                                }
                            }else {
                                // Msg 1 on a non-success means there are no more pages, so
                                // load-more is turned off.
                                if(listApiResult.getMsg() == 1){
                                    mRvJokeList.setNoMore(true);
                                }else {
                                    mRvJokeList.loadMoreComplete();
                                }
                            }
                        }else {
                            mRvJokeList.loadMoreComplete();
                        }
                    }

                    // Failures only reset the footer; no tip or error view is shown.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRvJokeList.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called by SwipeRefreshLayout when the user pulls down.
     */
    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * Called by XRecyclerView when the list is scrolled to its end.
     */
    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    /**
     * Scrolls to the top so items added at the top are seen; setRefreshing(true) only shows the
     * spinner and does not call the listener, which is why onRefresh is called directly.
     */
    @Override
    public void onCallback() {
        mRvJokeList.scrollToPosition(0);
        mSrJokeLayout.setRefreshing(true);
        onRefresh();
    }
}
