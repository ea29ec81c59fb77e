/*
 * Shows one news category as a scrolling list and runs its first load, pull-to-refresh, load-more
 * and retry flows. Each flow builds an Observable of parsed articles from either the category-id
 * API or the DF article API, maps it into list items, optionally zips in feed and banner ads, and
 * applies the result to the adapter on the main thread. The flows share newsSource and the
 * category values read from the fragment arguments. They also share nextCursor and currentPage,
 * which each success updates and later requests read. The category-id request also writes its raw
 * response to a disk cache, which loadFromCache reads back when no network is available.
 */
package com.belrerel.news.bussiness.home.ui;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nineoldandroids.animation.ValueAnimator;
import com.belrerel.news.R;
import com.belrerel.news.common.analytics.Analytics;
import com.belrerel.news.common.analytics.AnalyticsEvent;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.NewsListParser;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.home.adapter.NewsListAdapter;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.ArticleHolder;
import com.belrerel.news.bussiness.ad.AdInfo;
import com.belrerel.news.bussiness.ad.AdInsertionRules;
import com.belrerel.news.bussiness.network.api.NewsApi;
import com.belrerel.news.cache.DiskCache;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.config.NewsSettings;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseLazyFragment;
import com.belrerel.news.widget.refresh.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the swipe layout's refresh listener, the list's load-more listener, the adapter's
 * retry listener and a MainActivity page listener. The SOURCE_* values choose the API family
 * through newsSource. They are also passed as the mode argument of requestListById and
 * requestDfList, where loadFirstPage passes 0, refreshData passes 1 and loadMoreData passes 2.
 */
public class NewsListFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, MainActivity.MainPageListener, NewsListAdapter.OnRetryListener, XRecyclerView.LoadingListener {
    /**
     * Values for newsSource. For 2, none of the three loaders builds a request: the first load
     * shows the network error view, a refresh just stops the spinner and a load-more just ends the
     * list's load-more state.
     */
    public static final int SOURCE_SELF = 0;
    public static final int SOURCE_DF = 1;
    public static final int SOURCE_MIXED = 2;
    @BindView(R.id.sr_hot_news_layout)
    SwipeRefreshLayout mSrLayout;
    @BindView(R.id.rv_news_list)
    XRecyclerView mRvNewsList;
    @BindView(R.id.tv_refresh_tip)
    TextView mTvRefreshTip;
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ARG_CATEGORY_ID = "news_category";
    private static final String ARG_NEWS_SOURCE = "news_source";
    private static final String ARG_DF_CATEGORY = "df_news_category";
    /**
     * Defaults to 0 (SOURCE_SELF) and stays so when the fragment has no arguments.
     */
    private int newsSource = 0;
    private long categoryId;
    private String dfCategory;
    private NewsListAdapter newsListAdapter;

