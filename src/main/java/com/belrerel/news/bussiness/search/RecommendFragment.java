/*
 * Shows a list of recommended articles fetched for the channel from AppInfo, parsed from a raw
 * string response into an ApiResult of Article items. initViews wires the XRecyclerView to a
 * RecommendListAdapter and at once calls loadRecommendData. That method covers the list with a
 * loading view and replaces it with the filled list, an empty view or an error view; the last two
 * carry a retry that calls loadRecommendData again. refreshData and loadMoreData are reached
 * through the listener callbacks and reuse the same request, only adding items at the top or
 * bottom and stopping the indicator. All three subscriptions run the request on the io scheduler,
 * handle results on the main thread and end when the fragment reaches DESTROY.
 */
package com.belrerel.news.bussiness.search;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.NewsListParser;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.search.adapter.RecommendListAdapter;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseFragment;
import com.belrerel.news.widget.refresh.XRecyclerView;

import java.util.List;

/**
 * 精彩推荐的界面
 */

public class RecommendFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    /**
     * Filled by RecommendFragment_ViewBinding from rv_recommend_list. It is the view returned by
     * getLoadingTargetView and the one whose indicator refreshData and loadMoreData stop.
     */
    @BindView(R.id.rv_recommend_list)
    XRecyclerView mRecommendList;

    private RecommendListAdapter adapter;

    public RecommendFragment() {
        // Required empty public constructor
    }

    private static final String NEWS_CATEGORY = "news_category";
    private static final String PARAM2 = "param2";

    /**
     * Attaches an empty Bundle, so getArguments in onCreate returns non-null but holds no keys.
     */
    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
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

    @Override
    protected View getLoadingTargetView() {
        return mRecommendList;
    }

    @Override
    protected void initViews() {
        // onRefresh and onLoadMore are this listener's entry points into refreshData and
        // loadMoreData.
        mRecommendList.setLoadingListener(this);

        adapter = new RecommendListAdapter(mContext);
        mRecommendList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecommendList.setAdapter(adapter);

        // With both gestures off, the list is filled by loadRecommendData when the views are set
        // up.
        mRecommendList.setLoadingMoreEnabled(false);
        mRecommendList.setPullRefreshEnabled(false);

        // Loads at once rather than lazily.
        loadRecommendData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Each loader calls this anew and subscribes to the chain it gets back. getRecommendList is
     * asked for the channel, and each emitted String is turned into an ApiResult by a new
     * NewsListParser.
     */
    private Observable<ApiResult<List<Article>>> requestRecommendList() {
        return ApiClient.getApiService()
                .getRecommendList(AppInfo.getChannel())
                .map(new Function<String, ApiResult<List<Article>>>() {
                    @Override
                    public ApiResult<List<Article>> apply(@NonNull String s) throws Exception {

                        return new NewsListParser().parse(s);
                    }
                });
    }

    private void loadRecommendData() {
        // Covers the list until onNext or onError swaps in the list, the empty view or the error
        // view; retries come back through here and show it again.
        toggleShowLoading(true, "正在努力加载中...");
        requestRecommendList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Article>>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResult<List<Article>> result) {
                        if (result != null) {
                            // Code 0 means the payload is usable. Otherwise msg picks the screen:
                            // 1 gives the retryable empty view, 0 goes to the error view, and any
                            // other msg value changes nothing, so the loading view stays up.
                            if (result.getCode() == 0) {
                                // With code 0 but a null or empty list the empty view offers a
                                // retry.
                                if (result.getData()!=null && result.getData().size()>0) {

                                    // Builds the rows around the articles: with 5 articles the
                                    // adapter is given the 5, then a title marker in front and a
                                    // more marker behind, 7 items in all. Each marker is an
                                    // otherwise empty Article told apart only by its layout type.
                                    adapter.setItems(result.getData());
                                    Article titleItem = new Article();
                                    titleItem.setLayout(RecommendListAdapter.TYPE_TITLE);
                                    adapter.prependItem(titleItem);

                                    Article moreItem = new Article();
                                    moreItem.setLayout(RecommendListAdapter.TYPE_MORE);
                                    adapter.appendItem(moreItem);

                                    // The loading view is removed only now, after the adapter
                                    // holds its items.
                                    toggleShowLoading(false,"");
                                } else {
                                    toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            loadRecommendData();
                                        }
                                    });
                                }
                            } else if (result.getMsg() == 1) {
                                toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        loadRecommendData();
                                    }
                                });
                            } else if (result.getMsg() == 0) {
                                // Calls this observer's own onError rather than signalling through
                                // the stream, so the error view appears while the subscription
                                // stays open.
                                onError(new Exception("HttpException"));
                            }
                        } else {
                            onError(new Exception("HttpException"));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A fresh error layout is inflated on each failure and handed to
                        // toggleShowView with a click handler that restarts the whole load.
                        View errorView = View.inflate(mContext, R.layout.layout_recommend_error, null);
                        toggleShowView(true, errorView, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadRecommendData();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Puts new results ahead of the current items. loadMoreComplete runs on every path except a
     * code 0 response with no data, where the refresh indicator is not stopped.
     */
    private void refreshData() {
        requestRecommendList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Article>>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResult<List<Article>> result) {
                        if (result != null) {
                            if (result.getCode() == 0) {
                                if (result.getData()!=null && result.getData().size()>0) {

                                    // New articles are prepended; unlike the first load, no title
                                    // or more markers are added here.
                                    adapter.prependItems(result.getData());
                                    mRecommendList.loadMoreComplete();
                                }
                            } else {
                               // A non-zero code, a null result or an error only stops the
                               // indicator; the adapter is not touched on those paths.
                               mRecommendList.loadMoreComplete();
                            }
                        }  else {
                            mRecommendList.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRecommendList.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void loadMoreData() {
        requestRecommendList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Article>>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResult<List<Article>> result) {
                        if (result != null) {
                            if (result.getCode() == 0) {

                                if (result.getData()!=null && result.getData().size()>0) {
                                    // Appended after the existing rows. On a list built by
                                    // loadRecommendData that means after its more marker, since
                                    // that marker was the last item appended there.
                                    adapter.appendItems(result.getData());
                                    mRecommendList.loadMoreComplete();
                                }
                            } else {
                                // As in refreshData, failures stop the indicator and leave the
                                // list as it is, while code 0 with no data leaves the indicator
                                // running.
                                mRecommendList.loadMoreComplete();
                            }
                        }  else {
                            mRecommendList.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRecommendList.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }
}
