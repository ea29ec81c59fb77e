/*
 * Shows a news list in a fragment that loads lazily: the first time it becomes visible it fetches
 * page 1 from the API when a network is available, or otherwise parses the last response saved on
 * disk. Each network fetch writes the raw response string to a disk cache before parsing it, and
 * that saved copy is what the offline path later reads. Pull-to-refresh puts newer items at the
 * top and reaching the end of the list adds items at the bottom; both request the page held in
 * pageIndex and advance it when articles arrive. Every subscription runs on the io scheduler,
 * delivers on the main thread and is disposed when the fragment is destroyed.
 */
package com.belrerel.news.bussiness.home.ui;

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
import com.belrerel.news.api.parser.NewsListParser;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseLazyFragment;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.home.adapter.NewsListAdapter;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.ArticleHolder;
import com.belrerel.news.cache.DiskCache;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.widget.refresh.XRecyclerView;
import com.nineoldandroids.animation.ValueAnimator;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the swipe layout's refresh listener, the list's load-more listener and the host page's
 * callback, so all three call back into this one instance.
 */
public class NewsHotListFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, MainActivity.MainPageListener, XRecyclerView.LoadingListener {

    /**
     * These select the page that fetchNewsObservable requests: MODE_INITIAL asks for page 1
     * whatever the page argument is, while the other two pass the caller's page through.
     */
    public static final int MODE_INITIAL = 0;
    public static final int MODE_REFRESH = 1;
    public static final int MODE_LOAD_MORE = 2;


    private NewsListAdapter adapter;
    /**
     * Holds the next page for both refresh and load-more. It starts at 2 because the initial load
     * takes page 1, and it rises by one after each refresh or load-more that returns at least one
     * article. For example, an initial load, then a refresh with items and a load-more with items
     * request pages 2 and 3 and leave the value at 4.
     */
    private int pageIndex = 2;

    /**
     * These fields are filled by the binding class from the inflated layout and set to null on
     * unbind, so they are valid only between those two points.
     */
    @BindView(R.id.tv_refresh_tip)
    TextView mTvRefreshTip;
    @BindView(R.id.sr_hot_news_layout)
    SwipeRefreshLayout mSrLayout;
    @BindView(R.id.rv_news_list)
    XRecyclerView mRvHotNews;

    public NewsHotListFragment() {
    }

    /**
     * An empty argument bundle is attached, so getArguments() is non-null but carries no values.
     */
    public static NewsHotListFragment newInstance() {
        NewsHotListFragment fragment = new NewsHotListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }


    /**
     * The first load runs only when the fragment is first shown. With no network it falls back to
     * the disk copy instead of showing an error straight away.
     */
    @Override
    protected void onFirstUserVisible() {
        if (NetworkUtils.isNetworkAvailable(SyezonNewsApp.getAppContext())) {
            loadNetworkNews();
        } else {
            loadCachedNews();
        }
    }