    /**
     * Stores the three values in the arguments bundle, which Android keeps when it recreates the
     * fragment, so onCreate can read them back rather than relying on constructor state.
     */
    public static NewsListFragment newInstance(long categoryId, int newsSource, String dfCategory) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CATEGORY_ID, categoryId);
        args.putInt(ARG_NEWS_SOURCE, newsSource);
        args.putString(ARG_DF_CATEGORY, dfCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle getters return 0 for a missing int or long and null for a missing string, so
            // a bundle without these keys gives SOURCE_SELF, category 0 and a null DF category.
            newsSource = getArguments().getInt(ARG_NEWS_SOURCE);
            categoryId = getArguments().getLong(ARG_CATEGORY_ID);
            dfCategory = getArguments().getString(ARG_DF_CATEGORY);
        }
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // The list is loaded on first visibility rather than on creation. Only SOURCE_SELF and
        // SOURCE_DF add a property, so the event is still sent with an empty map for any other
        // source. With no network the list falls back to the last response stored on disk.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            loadFirstPage();
        } else {
            loadFromCache();
        }
        Map<String, String> properties = new HashMap<>();
        if (newsSource == SOURCE_SELF) {
            properties.put("SELF_NEWS", "类目Id：" + categoryId);
        }
        if (newsSource == SOURCE_DF) {
            properties.put("DF_NEWS", "类目：" + dfCategory);
        }
        Analytics.trackEvent(AnalyticsEvent.EVENT_NEWS_CATEGORY_SHOW.eventId, properties);
    }

    @Override
    protected View getLoadingTargetView() {
        return mSrLayout;
    }

    /**
     * Cursor for the next DF load-more request. It starts empty and is replaced by the
     * errorMessage of each successful non-empty first load, refresh or load-more, because
     * requestDfList in mode 2 sends it to fetchMoreArticles.
     */
    private String nextCursor = "";
    /**
     * Page number the category-id API gets on refresh and load-more. A first load asks for page 0
     * and then sets this to 2, each load-more that returns items adds 1, and a refresh that
     * returns items resets it to 2. Example: after a first load, two load-mores ask for pages 2
     * and 3 and leave 4, then a refresh asks for page 4 and resets it to 2.
     */
    private int currentPage = 2;

    /**
     * Loads the first page from the network and replaces the list. Success with items hides the
     * loading state, and an empty list or msg status 1 shows the empty page. A stream error or any
     * other failure shows the network error view. Every retry button this method sets calls it
     * again.
     */
    private void loadFirstPage() {
        Observable<ApiResult<List<Article>>> networkRequest = null;
        if (newsSource == SOURCE_SELF) {
            // Mode 0 makes requestListById ask fetchList for page 0.
            networkRequest = requestListById(categoryId, 0, 0);
        }
        if (newsSource == SOURCE_DF) {
            // Mode 0 selects fetchArticles, the request that sends no cursor.
            networkRequest = requestDfList(dfCategory, 0);
        }
        if (networkRequest != null) {
            toggleShowLoading(true, "正在努力加载中...");
            // bindUntilEvent ties the request to the fragment's DESTROY event, so its results stop
            // once the fragment is destroyed. The map wraps the converted items in a new ApiResult
            // and copies code and msg for handleResult.
            Observable<ApiResult<List<ArticleHolder>>> request = networkRequest.compose(this.<ApiResult<List<Article>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Function<ApiResult<List<Article>>, ApiResult<List<ArticleHolder>>>() {
                        @Override
                        public ApiResult<List<ArticleHolder>> apply(ApiResult<List<Article>> articleListApiResult) throws Exception {
                            List<Article> articles = articleListApiResult.getData();
                            List<ArticleHolder> result = convertToItems(articles);
                            ApiResult<List<ArticleHolder>> resData = new ApiResult<>();
                            resData.setCode(articleListApiResult.getCode());
                            resData.setMsg(articleListApiResult.getMsg());
                            // errorMessage has to be copied because handleResult reads it as the
                            // next paging cursor.
                            resData.setErrorMessage(articleListApiResult.getErrorMessage());
                            resData.setData(result);
                            return resData;
                        }
                    });
            // zipWith pairs the list result with the feed ad stream. Under RxJava zip rules no
            // list result is delivered if the ad stream completes without an item, and an error in
            // it reaches onError like a request error.
            if(NewsSettings.isNewsListAdEnabled()){
                request = request.zipWith(AdInsertionRules.requestFeedAd(), new io.reactivex.functions.BiFunction<ApiResult<List<ArticleHolder>>, AdInfo, ApiResult<List<ArticleHolder>>>() {
                    @Override
                    public ApiResult<List<ArticleHolder>> apply(ApiResult<List<ArticleHolder>> articles, AdInfo adInfo) throws Exception {
                        // Ads are added only to a code 0 result that has at least one item and a
                        // native ad. Other results pass through unchanged, so the status checks in
                        // handleResult still see them.
                        if (articles != null && articles.getCode() == 0) {
                            List<ArticleHolder> listData = articles.getData();
                            if (listData != null && listData.size() > 0 && adInfo != null && adInfo.getNativeAd() != null) {
                                ArticleHolder articleHolder = new ArticleHolder();
                                // Ad rows use view type 5 and carry the AdInfo as their profile,
                                // while article rows take their type from Article.getLayout in
                                // convertToItems.
                                articleHolder.setViewType(5);
                                articleHolder.setProfile(adInfo);
                                // The feed ad goes in as the third row only when at least three
                                // items exist. Example: 10 items become 11 with the ad at index 2,
                                // while 2 items stay at 2 with no ad.
                                if (listData.size() > 2) {
                                    listData.add(2, articleHolder);
                                }
                            }
                        }
                        return articles;
                    }
                });
            }
            // The banner zip runs after the feed zip, so its insert at index 0 pushes the feed ad
            // down one row. Example: 10 articles become 11 with the feed ad at index 2, then 12
            // with the banner at 0 and the feed ad at 3.
            if(NewsSettings.isNewsTopAdEnabled()){
                request = request.zipWith(AdInsertionRules.requestBannerAd(), new io.reactivex.functions.BiFunction<ApiResult<List<ArticleHolder>>, AdInfo, ApiResult<List<ArticleHolder>>>() {
                    @Override
                    public ApiResult<List<ArticleHolder>> apply(ApiResult<List<ArticleHolder>> articles, AdInfo adInfo) throws Exception {
                        if (articles != null && articles.getCode() == 0) {
                            List<ArticleHolder> listData = articles.getData();
                            if (listData != null && listData.size() > 0 && adInfo != null && adInfo.getNativeAd() != null) {
                                ArticleHolder articleHolder = new ArticleHolder();
                                articleHolder.setViewType(5);
                                articleHolder.setProfile(adInfo);
                                listData.add(0, articleHolder);
                            }
                        }
                        return articles;
                    }
                });
            }
            // The chain is subscribed on the io scheduler and its results are delivered on the
            // main thread, where the adapter and views are changed.
            request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<ArticleHolder>>>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<ArticleHolder>> listApiResult) {
                            handleResult(listApiResult);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            // Shows the network error view with a retry that runs the first load
                            // again.
                            toggleNetworkError(true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadFirstPage();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {

                        }

                        // Applies a mapped result on the main thread. It is called from onNext and
                        // calls onError itself, so failures reported inside a result share the
                        // error view with stream errors.
                        public void handleResult(@io.reactivex.annotations.NonNull ApiResult<List<ArticleHolder>> articleListApiResult) {
                            if (articleListApiResult != null) {
                                if (articleListApiResult.getCode() == 0) {
                                    List<ArticleHolder> articles = articleListApiResult.getData();
                                    if (articles != null && articles.size() > 0) {
                                        // The cursor comes from the errorMessage field, which the
                                        // map step copied for this purpose.
                                        nextCursor = articleListApiResult.getErrorMessage();
                                        newsListAdapter.setItems(articles);
                                        // Resets paging so the next load-more asks the category-id
                                        // API for page 2.
                                        currentPage = 2;
                                        toggleShowLoading(false, "");
                                    } else {
                                        // A code 0 response with a null or empty list shows the
                                        // empty page with a retry action.
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadFirstPage();
                                            }
                                        });
                                    }
                                } else {
                                    // For a non-zero code, msg is read as a status. 1 means there
                                    // is no data and shows the empty page with a retry action. Any
                                    // other value is sent to the error callback below, which shows
                                    // the error view.
                                    int status = articleListApiResult.getMsg();
                                    if (status == 1) {
                                        //show empty page
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadFirstPage();
                                            }
                                        });
                                    } else {
                                        onError(new Exception("HttpException"));
                                    }

                                }
                            } else {
                                // A null result is handled like a request error.
                                onError(new Exception("HttpException"));
                            }
                        }
                    });
        } else {
            // Reached when newsSource matches neither SOURCE_SELF nor SOURCE_DF, so no request
            // exists and the error view is shown without any network call.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFirstPage();
                }
            });
        }
    }

    /**
     * Wraps each Article in an ArticleHolder whose view type is the article's layout value,
     * keeping their order. The loop condition checks the list for null, so a null list gives an
     * empty result instead of an exception.
     */
    private List<ArticleHolder> convertToItems(List<Article> articles) {
        List<ArticleHolder> result = new ArrayList<>();
        for (int i = 0; articles != null && i < articles.size(); i++) {
            Article article = articles.get(i);
            ArticleHolder articleHolder = new ArticleHolder();
            articleHolder.setViewType(article.getLayout());
            articleHolder.setArticle(article);
            result.add(articleHolder);
        }
        return result;
    }

    /**
     * Shows the list stored by the last category-id request when there is no network. It adds no
     * ads and does not change nextCursor or currentPage. Its retry actions call loadFirstPage, so
     * a retry goes to the network.
     */
    private void loadFromCache() {
        Observable<ApiResult<List<Article>>> networkRequest = null;
        // The cache is read by categoryId whatever newsSource is, and requestListById is the
        // method that writes that entry.
        networkRequest = readCachedList(categoryId, 0, 0);
        if (networkRequest != null) {
            toggleShowLoading(true, "正在努力加载中...");
            networkRequest.compose(this.<ApiResult<List<Article>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<Article>>>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<Article>> listApiResult) {
                            handleResult(listApiResult);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            // Errors while reading or parsing the cache show the network error
                            // view, and its retry tries the network through loadFirstPage.
                            toggleNetworkError(true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadFirstPage();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {

                        }

                        // The cached-list result goes through the same status rules as the network
                        // path. The differences are the success code 1, that items are converted
                        // here and that the paging cursor is not updated.
                        public void handleResult(@io.reactivex.annotations.NonNull ApiResult<List<Article>> articleListApiResult) {
                            if (articleListApiResult != null) {
                                // readCachedList marks a cached list with code 1.
                                if (articleListApiResult.getCode() == 1) {
                                    List<Article> articles = articleListApiResult.getData();
                                    if (articles != null && articles.size() > 0) {
                                        // Cached articles are converted here because this chain
                                        // has no mapping step of its own.
                                        List<ArticleHolder> items = convertToItems(articles);
                                        newsListAdapter.setItems(items);
                                        toggleShowLoading(false, "");
                                    } else {
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadFirstPage();
                                            }
                                        });
                                    }
                                } else {
                                    int status = articleListApiResult.getMsg();
                                    if (status == 1) {
                                        //show empty page
                                        toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadFirstPage();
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
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFirstPage();
                }
            });
        }
    }

    @Override
    protected void initViews() {
        Log.i(TAG, "initViewsAndEvents");
        mSrLayout.setColorSchemeColors(getResources().getColor(R.color.color_common_refresh_float));
        mSrLayout.setOnRefreshListener(this);
        mRvNewsList.setLoadingListener(this);
        // Refresh comes from the SwipeRefreshLayout through onRefresh, with the list's own
        // pull-to-refresh turned off. The list still reports reaching its end through onLoadMore.
        mRvNewsList.setPullRefreshEnabled(false);
        newsListAdapter = new NewsListAdapter(mContext);
        // A retry from the adapter comes back through onRetry.
        newsListAdapter.setRetryListener(this);
        mRvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvNewsList.setAdapter(newsListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Builds the category-id list request. The source argument is matched against the SOURCE_*
     * values as a mode: 0 asks for page 0 and ignores page, 1 or 2 passes page through, and any
     * other value returns null. Each response is logged and cached on disk before it is parsed
     * into an ApiResult.
     */
    private Observable<ApiResult<List<Article>>> requestListById(long categoryId, final int source, final int page) {
        Observable<String> apiRequest = null;
        if (source == SOURCE_SELF) {
            apiRequest = ApiClient.getApiService().fetchList(AppInfo.getChannel(), 0, categoryId);
        }
        if (source == SOURCE_DF || source == SOURCE_MIXED) {
            apiRequest = ApiClient.getApiService().fetchList(AppInfo.getChannel(), page, categoryId);
        }
        // The filter returns true for every response, so nothing is dropped. It runs for its side
        // effects, logging and writing the raw body to the disk cache, before the parse in map.
        return apiRequest != null ? apiRequest.filter(new Predicate<String>() {
            @Override
            public boolean test(@io.reactivex.annotations.NonNull String response) throws Exception {
                Logger.debug(TAG, response);
                if (response != null) {
                    // The key is a fixed prefix followed by the category id, so category 12 gives
                    // the prefix plus "12". readCachedList builds the same key, giving one cache
                    // key per category.
                    DiskCache cache = new DiskCache(SyezonNewsApp.getAppContext(), "news_list_cache");
                    cache.put("https://news.example/doc/list.htm" + categoryId, response);
                }
                return true;
            }
        }).map(new Function<String, ApiResult<List<Article>>>() {
            @Override
            public ApiResult<List<Article>> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                return new NewsListParser().parse(s);
            }
        }) : null;
    }

    /**
     * Builds the DF article request. Modes 0 and 1 call fetchArticles without a cursor, mode 2
     * calls fetchMoreArticles with nextCursor, and any other value returns null. Unlike
     * requestListById, it writes nothing to the disk cache.
     */
    private Observable<ApiResult<List<Article>>> requestDfList(String category, int source) {
        Observable<String> apiRequest = null;
        if (source == SOURCE_DF || source == SOURCE_SELF) {
            apiRequest = NewsApi.getService().fetchArticles("YOUR_QID", category, 0, 15);
        }
        if (source == SOURCE_MIXED) {
            // nextCursor is read when this Observable is built, so the request carries the value
            // set by the last successful load.
            apiRequest = NewsApi.getService().fetchMoreArticles("YOUR_QID", nextCursor, category, 0, 15);
        }
        return apiRequest != null ? apiRequest.map(new Function<String, ApiResult<List<Article>>>() {
            @Override
            public ApiResult<List<Article>> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                // NewsApi.parseArticles turns the raw body into the ApiResult that the callers
                // then map.
                ApiResult<List<Article>> listApiResult = NewsApi.parseArticles(s);
                return listApiResult;
            }
        }) : null;
    }

    /**
     * Wraps the disk cache read and parse in an Observable so that they run on the io scheduler
     * chosen by loadFromCache. When the parsed data is not null, the result is relabelled with
     * status 1, code 1 and msg -1, and loadFromCache's handleResult reads that as a cached
     * success. A result with null data keeps the parser's values and goes through the status
     * checks.
     */
    private Observable<ApiResult<List<Article>>> readCachedList(final long categoryId, final int source, final int page) {
        return Observable.create(new ObservableOnSubscribe<ApiResult<List<Article>>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<ApiResult<List<Article>>> e) throws Exception {
                DiskCache cache = new DiskCache(SyezonNewsApp.getAppContext(), "news_list_cache");
                String response = cache.get("https://news.example/doc/list.htm" + categoryId);
                ApiResult<List<Article>> apiResult = new NewsListParser().parse(response);
                if (apiResult.getData() != null) {
                    apiResult.setStatus(1);
                    apiResult.setCode(1);
                    apiResult.setMsg(-1);
                }
                // One result is emitted for each subscription.
                e.onNext(apiResult);
            }
        });
    }


    /**
     * Reloads the list for a pull or a retry. It mirrors loadFirstPage but uses mode 1, keeps the
     * current list on a failure or an empty success, and stops the spinner in each handler branch.
     * It reports new items through the tip strip rather than the loading views.
     */
    private void refreshData() {
        Observable<ApiResult<List<Article>>> networkRequest = null;
        if (newsSource == SOURCE_SELF) {
            // Mode 1 passes currentPage, so a refresh asks fetchList for that page rather than
            // page 0.
            networkRequest = requestListById(categoryId, 1, currentPage);
        }
        if (newsSource == SOURCE_DF) {
            // Mode 1 makes the same fetchArticles call as a first load.
            networkRequest = requestDfList(dfCategory, 1);
        }
        if (networkRequest != null) {
            Observable<ApiResult<List<ArticleHolder>>> request = networkRequest.compose(this.<ApiResult<List<Article>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Function<ApiResult<List<Article>>, ApiResult<List<ArticleHolder>>>() {
                        @Override
                        public ApiResult<List<ArticleHolder>> apply(ApiResult<List<Article>> articleListApiResult) throws Exception {
                            List<Article> articles = articleListApiResult.getData();
                            List<ArticleHolder> result = convertToItems(articles);
                            ApiResult<List<ArticleHolder>> resData = new ApiResult<>();
                            resData.setCode(articleListApiResult.getCode());
                            resData.setMsg(articleListApiResult.getMsg());
                            resData.setData(result);
                            resData.setErrorMessage(articleListApiResult.getErrorMessage());
                            return resData;
                        }
                    });
            // Ads are zipped in as on the first load, with the same insert rules and positions.
            if (NewsSettings.isNewsListAdEnabled()) {
                request = request.zipWith(AdInsertionRules.requestFeedAd(), new io.reactivex.functions.BiFunction<ApiResult<List<ArticleHolder>>, AdInfo, ApiResult<List<ArticleHolder>>>() {
                    @Override
                    public ApiResult<List<ArticleHolder>> apply(ApiResult<List<ArticleHolder>> articles, AdInfo adInfo) throws Exception {
                        if (articles != null && articles.getCode() == 0) {
                            List<ArticleHolder> listData = articles.getData();
                            if (listData != null && listData.size() > 0 && adInfo != null && adInfo.getNativeAd() != null) {
                                ArticleHolder articleHolder = new ArticleHolder();
                                articleHolder.setViewType(5);
                                articleHolder.setProfile(adInfo);
                                if (listData.size() > 2) {
                                    listData.add(2, articleHolder);
                                }
                            }
                        }
                        return articles;
                    }
                });
            }
            if (NewsSettings.isNewsTopAdEnabled()) {
                request = request.zipWith(AdInsertionRules.requestBannerAd(), new io.reactivex.functions.BiFunction<ApiResult<List<ArticleHolder>>, AdInfo, ApiResult<List<ArticleHolder>>>() {
                    @Override
                    public ApiResult<List<ArticleHolder>> apply(ApiResult<List<ArticleHolder>> articles, AdInfo adInfo) throws Exception {
                        if (articles != null && articles.getCode() == 0) {
                            List<ArticleHolder> listData = articles.getData();
                            if (listData != null && listData.size() > 0 && adInfo != null && adInfo.getNativeAd() != null) {
                                ArticleHolder articleHolder = new ArticleHolder();
                                articleHolder.setViewType(5);
                                articleHolder.setProfile(adInfo);
                                listData.add(0, articleHolder);
                            }
                        }
                        return articles;
                    }
                });
            }
            request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<ArticleHolder>>>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<ArticleHolder>> articleListApiResult) {
                            handleResult(articleListApiResult);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            // An error stops the spinner and shows the tip only when the device is
                            // offline; other errors leave the list as it is and show no message.
                            mSrLayout.setRefreshing(false);
                            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                                showNetworkError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        public void handleResult(@io.reactivex.annotations.NonNull ApiResult<List<ArticleHolder>> articleListApiResult) {
                            if (articleListApiResult != null) {
                                // A code other than 0 just stops the spinner here. Unlike the
                                // first load, msg status 1 does not show the empty page.
                                if (articleListApiResult.getCode() == 0) {
                                    List<ArticleHolder> articles = articleListApiResult.getData();
                                    mSrLayout.setRefreshing(false);
                                    if (articles != null && articles.size() > 0) {
                                        // A non-empty refresh replaces the list, updates the
                                        // cursor and resets paging, like a first load.
                                        nextCursor = articleListApiResult.getErrorMessage();
                                        newsListAdapter.setItems(articles);
                                        currentPage = 2;
                                        // The count includes ad rows. Example: 10 articles with
                                        // both ads enabled and filled give 12 rows, so the tip
                                        // reports 12.
                                        showRefreshTip(articles.size());
                                    }
                                } else {
                                    mSrLayout.setRefreshing(false);
                                }
                            } else {
                                mSrLayout.setRefreshing(false);
                            }
                        }
                    });
        } else {
            mSrLayout.setRefreshing(false);
        }
    }

    /**
     * Shows a tip with the number of new items, holds it for 1.5 s, then shrinks it from 30 dp to
     * 0 over 500 ms and hides it. A call while the tip is visible only replaces the text, so the
     * hide that is already scheduled still applies and no second timer starts.
     */
    private void showRefreshTip(int count) {
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            android.view.ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
            // The height has to be set here because the shrink animation ends at 0 and leaves it
            // there; each show restores 30 dp.
            layoutParams.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30.0F);
            mTvRefreshTip.setLayoutParams(layoutParams);

            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", count));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task does nothing if the context or the view has been cleared
                    // during the wait.
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(), 30.0F), 0);
                        animator.setDuration(500);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                android.view.ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
                                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(layoutParams);
                                // At the end of the animation the view is set GONE, which lets the
                                // next call pass the visibility check at the top and show it
                                // again.
                                if (valueAnimator.getAnimatedFraction() >= 1) {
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
     * Runs the same show, hold and shrink sequence as showRefreshTip, with a fixed message for a
     * refresh that failed while offline.
     */
    private void showNetworkError() {
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            android.view.ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
            layoutParams.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30.0F);
            mTvRefreshTip.setLayoutParams(layoutParams);

            mTvRefreshTip.setText(String.format("网络不给力"));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(), 30.0F), 0);
                        animator.setDuration(500);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                android.view.ViewGroup.LayoutParams layoutParams = mTvRefreshTip.getLayoutParams();
                                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                                mTvRefreshTip.setLayoutParams(layoutParams);
                                if (valueAnimator.getAnimatedFraction() >= 1) {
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

    /**
     * Appends the next page when the list reaches its end. The feed ad is zipped in here but the
     * banner is not, and a success adds to the list instead of replacing it.
     */
    private void loadMoreData() {
        Observable<ApiResult<List<Article>>> networkRequest = null;
        if (newsSource == SOURCE_SELF) {
            // Mode 2 passes currentPage to fetchList.
            networkRequest = requestListById(categoryId, 2, currentPage);
        }
        if (newsSource == SOURCE_DF) {
            // Mode 2 makes requestDfList send nextCursor to fetchMoreArticles.
            networkRequest = requestDfList(dfCategory, 2);
        }
        if (networkRequest != null) {
            // Bound to DESTROY and mapped to list items the same way as in the other loaders,
            // including the errorMessage copy that carries the cursor.
            Observable<ApiResult<List<ArticleHolder>>> request = networkRequest.compose(this.<ApiResult<List<Article>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Function<ApiResult<List<Article>>, ApiResult<List<ArticleHolder>>>() {
                        @Override
                        public ApiResult<List<ArticleHolder>> apply(ApiResult<List<Article>> articleListApiResult) throws Exception {
                            List<Article> articles = articleListApiResult.getData();
                            List<ArticleHolder> result = convertToItems(articles);
                            ApiResult<List<ArticleHolder>> resData = new ApiResult<>();
                            resData.setCode(articleListApiResult.getCode());
                            resData.setMsg(articleListApiResult.getMsg());
                            resData.setData(result);
                            resData.setErrorMessage(articleListApiResult.getErrorMessage());
                            return resData;
                        }
                    });
            (NewsSettings.isNewsListAdEnabled() ? request.zipWith(AdInsertionRules.requestFeedAd(), new io.reactivex.functions.BiFunction<ApiResult<List<ArticleHolder>>, AdInfo, ApiResult<List<ArticleHolder>>>() {
                @Override
                public ApiResult<List<ArticleHolder>> apply(ApiResult<List<ArticleHolder>> articles, AdInfo adInfo) throws Exception {
                    if (articles != null && articles.getCode() == 0) {
                        List<ArticleHolder> listData = articles.getData();
                        if (listData != null && listData.size() > 0 && adInfo != null && adInfo.getNativeAd() != null) {
                            ArticleHolder articleHolder = new ArticleHolder();
                            articleHolder.setViewType(5);
                            articleHolder.setProfile(adInfo);
                            if (listData.size() > 2) {
                                listData.add(2, articleHolder);
                            }
                        }
                    }
                    return articles;
                }
            }) : request)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<List<ArticleHolder>>>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<ArticleHolder>> articleListApiResult) {
                            handleResult(articleListApiResult);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            // Any stream error just ends the list's load-more state, with no
                            // message.
                            mRvNewsList.loadMoreComplete();
                        }

                        @Override
                        public void onComplete() {

                        }

                        public void handleResult(@io.reactivex.annotations.NonNull ApiResult<List<ArticleHolder>> articleListApiResult) {
                            if (articleListApiResult != null) {
                                if (articleListApiResult.getCode() == 0) {
                                    List<ArticleHolder> articles = articleListApiResult.getData();
                                    // The load-more state ends for a code 0 result whether or not
                                    // items came back.
                                    mRvNewsList.loadMoreComplete();
                                    if (articles != null && articles.size() > 0) {
                                        nextCursor = articleListApiResult.getErrorMessage();
                                        newsListAdapter.appendItems(articles);
                                        // Paging advances only when items arrived. An empty page
                                        // keeps currentPage, so the next load-more asks for the
                                        // same page.
                                        currentPage++;
                                    }
                                } else {
                                    int status = articleListApiResult.getMsg();
                                    if (status == 1) {
                                        // msg status 1 marks the list as having no more items,
                                        // while any other failure just ends the current attempt.
                                        mRvNewsList.setNoMore(true);
                                    } else {
                                        mRvNewsList.loadMoreComplete();
                                    }

                                }
                            } else {
                                mRvNewsList.loadMoreComplete();
                            }
                        }
                    });
        } else {
            // No request exists for other sources, so the load-more state is ended at once.
            mRvNewsList.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    @Override
    public void onRetry() {
        mRvNewsList.scrollToPosition(0);
        mSrLayout.setRefreshing(true);
        refreshData();
    }

    @Override
    public void onCallback() {
        onRetry();
    }
}
