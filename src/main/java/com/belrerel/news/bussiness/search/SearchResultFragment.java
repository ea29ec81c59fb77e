/*
 * Shows keyword search results in a paged XRecyclerView. search() resets the page counter, records
 * the keyword in history, and loadFirstPage() replaces the list with page 1; the footer's
 * load-more calls loadMore() to append the next page, and onRefresh() prepends a fresh page 1. All
 * three share the keyword, page and adapter fields and build their request through requestPage(),
 * which posts the keyword as JSON and parses the raw reply into articles. Each request runs off
 * the main thread, delivers on it, and stops at the fragment's DESTROY event.
 */
package com.belrerel.news.bussiness.search;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import butterknife.BindView;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.NewsListParser;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.search.adapter.SearchResultListAdapter;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.h.history.SearchHistoryItem;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseFragment;
import com.belrerel.news.widget.refresh.XRecyclerView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    @BindView(R.id.rv_search_result_list)
    XRecyclerView mRvSearchResultList;
    /**
     * Next page to request. It starts at 1, resets to 1 on every search, and goes up by
     * one only after a page that returned items, so a failed or empty load retries the same page.
     */
    private int page = 1;
    /**
     * Last searched keyword; null until search() is first called, and read again by the retry
     * listeners, loadMore and refreshResults.
     */
    private String keyword;

    /**
     * Created in initViews; every result handler uses it, so initViews must have run before any
     * response is delivered.
     */
    private SearchResultListAdapter adapter;

    /**
     * Sets no arguments, so the arguments check in onCreate never finds any.
     */
    public static SearchResultFragment newInstance() {
        SearchResultFragment fragment = new SearchResultFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    /**
     * Empty or null keywords are ignored. Every search starts again at page 1; repeating the current
     * keyword writes no history entry.
     */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        page = 1;
        // On the first search this.keyword is null, so equals returns false and the keyword is
        // always saved.
        if (!keyword.equals(this.keyword)) {
            saveHistory(keyword);
        }
        // Stored before loading so the retry listeners and later loadMore calls pick up the new
        // keyword.
        this.keyword = keyword;
        loadFirstPage(keyword);
    }


    private void saveHistory(String keyword) {
        try {
            SearchHistoryItem historyItem = new SearchHistoryItem();
            // Id and time come from two separate clock reads, so they can differ by a millisecond.
            historyItem.setId(System.currentTimeMillis());
            historyItem.setTime(System.currentTimeMillis());
            historyItem.setKeyword(keyword);
            // Any exception from the store is swallowed, so a failed history write never stops the
            // search itself.
            SyezonNewsApp.getDBManager().getSearchHistoryStore().updateItem(historyItem);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mRvSearchResultList;
    }

    @Override
    protected void initViews() {
        mRvSearchResultList.setLoadingListener(this);
        // The adapter receives whatever keyword is held at this moment, which is null unless
        // search ran before the views were built.
        adapter = new SearchResultListAdapter(mContext, keyword);
        mRvSearchResultList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvSearchResultList.setAdapter(adapter);
        // Footer paging is on and pull-to-refresh is off in this setup.
        mRvSearchResultList.setLoadingMoreEnabled(true);
        mRvSearchResultList.setPullRefreshEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_list;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    private Observable<ApiResult<List<Article>>> requestPage(String keyword, int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With a null keyword, JSONObject.put removes the key rather than storing null, so the
            // body then carries only cid.
            jsonObject.put("keyword", keyword);
            jsonObject.put("cid", AppInfo.getChannel());
        } catch (JSONException e) {
            // A JSONException is only logged; the request is still sent with whatever fields were
            // added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        return ApiClient
                .getApiService()
                .searchNews(requestBody, page)
                .map(new Function<String, ApiResult<List<Article>>>() {
                    @Override
                    public ApiResult<List<Article>> apply(@NonNull String rawJson) throws Exception {
                        NewsListParser parser = new NewsListParser();
                        return parser.parse(rawJson);
                    }
                });
    }

    /**
     * Loads the page held in the page field (1 after search) and replaces the whole list. Each
     * subscription is tied to the fragment's DESTROY event so results do not arrive after
     * teardown. The network work is moved off the main thread and the result is delivered back on
     * the main thread.
     */
    private void loadFirstPage(String keyword) {
        // The loading view is cleared only on the success path; the empty and error paths replace
        // it with their own views.
        toggleShowLoading(true, "正在努力加载中...");
        requestPage(keyword, page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Article>>>() {
                    @Override
                    public void onNext(@NonNull ApiResult<List<Article>> listApiResult) {
                        handleResult(listApiResult);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {

                    }

                    public void handleResult(@NonNull ApiResult<List<Article>> result) {
                        if (result != null) {
                            if (result.getCode() == 0) {
                                int msg = result.getMsg();
                                // Success needs code 0, msg 1 and a non-empty list. Example: code
                                // 0, msg 1 with an empty list falls to the final else and shows
                                // the network error view, not the empty view.
                                if (msg == 1 && result.getData() != null && result.getData().size() > 0) {
                                    adapter.replaceItems(result.getData(), SearchResultFragment.this.keyword);
                                    toggleShowLoading(false, "");
                                    // Page 1 loaded moves the counter to 2, which is the page the
                                    // next loadMore requests.
                                    page = page + 1;
                                } else if (msg == 3) {
                                    // 暂无相关内容
                                    toggleShowView(true, View.inflate(mContext, R.layout.layout_search_empty, null), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The retry uses the current keyword and the unchanged
                                            // page counter, so it asks for the same page again.
                                            loadFirstPage(SearchResultFragment.this.keyword);
                                        }
                                    });
                                } else {
                                    // Calls this observer's own onError, so bad codes and null
                                    // results share the network-error view and its retry.
                                    onError(new Exception("HttpException"));
                                }
                            } else {
                                onError(new Exception("HttpException"));
                            }
                        } else {
                            onError(new Exception("HttpException"));
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        toggleNetworkError(true, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadFirstPage(SearchResultFragment.this.keyword);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void refreshResults() {
        // Always asks for page 1 and leaves the page counter alone; its items are put ahead of the
        // current list.
        requestPage(keyword, 1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Article>>>() {
                    @Override
                    public void onNext(@NonNull ApiResult<List<Article>> listApiResult) {
                        handleResult(listApiResult);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {

                    }

                    public void handleResult(@NonNull ApiResult<List<Article>> result) {
                        if (result != null) {
                            if (result.getCode() == 0) {
                                // When the code is 0 but the list is empty or null, loadMoreComplete
                                // is not called, so the list's refresh state is not ended on this
                                // path.
                                if (result.getData() != null && result.getData().size() > 0) {
                                    adapter.prependItems(result.getData());
                                    mRvSearchResultList.loadMoreComplete();
                                }
                            } else {
                                // A non-zero code only ends the list's loading state; the list is
                                // left as it was.
                                mRvSearchResultList.loadMoreComplete();
                            }
                        } else {
                            mRvSearchResultList.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRvSearchResultList.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void loadMore() {
        // Requests the page field's value, which loadFirstPage and earlier loadMore successes have
        // advanced.
        requestPage(keyword, page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Article>>>() {
                    @Override
                    public void onNext(@NonNull ApiResult<List<Article>> listApiResult) {
                        handleResult(listApiResult);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {

                    }

                    public void handleResult(@NonNull ApiResult<List<Article>> result) {
                        if (result != null) {
                            if (result.getCode() == 0) {
                                // A code of 0 with no items still ends the footer's loading state
                                // and leaves the counter unchanged.
                                if (result.getData() != null && result.getData().size() > 0) {
                                    adapter.appendItems(result.getData());
                                    // Example: after page 2 appends items the counter becomes 3;
                                    // an empty reply keeps it at 2 so the next load asks for page
                                    // 2 again.
                                    page++;
                                }
                                mRvSearchResultList.loadMoreComplete();
                            } else {
                                mRvSearchResultList.loadMoreComplete();
                            }
                        } else {
                            mRvSearchResultList.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors just end the footer's loading state; nothing is shown and the
                        // counter stays put, so the next load-more retries the same page.
                        mRvSearchResultList.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh() {
        // Forwards the list's refresh callback to refreshResults.
        refreshResults();
    }

    @Override
    public void onLoadMore() {
        // Forwards the list's load-more callback to loadMore.
        loadMore();
    }
}