    /**
     * Loads page 1 behind a full loading view. The result, an empty list or an error replaces that
     * view, and each retry button calls this method again.
     */
    private void loadNetworkNews() {
        Observable<ApiResult<List<Article>>> observable = fetchNewsObservable(0, 0);
        toggleShowLoading(true, "正在努力加载中...");
        // Binding to DESTROY disposes the request when the fragment is destroyed, so no callback
        // reaches the views after that.
        observable.compose(this.<ApiResult<List<Article>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Article>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResult<List<Article>> result) {
                        handleResult(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failure shows the network error view with a retry button, including
                        // a non-success result that handleResult routes here.
                        toggleNetworkError(true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadNetworkNews();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }

                    // On success, at least one article replaces the adapter's items and hides the
                    // loading view, while null or empty data shows the empty view instead.
                    public void handleResult(@NonNull ApiResult<List<Article>> result) {
                        if (result != null) {
                            // The network, refresh and load-more paths treat code 0 as success,
                            // while the cached path tests for the code 1 the cache sets.
                            if (result.getCode() == 0) {
                                List<Article> articles = result.getData();
                                if (articles != null && articles.size() > 0) {
                                    adapter.setItems(toItems(articles));
                                    toggleShowLoading(false, "");
                                } else {
                                    toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadNetworkNews();
                                        }
                                    });
                                }
                            } else {
                                int msg = result.getMsg();
                                // msg 1 means no data and shows a retry view; any other msg is
                                // treated like a transport error.
                                if (msg == 1) {
                                    toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadNetworkNews();
                                        }
                                    });
                                } else {
                                    onError(new Exception("HttpException"));
                                }

                            }
                        } else {
                            onError(new Exception("HttpException"));
                        }
                    }


                });
    }

    /**
     * Wraps each article in a holder whose view type comes from the article's layout value,
     * keeping the order; a null list gives an empty list.
     */
    private List<ArticleHolder> toItems(List<Article> articles) {
        List<ArticleHolder> items = new ArrayList<>();
        for (int i = 0; articles != null && i < articles.size(); i++) {
            Article article = articles.get(i);
            ArticleHolder articleModel = new ArticleHolder();
            articleModel.setViewType(article.getLayout());
            articleModel.setArticle(article);
            items.add(articleModel);
        }
        return items;
    }

    /**
     * Shows the same views as loadNetworkNews but reads from disk. Every retry button and the
     * error view here call loadNetworkNews rather than this method.
     */
    private void loadCachedNews() {
        Observable<ApiResult<List<Article>>> observable = fetchCachedNewsObservable(0, 0);
        if (observable != null) {
            toggleShowLoading(true, "正在努力加载中...");
            observable.compose(this.<ApiResult<List<Article>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Article>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResult<List<Article>> result) {
                            handleResult(result);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            toggleNetworkError(true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadNetworkNews();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {

                        }

                        public void handleResult(@NonNull ApiResult<List<Article>> result) {
                            if (result != null) {
                                // fetchCachedNewsObservable sets code 1 whenever the parsed data
                                // is non-null, so a cached list passes this test; otherwise the
                                // parser's own code and msg choose between the empty view and the
                                // error view.
                                if (result.getCode() == 1) {
                                    List<Article> articles = result.getData();
                                    if (articles != null && articles.size() > 0) {
                                        adapter.setItems(toItems(articles));
                                        toggleShowLoading(false, "");
                                    } else {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadNetworkNews();
                                            }
                                        });
                                    }
                                } else {
                                    int msg = result.getMsg();
                                    if (msg == 1) {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadNetworkNews();
                                            }
                                        });
                                    } else {
                                        onError(new Exception("HttpException"));
                                    }

                                }
                            } else {
                                onError(new Exception("HttpException"));
                            }
                        }


                    });
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Returned to the base class as the view that its loading, empty and error states are shown
     * over.
     */
    @Override
    protected View getLoadingTargetView() {
        return mSrLayout;
    }

    /**
     * The list's own pull-to-refresh is switched off so that a pull is handled only by the swipe
     * layout, which calls onRefresh; the list still reports reaching its end through onLoadMore.
     * The adapter is created here and every result handler uses it, so this must run before any
     * load delivers a result.
     */
    @Override
    protected void initViews() {
        mRvHotNews.setLoadingListener(this);
        mSrLayout.setColorSchemeColors(getResources().getColor(R.color.color_common_refresh_float));
        mSrLayout.setOnRefreshListener(this);
        mRvHotNews.setPullRefreshEnabled(false);
        adapter = new NewsListAdapter(mContext);
        mRvHotNews.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHotNews.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Builds a chain that requests the raw response string for the channel, saves it to disk and
     * then parses it into an ApiResult. MODE_INITIAL requests page 1, while refresh and load-more
     * request the given page.
     */
    private Observable<ApiResult<List<Article>>> fetchNewsObservable(final int mode, int page) {

        Observable<String> observable = null;
        if (mode == MODE_INITIAL) {
            observable = ApiClient.getApiService().getNewsList(AppInfo.getChannel(), 1);
        } else if (mode == MODE_REFRESH || mode == MODE_LOAD_MORE) {
            observable=ApiClient.getApiService().getNewsList(AppInfo.getChannel(), page);
        }


        // The filter always passes and is kept only for its side effect of writing the raw string
        // to disk under one fixed key. Because every page, refresh and load-more pages included,
        // overwrites that key, the disk copy holds the most recently fetched page, even one that
        // then fails to parse.
        return observable.filter(new Predicate<String>() {
            @Override
            public boolean test(@NonNull String responseString) throws Exception {
                return saveToCache(responseString);
            }

            public boolean saveToCache(@NonNull String newsList) throws Exception {
                if (newsList != null) {
                    DiskCache diskCache = new DiskCache(SyezonNewsApp.getAppContext(), "news_index_cache");
                    diskCache.put("https://www.portal.example/doc/index.htm", newsList);
                }
                return true;
            }
        }).map(new Function<String, ApiResult<List<Article>>>() {
            @Override
            public ApiResult<List<Article>> apply(@NonNull String source) throws Exception {
                // An exception thrown by the parser reaches the subscriber as onError.
                return new NewsListParser().parse(source);
            }
        });
    }

    /**
     * Reads the last cached raw response and parses it; mode and page are unused. With no data the
     * parser's error result is passed on, which shows the retry view.
     */
    private Observable<ApiResult<List<Article>>> fetchCachedNewsObservable(int mode, int page) {

        return Observable.create(new ObservableOnSubscribe<ApiResult<List<Article>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ApiResult<List<Article>>> emitter) throws Exception {
                DiskCache diskCache = new DiskCache(SyezonNewsApp.getAppContext(), "news_index_cache");
                String newsList = diskCache.get("https://www.portal.example/doc/index.htm");
                ApiResult<List<Article>> apiResult = new NewsListParser().parse(newsList);
                // Non-null data is relabelled with code 1 and msg -1, so that loadCachedNews takes
                // its success branch.
                if (apiResult.getData() != null) {
                    apiResult.setStatus(1);
                    apiResult.setCode(1);
                    apiResult.setMsg(-1);
                }
                // Emits exactly one result and then completes.
                emitter.onNext(apiResult);
                emitter.onComplete();
            }
        });
    }

    /**
     * Requests the page in pageIndex and adds its articles at the top. On success with items it
     * advances pageIndex and shows the count tip. Every path, errors included, stops the swipe
     * spinner.
     */
    private void refreshNews() {
        fetchNewsObservable(NewsHotListFragment.MODE_LOAD_MORE, pageIndex)
                .compose(this.<ApiResult<List<Article>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Article>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResult<List<Article>> result) {
                        handleResult(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mSrLayout.setRefreshing(false);
                        // A failed refresh shows the inline tip only when the device is offline;
                        // any other failure just stops the spinner.
                        if (!NetworkUtils.isNetworkAvailable(mContext)) {
                            showNetworkErrorTip();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull ApiResult<List<Article>> result) {
                        if (result != null) {
                            if (result.getCode() == 0) {
                                List<Article> items = result.getData();
                                mSrLayout.setRefreshing(false);
                                if (items != null && items.size() > 0) {
                                    adapter.prependItems(toItems(items));
                                    pageIndex++;
                                    showRefreshTip(items.size());
                                }
                            } else {
                                mSrLayout.setRefreshing(false);
                            }
                        } else {
                            mSrLayout.setRefreshing(false);
                        }
                    }
                });

    }

    /**
     * Shows a 30dp banner with the count; for a size of 5, the number 5 goes into the message.
     * After 1500 ms the banner shrinks from 30dp to 0 over 500 ms and is then hidden. If the
     * banner is already showing, only its text changes and the collapse already scheduled still
     * runs.
     */
    private void showRefreshTip(final int size) {
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
            layoutParams.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30);
            mTvRefreshTip.setLayoutParams(layoutParams);
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", size));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Guards against the delayed task running after the context or the view has
                    // been released.
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator anim = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(), 30), 0);
                        anim.setDuration(500);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
                                layoutParams.height = (Integer) animation.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(layoutParams);
                                // Hiding the banner at the end of the animation makes the next
                                // call take the show-and-collapse branch again.
                                if (animation.getAnimatedFraction() >= 1.0) {
                                    mTvRefreshTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        anim.start();
                    }
                }
            }, 1500);

        } else {
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", size));
        }
    }

    /**
     * Uses the same banner and timing as showRefreshTip but with a fixed message. A banner already
     * visible from either method only has its text replaced.
     */
    private void showNetworkErrorTip() {
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
            layoutParams.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30);
            mTvRefreshTip.setLayoutParams(layoutParams);
            mTvRefreshTip.setText(String.format("网络不给力"));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator anim = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(), 30), 0);
                        anim.setDuration(500);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
                                layoutParams.height = (Integer) animation.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(layoutParams);
                                if (animation.getAnimatedFraction() >= 1.0) {
                                    mTvRefreshTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        anim.start();
                    }
                }
            }, 1500);

        } else {
            mTvRefreshTip.setText(String.format("网络不给力"));
        }
    }

    /**
     * Requests the page in pageIndex and appends its articles, advancing pageIndex when any
     * arrive. A non-success result with msg 1 marks the list as having no more items. Every other
     * outcome, errors included, calls loadMoreComplete so the list can ask again.
     */
    private void loadMoreNews() {
        fetchNewsObservable(NewsHotListFragment.MODE_LOAD_MORE, pageIndex)
                .compose(this.<ApiResult<List<Article>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Article>>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResult<List<Article>> result) {
                        handleResult(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRvHotNews.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull ApiResult<List<Article>> result) {
                        if (result != null) {
                            if (result.getCode() == 0) {
                                List<Article> items = result.getData();
                                mRvHotNews.loadMoreComplete();
                                if (items != null && items.size() > 0) {
                                    adapter.appendItems(toItems(items));
                                    pageIndex++;
                                }
                            } else {
                                int ret = result.getMsg();
                                if (ret == 1) {
                                    mRvHotNews.setNoMore(true);
                                } else {
                                    mRvHotNews.loadMoreComplete();
                                }
                            }
                        } else {
                            mRvHotNews.loadMoreComplete();
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        refreshNews();
    }

    @Override
    public void onLoadMore() {
        loadMoreNews();
    }

    /**
     * The host page calls this: it jumps to the top, turns on the spinner by hand because no pull
     * started it, and then runs the same refresh a pull would.
     */
    @Override
    public void onCallback() {
        mRvHotNews.scrollToPosition(0);
        mSrLayout.setRefreshing(true);
        onRefresh();
    }
}
