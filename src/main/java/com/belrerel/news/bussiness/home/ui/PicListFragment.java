/*
 * Shows a list of feed items in an XRecyclerView, filled from the same video-list request and
 * parser that NewsVideoFragment uses, with no disk cache and no connectivity check. The first load
 * requests page 0 and replaces the adapter contents. The list's pull gesture requests page 1 and
 * replaces the contents again, resetting mPage to 2, and the load-more footer requests mPage and
 * appends. Every request runs on the io scheduler, delivers on the main thread and is disposed
 * when the fragment is destroyed. Refresh and load-more failures only end the list's progress
 * state.
 */
package com.belrerel.news.bussiness.home.ui;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.FeedListParser;
import com.belrerel.news.bussiness.home.adapter.PicListAdapter;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseLazyFragment;
import com.belrerel.news.widget.refresh.XRecyclerView;

import java.util.List;

public class PicListFragment extends BaseLazyFragment implements XRecyclerView.LoadingListener{
    /**
     * Modes for requestPicList: MODE_INIT always asks for page 0, and the other two pass the given
     * page index.
     */
    public static final int MODE_INIT = 0;
    public static final int MODE_REFRESH = 1;
    public static final int MODE_LOAD_MORE = 2;

    /**
     * Bound to the rv_video_list view of the shared layout by PicListFragment_ViewBinding, which
     * also nulls it on unbind.
     */
    @BindView(R.id.rv_video_list)
    XRecyclerView mRvPicList;

    private PicListAdapter mAdapter;
    /**
     * Example: it is 2 after the first load; load more fetches page 2 and moves it to 3; a pull
     * refresh fetches page 1 and resets it to 2. Empty or failed responses leave it unchanged.
     */
    private int mPage = 2;//下次请求应该获取的页数

    public PicListFragment() {

    }

    /**
     *
     * @return A new instance of fragment PicListFragment.
     */
    public static PicListFragment newInstance() {
        // The bundle is empty; onCreate reads nothing from it.
        PicListFragment fragment = new PicListFragment();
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
    protected void onFirstUserVisible() {
        // Always goes to the network; there is no cached fallback as in NewsVideoFragment.
        loadPicList();
    }

    /**
     * Shows the loading view and routes the result the same way as NewsVideoFragment's first load:
     * a non-empty success fills the adapter, an empty success or msg 1 shows the empty view, and
     * anything else shows the network error view. Every retry button calls this method again.
     */
    private void loadPicList() {
        toggleShowLoading(true, "正在努力加载中...");
        requestPicList(MODE_INIT, 0).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Feed>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResult<List<Feed>> result) {
                if (result != null) {
                    if (result.getCode() == 1) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            mAdapter.setItems(result.getData());
                            toggleShowLoading(false, "");
                        } else {
                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPicList();
                                }
                            });
                        }
                    } else {
                        int code = result.getMsg();
                        if (code == 1) {
                            toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPicList();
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
            public void onError(@NonNull Throwable e) {
                toggleNetworkError(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPicList();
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

    }

    @Override
    protected View getLoadingTargetView() {
        return mRvPicList;
    }

    @Override
    protected void initViews() {
        Log.i(TAG,"initViewsAndEvents");
        // Pull refresh is not turned off here, unlike NewsVideoFragment, so both onRefresh and
        // onLoadMore arrive through the XRecyclerView LoadingListener.
        mRvPicList.setLoadingListener(this);
        mAdapter = new PicListAdapter(mContext);
        mRvPicList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPicList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the video list layout; only its list view is bound.
        return R.layout.fragment_news_video_list;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Builds a cold observable that parses each response; unlike requestVideoList, it has no
     * logging or caching step.
     */
    private Observable<ApiResult<List<Feed>>> requestPicList(int mode, int pageIdx) {
        Observable<String> upstream = null;
        if (mode == MODE_INIT) {//初始化
            upstream = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), 0);
        } else if (mode == MODE_REFRESH || mode == MODE_LOAD_MORE) {//刷新、加载
            upstream = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), pageIdx);
        }
        return upstream.map(new Function<String, ApiResult<List<Feed>>>() {
            @Override
            public ApiResult<List<Feed>> apply(@NonNull String s) throws Exception {
                FeedListParser parser = new FeedListParser();
                return parser.parse(s);
            }
        });
    }

    /**
     * Always fetches page 1. A non-empty success replaces the items and resets mPage to 2, so the
     * next load more continues from page 2. Empty or failed results keep the current items. Every
     * outcome calls refreshComplete.
     */
    private void refreshPicList() {
        requestPicList(MODE_REFRESH, 1).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Feed>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResult<List<Feed>> result) {
                if (result != null) {
                    if (result.getCode() == 1) {
                        mRvPicList.refreshComplete();
                        if (result.getData() != null && result.getData().size() > 0) {
                            mAdapter.setItems(result.getData());
                            mPage = 2;
                        }
                    } else {
                        mRvPicList.refreshComplete();
                    }
                } else {
                    mRvPicList.refreshComplete();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mRvPicList.refreshComplete();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Appends page mPage and advances it by one on a non-empty success. Every outcome, including
     * msg 1, only ends the footer's loading state; there is no no-more state here.
     */
    private void loadMorePicList() {
        requestPicList(MODE_LOAD_MORE, mPage).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<List<Feed>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResult<List<Feed>> result) {
                if (result != null) {
                    if (result.getCode() == 1) {
                        mRvPicList.loadMoreComplete();
                        if (result.getData() != null && result.getData().size() > 0) {
                            mAdapter.appendItems(result.getData());
                            mPage++;
                        }
                    } else {
                        mRvPicList.loadMoreComplete();
                    }
                } else {
                    mRvPicList.loadMoreComplete();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mRvPicList.loadMoreComplete();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onRefresh() {
        refreshPicList();
    }

    @Override
    public void onLoadMore() {
        loadMorePicList();
    }
}
