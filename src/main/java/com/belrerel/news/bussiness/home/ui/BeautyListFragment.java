/*
 * Shows one category's articles in a swipe-to-refresh layout that wraps a list with a load-more
 * footer. When the fragment is first shown, it either fetches page 0 from the network or, when
 * offline, replays the last raw response saved in a disk cache. Every fetched response string is
 * written to that cache before it is parsed. Pull-to-refresh and load-more both request page
 * mPage. Refresh adds the articles at the top and load-more adds them at the bottom, and each
 * non-empty success moves mPage up by one. initViews must run before any load, because the result
 * callbacks use mAdapter and the bound views on the main thread.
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
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.nineoldandroids.animation.ValueAnimator;
import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.NewsListParser;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.home.adapter.BeautyListAdapter;
import com.belrerel.news.bussiness.model.Article;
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

/**
 * 资讯页面
 */
public class BeautyListFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, MainActivity.MainPageListener , XRecyclerView.LoadingListener {
    /**
     * Request kinds for fetchPage: TYPE_FIRST always asks for page 0, while TYPE_CACHE and
     * TYPE_PAGE send the page argument.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_CACHE = 1;
    public static final int TYPE_PAGE = 2;

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String KEY_CATEGORY= "news_category";
    private static final String KEY_PARAM = "param2";
    /**
     * Sent as the category parameter of each list request, and appended to the disk-cache key so
     * each category keeps its own cached response.
     */
    private long mCategoryId;
    private String mParam;

    @BindView(R.id.rv_beauty_list)
    XRecyclerView mRvBeautyList;
    @BindView(R.id.sr_beauty_layout)
    SwipeRefreshLayout  mSrBeautyLayout;
    @BindView(R.id.tv_refresh_tip)
    TextView mTvRefreshTip;

    private BeautyListAdapter mAdapter;

    /**
     * Next page number used by both refresh and load-more. It starts at 2 and goes up by one after
     * each successful non-empty page, so two such loads leave it at 4.
     */
    private int mPage = 2;


    public BeautyListFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the values through the fragment arguments Bundle rather than fields, so onCreate can
     * read them again when the system re-creates the fragment.
     */
    public static BeautyListFragment newInstance(long categoryId, String param2) {
        BeautyListFragment fragment = new BeautyListFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_CATEGORY, categoryId);
        args.putString(KEY_PARAM, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor; mCategoryId
        // then stays 0 and mParam stays null.
        if (getArguments() != null) {
            mCategoryId = getArguments().getLong(KEY_CATEGORY);
            mParam = getArguments().getString(KEY_PARAM);
        }
    }


    /**
     * Initial load, run once on first visibility: page 0 from the server when a network is
     * available, otherwise the cached copy for this category.
     */
    @Override
    protected void onFirstUserVisible() {
        if (NetworkUtils.isNetworkAvailable(SyezonNewsApp.getAppContext())) {
            loadFirstPage();
        } else {
            loadFromCache();
        }
    }

    /**
     * 加载频道下的一页数据
     */
    private void loadFirstPage() {
        toggleShowLoading(true, "正在努力加载中...");
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so late
        // results cannot reach released views. The request runs on the io scheduler, and results
        // are delivered on the main thread, where the adapter and views may be changed.
        fetchPage(mCategoryId, TYPE_FIRST, 0).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Article>>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<Article>> result) {
                handleResult(result);
            }

