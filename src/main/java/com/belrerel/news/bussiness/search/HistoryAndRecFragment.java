/*
 * Shows the search screen's default list of recent search keywords followed by recommended news,
 * laid out in a two-column grid. initViews builds the grid and adapter, then calls loadData.
 * loadData requests recommended articles, reads stored search history, merges both through
 * buildItems into mItems, and hands mItems to the adapter on the main thread. Failures show an
 * error or empty view whose click retries the load. Adapter callbacks delete one or all history
 * entries and rebuild the list from mHistoryList and mRecNewsList, open an article, or pass a
 * keyword tap to the host activity.
 */
package com.belrerel.news.bussiness.search;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.NewsListParser;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.search.adapter.HistoryAndRecNewsAdapter;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.h.history.SearchHistoryItem;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseFragment;
import com.belrerel.news.web.WebLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class HistoryAndRecFragment extends BaseFragment implements HistoryAndRecNewsAdapter.ItemActionListener {

    /**
     * 搜索历史
     */
    private List<SearchHistoryItem> mHistoryList = new ArrayList<>();

    /**
     * 热门推荐
     */
    private List<Article> mRecNewsList = new ArrayList<>();

    /**
     * 数据源
     */
    private List<SearchResultItem> mItems = new ArrayList<>();

    /**
     * Bound by HistoryAndRecFragment_ViewBinding; only valid between binding and unbind.
     */
    @BindView(R.id.rv_history_rec_news)
    RecyclerView mRvHistoryRecNews;

    /**
     * Created in initViews, so the item callbacks and loadData's main-thread step must not run
     * before initViews.
     */
    private HistoryAndRecNewsAdapter mAdapter;

    /**
     * Set only when the attaching context implements OnHistoryClickListener. While it is null,
     * keyword taps are dropped.
     */
    private OnHistoryClickListener mListener;

    /**
     * The arguments bundle is empty and onCreate reads nothing from it.
     */
    public static HistoryAndRecFragment newInstance() {
        HistoryAndRecFragment fragment = new HistoryAndRecFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the host context is checked, so a parent fragment implementing the interface is not
        // picked up.
        if (context instanceof OnHistoryClickListener) {
            mListener = (OnHistoryClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is not retained and onKeywordClick becomes a no-op.
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mRvHistoryRecNews;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_and_rec;
    }

    @Override
    protected void initViews() {
        // Two columns. Headers use both columns, and history keywords and news items use one each.
        int spanSize = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanSize);
        GridLayoutManager.SpanSizeLookup lookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 1 and 3 are section headers spanning both columns; types 2 and 4 take half
                // a row. For example, three history keywords lay out as a header row, a row of two
                // keywords, then one keyword alone, because the news header needs a full row and
                // starts the next line.
                SearchResultItem item = mItems.get(position);
                // 标题占满一行，条目占半行
                if (item.getType() == 1) {
                    return 2;
                } else if (item.getType() == 2) {
                    return 1;
                } else if (item.getType() == 3) {
                    return 2;
                } else if (item.getType() == 4) {
                    return 1;
                } else {
                    return 1;
                }
            }
        };
        // Cached span indices stay correct only while the adapter reports its data changes, since
        // GridLayoutManager drops the cache on those notifications.
        lookup.setSpanIndexCacheEnabled(true);
        layoutManager.setSpanSizeLookup(lookup);

        mRvHistoryRecNews.setLayoutManager(layoutManager);
        mAdapter = new HistoryAndRecNewsAdapter(getContext());
        mAdapter.setListener(this);
        mRvHistoryRecNews.setAdapter(mAdapter);
        GridDividerDecoration itemDecoration = new GridDividerDecoration(getContext());
        mRvHistoryRecNews.addItemDecoration(itemDecoration);
        // The first load starts here, once per view creation; later loads only come from the retry
        // clicks.
        loadData();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    /**
     * The raw String response is parsed by NewsListParser inside map, so a parse exception thrown
     * in apply ends the stream through onError.
     */
    private Observable<ApiResult<List<Article>>> requestHistoryRecNews() {
        Observable<ApiResult<List<Article>>> newsObservable = ApiClient.getApiService().getRecommendNews(AppInfo.getChannel()).map(new Function<String, ApiResult<List<Article>>>() {
            @Override
            public ApiResult<List<Article>> apply(@NonNull String response) throws Exception {
                // 解析推荐数据
                NewsListParser parser = new NewsListParser();
                ApiResult<List<Article>> result = parser.parse(response);
                return result;
            }
        });

        return newsObservable;
    }

    /**
     * 根据权重大小进行排序
     */
    private List<SearchResultItem> buildItems(List<SearchHistoryItem> historyList, List<Article> recNewsList) {
        // Weights grow in insertion order, except that the history header and the first keyword
        // both get 0. With three keywords, the header and keywords get 0, 0, 1, 2; the news header
        // gets 4 and articles 5, 6 and so on. The final sort uses SearchResultItem's own ordering,
        // and Collections.sort is stable, so items comparing equal keep this insertion order.
        int weight = 0;
        List<SearchResultItem> result = new ArrayList<>();
        // With no history, neither the history header nor any keyword rows are added.
        if (historyList != null && historyList.size() > 0) {
            // 搜索历史标题
            SearchResultItem titleResultItem = new SearchResultItem();
            titleResultItem.setType(1);
            titleResultItem.setWeight(weight);
            result.add(titleResultItem);

            // 时间排序
            Collections.sort(historyList, new Comparator<SearchHistoryItem>() {
                @Override
                public int compare(SearchHistoryItem o1, SearchHistoryItem o2) {
                    return compareTime(o1, o2);
                }

                public int compareTime(SearchHistoryItem item1, SearchHistoryItem item2) {
                    // Newest first. For times 5 and 9, compare(5, 9) returns 1, so 9 sorts ahead
                    // of 5. The sort runs in place on the list passed in, which is mHistoryList.
                    return item1.getTime() < item2.getTime() ? 1 : item1.getTime() == item2.getTime() ? 0 : -1;
                }
            });
            // 搜索历史数据，最多 8 条
            int index = 0;
            for (Iterator<SearchHistoryItem> iterator = historyList.iterator(); iterator.hasNext(); ) {
                // Caps history at eight keywords. The check runs before next(), so a ninth item is
                // never consumed.
                if (index >= 8) {
                    break;
                }

                SearchHistoryItem item = iterator.next();
                SearchResultItem resultItem = new SearchResultItem();
                resultItem.setType(2);
                resultItem.setHistory(item);
                resultItem.setWeight(weight++);
                result.add(resultItem);
                index++;
            }
        }

        // With no recommended articles, the news header is left out as well.
        if (recNewsList != null && recNewsList.size() > 0) {
            // 推荐新闻标题
            SearchResultItem titleItem = new SearchResultItem();
            titleItem.setType(3);
            // Pre-increment skips one weight after the history part, so the news header always
            // weighs more than the last keyword.
            titleItem.setWeight(++weight);
            result.add(titleItem);

            // 推荐新闻数据
            for (Iterator<Article> iterator = recNewsList.iterator(); iterator.hasNext(); ) {
                Article item = iterator.next();
                SearchResultItem resultItem = new SearchResultItem();
                resultItem.setType(4);
                resultItem.setNews(item);
                resultItem.setWeight(++weight);
                result.add(resultItem);
            }
        }
        Collections.sort(result);
        return result;
    }


    /**
     * Shows the loading state, then starts a new subscription on each call.
     * bindUntilEvent(DESTROY) disposes it when the fragment is destroyed, so a result arriving
     * after that is not delivered.
     */
    private void loadData() {
        toggleShowLoading(true, "正在努力加载中...");
        // 加载推荐数据
        requestHistoryRecNews().compose(bindUntilEvent(FragmentEvent.DESTROY))
                // 加载历史
                .doOnNext(new Consumer<ApiResult<List<Article>>>() {
                    @Override
                    public void accept(ApiResult<List<Article>> result) throws Exception {
                        try {
                            // mHistoryList is replaced only when the store returns entries, so an
                            // empty store leaves the previous contents. If the read throws, the
                            // history stays as it was and the load continues.
                            List<SearchHistoryItem> items = SyezonNewsApp.getDBManager().getSearchHistoryStore().getAllItems();
                            if (items != null && items.size() > 0) {
                                mHistoryList.clear();
                                mHistoryList.addAll(items);
                            }
                        } catch (Exception e) {

                        }
                    }


                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext(new Consumer<ApiResult<List<Article>>>() {
                    @Override
                    public void accept(ApiResult<List<Article>> result) throws Exception {
                        // 后台排序
                        List<SearchResultItem> histories = buildItems(mHistoryList, result.getData());
                        // When both history and recommendations are empty, buildItems returns an
                        // empty list and mItems keeps its old contents.
                        if (histories != null && histories.size() > 0) {
                            mItems.clear();
                            mItems.addAll(histories);
                        }
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            // The Observer is raw, so the emitted value arrives as Object and is cast back to the
            // parsed result type.
            @Override
            public void onNext(@NonNull Object o) {
                handleResult((ApiResult<List<Article>>) o);
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

            }

            public void handleResult(@NonNull ApiResult<List<Article>> data) {
                if (data != null) {
                    // Code 0 is success; any other code is handled by its status.
                    if (data.getCode() == 0) {
                        // With code 0 but no recommended articles, the history alone is shown.
                        if (data.getData() != null && data.getData().size() > 0) {
                            // Articles are appended to mRecNewsList, which onClearAll and
                            // onKeywordDelete use when they rebuild the list.
                            mRecNewsList.addAll(data.getData());
                        }
                        // mItems was already built before observeOn, so only the adapter update
                        // and hiding the loading view happen here.
                        mAdapter.setItems(mItems);
                        HistoryAndRecFragment.this.toggleShowLoading(false, "");

                    } else {
                        // Status 1 shows the empty view with a retry, and status 0 goes to the
                        // error view. Any other status changes nothing on screen, so the loading
                        // state stays.
                        int status = data.getStatus();
                        if (status == 1) {
                            HistoryAndRecFragment.this.toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadData();
                                }
                            });
                        } else if (status == 0) {
                            onError(new Exception("HttpException"));
                        }
                    }
                } else {
                    onError(new Exception("HttpException"));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Used both for stream errors and for the status 0 or null results routed here.
                // The inflated error layout replaces the content, and tapping it calls loadData
                // again.
                View errorView = View.inflate(HistoryAndRecFragment.this.mContext, R.layout.layout_recommend_error, null);
                HistoryAndRecFragment.this.toggleShowView(true, errorView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        });

    }


    @Override
    public void onClearAll() {
        // Each stored entry is removed one by one. The list is then rebuilt from the empty
        // history, so only the recommended section remains, if there is one.
        List<SearchHistoryItem> items = SyezonNewsApp.getDBManager().getSearchHistoryStore().getAllItems();
        for (int i = 0; items != null && i < items.size(); i++) {
            SearchHistoryItem item = items.get(i);
            SyezonNewsApp.getDBManager().getSearchHistoryStore().removeItem(item);
        }
        mHistoryList.clear();
        // mItems is replaced by a new list rather than changed in place; the span lookup then
        // reads from this new list.
        mItems = buildItems(mHistoryList, mRecNewsList);
        mAdapter.setItems(mItems);
    }

    @Override
    public void onKeywordClick(SearchHistoryItem item) {
        if (mListener != null) {
            mListener.onHistoryClick(item);
        }
    }

    @Override
    public void onKeywordDelete(SearchHistoryItem item) {
        // The entry is deleted from the store by keyword, but removed from mHistoryList through
        // List.remove, which depends on SearchHistoryItem's equals.
        SyezonNewsApp.getDBManager().getSearchHistoryStore().deleteItem(item.getKeyword());
        mHistoryList.remove(item);
        mItems = buildItems(mHistoryList, mRecNewsList);
        mAdapter.setItems(mItems);
    }

    @Override
    public void onNewsClick(Article article) {
        WebLauncher.openNews(getContext(), article);
    }

    /**
     * Implemented by the host activity to receive a tapped history keyword.
     */
    public interface OnHistoryClickListener {
        void onHistoryClick(SearchHistoryItem item);
    }

}