            private void handleResult(@io.reactivex.annotations.NonNull ApiResult<List<Article>> result) {
                if (result != null) {
                    // Code 0 means the server response parsed as a success. A non-empty list
                    // replaces the adapter contents and removes the loading state; an empty or
                    // missing list shows the no-data screen instead.
                    if (result.getCode() == 0) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            mAdapter.setItems(result.getData());
                            toggleShowLoading(false, "");
                        } else {
                            toggleShowError(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadFirstPage();
                                }
                            });
                        }
                    } else {
                        // The message field is read as an int error code: 1 shows the no-data
                        // screen with a retry, and any other value is handled as a network error.
                        int errCode = result.getMsg();
                        if (errCode == 1) {
                            toggleShowError(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadFirstPage();
                                }
                            });
                        } else {
                            onError(new Exception("HttpException"));
                        }

                    }
                } else {
                    // A null result gets the same network-error screen as a failed request,
                    // through this observer's own onError.
                    onError(new Exception("HttpException"));
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // The retry button on the network-error screen simply runs the whole first-page
                // request again.
                toggleNetworkError(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadFirstPage();
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Offline path: feeds the cached response through the same handling as loadFirstPage, except
     * that success is code 1 as set by loadCachePage. Every retry button here calls loadFirstPage,
     * so a retry always goes to the network.
     */
    private void loadFromCache() {
        Observable<ApiResult<List<Article>>> o = loadCachePage(mCategoryId, TYPE_FIRST, 0);
        // The branch below shows the network-error screen without trying the cache.
        if (o != null) {
            toggleShowLoading(true, "正在努力加载中...");
            o.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Article>>>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<Article>> result) {
                    handleResult(result);
                }

                private void handleResult(@io.reactivex.annotations.NonNull ApiResult<List<Article>> result) {
                    if (result != null) {
                        // loadCachePage sets the code to 1 whenever the cached list is present.
                        if (result.getCode() == 1) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                mAdapter.setItems(result.getData());
                                toggleShowLoading(false, "");
                            } else {
                                toggleShowError(true, "无可用数据！", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        loadFirstPage();
                                    }
                                });
                            }
                        } else {
                            int errCode = result.getMsg();
                            if (errCode == 1) {
                                toggleShowError(true, "无可用数据！", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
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

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    toggleNetworkError(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadFirstPage();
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
                    loadFirstPage();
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


    @Override
    protected View getLoadingTargetView() {
        return mSrBeautyLayout;
    }

    /**
     * Pull-refresh inside XRecyclerView is turned off so that only the outer SwipeRefreshLayout
     * starts refreshes, while the list still reports load-more to this fragment. mAdapter is
     * created here, which is why no load may run earlier.
     */
    @Override
    protected void initViews() {
        Log.i(TAG, "initViewsAndEvents");
        mSrBeautyLayout.setColorSchemeColors(getResources().getColor(R.color.color_common_refresh_float));
        mSrBeautyLayout.setOnRefreshListener(this);
        mRvBeautyList.setLoadingListener(this);
        mRvBeautyList.setPullRefreshEnabled(false);
        mAdapter = new BeautyListAdapter(mContext);
        mRvBeautyList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvBeautyList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() { return R.layout.fragment_beauty_list; }

    @Override
    protected void onEvent(EventMessage messageEvent) {

    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Builds one page request for the category. TYPE_FIRST asks for page 0, and TYPE_CACHE or
     * TYPE_PAGE ask for the given page. The raw string is logged and cached, then parsed into an
     * ApiResult.
     */
    private Observable<ApiResult<List<Article>>> fetchPage(final long categoryId, int type, int page) {
        Observable<String> o = null;
        if (type == TYPE_FIRST) {
            o= ApiClient.getApiService().getNewsList(AppInfo.getChannel(), 0, categoryId);

        } else if (type == TYPE_CACHE || type == TYPE_PAGE){
            o = ApiClient.getApiService().getNewsList(AppInfo.getChannel(), page, categoryId);
        }
        // The predicate always returns true, so this filter drops nothing and serves only to cache
        // the raw string. Responses that parse to an error code are cached too, and they replace
        // the previous copy.
        Observable<ApiResult<List<Article>>> result =  o
                                            .filter(new Predicate<String>() {
                                                @Override
                                                public boolean test(@io.reactivex.annotations.NonNull String s) throws Exception {
                                                    return cacheResponse(s);
                                                }

                                                private boolean cacheResponse(@io.reactivex.annotations.NonNull String s) throws Exception {
                                                    Logger.info(TAG, s);
                                                    if (s != null) {
                                                        // The cache name and the key prefix plus categoryId
                                                        // must match what loadCachePage reads, or the
                                                        // offline path finds nothing.
                                                        new DiskCache(SyezonNewsApp.getAppContext(), "news_list_cache")
                                                                .put("https://www.ttdailynews.com/doc/list.htm"+categoryId, s);

                                                    }

                                                    return true;
                                                }
                                            })
                                                .map(new Function<String, ApiResult<List<Article>>>() {

                                                    @Override
                                                    public ApiResult<List<Article>> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                                                        // A new parser is created for each response, so no
                                                        // parser state is shared between concurrent
                                                        // requests.
                                                        NewsListParser parser = new NewsListParser();
                                                        ApiResult<List<Article>> data = parser.parse(s);
                                                        return data;
                                                    }
                                                });
        return result;
    }

    /**
     * Wraps the disk-cache read and parse in Observable.create, so both run only on subscription
     * and on the scheduler the caller picks. Exactly one value is emitted: the single cached
     * response for this category.
     */
    private Observable<ApiResult<List<Article>>> loadCachePage(final long categoryId, int type, int page) {
        Observable<ApiResult<List<Article>>> result = Observable.create(new ObservableOnSubscribe<ApiResult<List<Article>>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<ApiResult<List<Article>>> e) throws Exception {
                String s = new DiskCache(SyezonNewsApp.getAppContext(), "news_list_cache")
                        .get("https://www.ttdailynews.com/doc/list.htm"+categoryId);
                NewsListParser parser = new NewsListParser();
                ApiResult<List<Article>> articleList = parser.parse(s);
                // When the cached response parses to a list, code is set to 1 and msg to -1, so
                // loadFromCache takes its success branch whatever code was stored. When there is
                // no list, the parser's own code and msg are kept.
                if (articleList.getData() != null) {
                    articleList.setStatus(1);
                    articleList.setCode(1);
                    articleList.setMsg(-1);
                }
                e.onNext(articleList);
            }
        });

        return result;
    }

    /**
     * 下拉刷新
     */
    private void refreshPage() {
        // Pull-to-refresh sends the same mPage counter that load-more uses and adds any returned
        // articles at the top of the list.
        fetchPage(mCategoryId, TYPE_PAGE, mPage).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Article>>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<Article>> result) {
                handleResult(result);
            }

            private void handleResult(@io.reactivex.annotations.NonNull ApiResult<List<Article>> result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        // When the refresh returns an empty list the page counter stays the same.
                        mSrBeautyLayout.setRefreshing(false);
                        if (result.getData() != null && result.getData().size() > 0) {
                            mAdapter.prependItems(result.getData());
                            mPage+=1;
                            // Shows how many articles this refresh added, for example 8 articles
                            // gives the tip text with 8 in it.
                            showNewCount(result.getData().size());
                        }
                    } else {
                        // A non-zero code only stops the spinner; the list is unchanged and no
                        // error view appears.
                        mSrBeautyLayout.setRefreshing(false);
                    }
                } else {
                    mSrBeautyLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                mSrBeautyLayout.setRefreshing(false);
                // The tip is shown only when the device is offline; other failures just stop the
                // spinner without a message.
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
     * 显示新闻更新的条数
     *
     * @param count int
     */
    private void showNewCount(final int count) {
        // If the tip is already visible, with its collapse pending or running, only the text is
        // replaced, so a second refresh inside that window does not queue a second collapse.
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mTvRefreshTip.getLayoutParams();
            // The tip is opened to 30 dp, converted to pixels, because the collapse animation
            // below ends at height 0.
            params.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30);
            mTvRefreshTip.setLayoutParams(params);
            mTvRefreshTip.setText(String.format("成功为您推荐%d条新内容", count));
            // After 1500 ms the height is animated from 30 dp down to 0 over 500 ms, and the tip
            // is hidden at the end.
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task can run after the fragment has let go of its context or
                    // views (unbind sets mTvRefreshTip to null); in that case the tip is left as
                    // it is.
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(), 30), 0);
                        animator.setDuration(500);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                ViewGroup.LayoutParams params = mTvRefreshTip.getLayoutParams();
                                int val = (Integer) valueAnimator.getAnimatedValue();
                                params.height = val;
                                mTvRefreshTip.setLayoutParams(params);
                                // 结束动画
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
     * Same show-then-collapse sequence as showNewCount, with a fixed network message in place of
     * the article count.
     */
    private void showNetworkError() {
        if (mTvRefreshTip.getVisibility() != View.VISIBLE) {
            mTvRefreshTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mTvRefreshTip.getLayoutParams();
            params.height = DisplayUtil.dipToPx(mContext.getApplicationContext(), 30);
            mTvRefreshTip.setLayoutParams(params);
            mTvRefreshTip.setText(String.format("网络不给力"));
            mTvRefreshTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext != null && mTvRefreshTip != null) {
                        ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dipToPx(mContext.getApplicationContext(), 30), 0);
                        animator.setDuration(500);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                ViewGroup.LayoutParams params = mTvRefreshTip.getLayoutParams();
                                int val = (Integer) valueAnimator.getAnimatedValue();
                                params.height = val;
                                mTvRefreshTip.setLayoutParams(params);
                                // 结束动画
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
     * 加载下一页
     */
    private void loadMorePage() {
        // Load-more sends the current mPage, adds the articles at the bottom of the list, and
        // advances the counter only when articles came back.
        fetchPage(mCategoryId, TYPE_PAGE, mPage).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Article>>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<Article>> result) {
                handleResult(result);
            }

            private void handleResult(@io.reactivex.annotations.NonNull ApiResult<List<Article>> result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        mRvBeautyList.loadMoreComplete();
                        if (result.getData() != null && result.getData().size() > 0) {
                            mAdapter.appendItems(result.getData());
                            mPage+=1;
                        }
                    } else {
                        // On a non-zero code, msg 1 marks the end of the list and switches the
                        // footer to its no-more state. Any other msg only ends the loading state,
                        // so scrolling to the bottom again retries the same page.
                        if (result.getMsg() == 1) {
                            mRvBeautyList.setNoMore(true);
                        } else {
                            mRvBeautyList.loadMoreComplete();
                        }
                    }
                } else {
                    mRvBeautyList.loadMoreComplete();
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Any failure only ends the footer's loading state; no message is shown, and mPage
                // is unchanged for the next attempt.
                mRvBeautyList.loadMoreComplete();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onRefresh() {
        refreshPage();
    }


    @Override
    public void onLoadMore() {
        loadMorePage();
    }

    /**
     * Called by MainActivity through MainPageListener. It scrolls to the top and turns the spinner
     * on by hand, because setRefreshing(true) does not call the refresh listener, and then starts
     * the refresh directly.
     */
    @Override
    public void onCallback() {
        mRvBeautyList.scrollToPosition(0);
        mSrBeautyLayout.setRefreshing(true);
        onRefresh();
    }
}
