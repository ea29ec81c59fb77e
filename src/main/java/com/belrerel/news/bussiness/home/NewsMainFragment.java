/*
 * Builds the home screen: a top bar whose layout depends on the configured news source, and a tab
 * strip bound to a pager of channel pages. Setup loads the channel list from the network when it
 * is available, and otherwise from a disk copy that each default-source network load writes first.
 * Either load runs on the IO scheduler, delivers on the main thread, and is tied to the fragment's
 * DESTROY event. A non-empty result is sorted, handed to the pager adapter, and the tab strip is
 * rebound. Failures show an empty, error or network view whose click retries the network load.
 * Top-bar taps open search, history or settings, or count logo taps.
 */
package com.belrerel.news.bussiness.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrerel.news.R;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.parser.CategoryListParser;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.model.Category;
import com.belrerel.news.bussiness.home.adapter.ChannelPagerAdapter;
import com.belrerel.news.bussiness.network.api.NewsApi;
import com.belrerel.news.bussiness.search.SearchActivity;
import com.belrerel.news.bussiness.search.SearchHistoryActivity;
import com.belrerel.news.bussiness.setting.PersonSettingActivity;
import com.belrerel.news.cache.DiskCache;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.config.NewsSettings;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseFragment;
import com.belrerel.news.base.fragment.BaseLazyFragment;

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

import java.util.Collections;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NewsMainFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewsMainFragment extends BaseFragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Shown for the default news source; initViews hides whichever bar does not match the source.
     */
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    /**
     * Shown for the alternate news source; it is the counterpart of mRlTop.
     */
    @BindView(R.id.rl_df_top)
    RelativeLayout mRlDfTop;
    @BindView(R.id.img_me)
    ImageView mImgMe;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.img_search)
    ImageView mImgSearch;

    /**
     * Area covered by the loading, empty and error views, so the top bar stays usable while they
     * show.
     */
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_container)
    ViewPager mVpContainer;
    /**
     * Created in initViews, so selectDefaultTab and the load callbacks need initViews to have run
     * first.
     */
    private ChannelPagerAdapter mAdapter;
    /**
     * Number of logo taps spaced 1 to 3 seconds apart; three in a row show the install channel.
     */
    private int mClickCount;

    /**
     * Time in milliseconds of the previous logo tap; it starts at 0, so the first tap always
     * counts as a long gap.
     */
    private long mLastClickTime;

    public NewsMainFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewsMainFragment.
     */
    public static NewsMainFragment newInstance(String param1, String param2) {
        // Both strings go into the arguments Bundle under the two ARG keys; onCreate reads neither
        // of them.
        NewsMainFragment fragment = new NewsMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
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
     * 直接定位到导航页中的默认栏目。
     */
    public void selectDefaultTab() {
        // Takes the first channel whose id is 0. With ids [3, 0, 5] the index is 1 and tab 1 is
        // selected; an empty list or no id 0 leaves the current tab as it is.
        List<Category> channels = mAdapter.getChannels();
        if (channels != null && channels.size() > 0) {
            int index = -1;
            for (int i = 0; i < channels.size(); i++) {
                Category category = channels.get(i);
                if (category.getId() == 0) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                mTabLayout.setCurrentTab(index);
            }
        }
    }

    /**
     * 刷新当前页面
     */
    public void refreshCurrentPage() {
        // Only a primary page that implements MainActivity.MainPageListener is refreshed; any
        // other page is left alone.
        ChannelPagerAdapter adapter = (ChannelPagerAdapter) mVpContainer.getAdapter();
        BaseLazyFragment fragment = adapter.getPrimaryPage();
        if (fragment != null && fragment instanceof MainActivity.MainPageListener) {
            ((MainActivity.MainPageListener) fragment).onCallback();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mLlContent;
    }

    @Override
    protected void initViews() {
        // The child fragment manager is used because the channel pages are nested inside this
        // fragment.
        mAdapter = new ChannelPagerAdapter(getChildFragmentManager());
        // Keeps up to 12 pages on each side of the current one alive, so switching between them
        // does not rebuild them.
        mVpContainer.setOffscreenPageLimit(12);
        mVpContainer.setAdapter(mAdapter);
        // The tab strip takes its titles from the adapter at this call, which is why each
        // successful load calls it again after replacing the channels.
        mTabLayout.setViewPager(mVpContainer);
        // A source equal to neither constant leaves both bars with their layout visibility.
        if (NewsSettings.getNewsSource() == NewsSettings.SOURCE_DEFAULT) {
            mRlDfTop.setVisibility(View.GONE);
            mRlTop.setVisibility(View.VISIBLE);
        }
        if (NewsSettings.getNewsSource() == NewsSettings.SOURCE_ALTERNATE) {
            mRlDfTop.setVisibility(View.VISIBLE);
            mRlTop.setVisibility(View.GONE);
        }
        // With no network the channels come from the copy that the last load saved.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            loadNavigation(true);
        } else {
            loadCachedNavigation(true);
        }
    }

    /**
     * 加载导航栏目数据，失败时可点击重试。
     *
     * @param showLoading 是否显示加载提示
     */
    private void loadNavigation(boolean showLoading) {
        // Shows the loading view first, so each retry click, which passes true, clears the
        // previous error view.
        if (showLoading)
            toggleShowLoading(true, "正在努力加载中...");
        // The source depends on NewsSettings; see createNavigationSource.
        Observable<ApiResult<List<Category>>> source = createNavigationSource();
        // The network call and the parsing run on an IO thread, while the callbacks below touch
        // views and so run on the main thread; the subscription is bound to the fragment's DESTROY
        // event.
        source.compose(this.<ApiResult<List<Category>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Category>>>() {
                    @Override
                    public void onNext(@NonNull ApiResult<List<Category>> apiResult) {
                        handleNavigation(apiResult);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    // Code 0 is success. It hides the loading view and replaces the channels only
                    // when the list is non-empty, so an empty success keeps the old tabs. For
                    // other codes, msg 1 shows the empty view and msg 0 the error view; any other
                    // msg changes no view.
                    public void handleNavigation(@NonNull ApiResult<List<Category>> apiResult) {
                        Logger.info(TAG, "接受导航数据！当前线程%s", String.valueOf(Thread.currentThread()));
                        if (apiResult != null) {
                            int code = apiResult.getCode();
                            List<Category> data = apiResult.getData();
                            if (code == 0) {
                                toggleShowLoading(false, "");
                                if (data != null && data.size() > 0) {
                                    // Sorts the list in place by Category's natural order before
                                    // the adapter sees it, so tab order follows that order and not
                                    // the response order.
                                    Collections.sort(data);
                                    mAdapter.replaceChannels(data);
                                    mTabLayout.setViewPager(mVpContainer);
                                }
                            } else {
                                int msg = apiResult.getMsg();
                                if (msg == 1) {
                                    toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadNavigation(true);
                                        }
                                    });
                                } else if (msg == 0) {
                                    toggleShowError(true, "出错了！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadNavigation(true);
                                        }
                                    });
                                }
                            }
                        } else {
                            // A null result gets the same retryable error view as msg 0.
                            toggleShowError(true, "出错了！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadNavigation(true);
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors in the request, the cache write or the parser all arrive here and
                        // show the network-error view.
                        Logger.info(TAG, "" + e);
                        toggleNetworkError(true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadNavigation(true);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 仅仅获取本地缓存中的数据
     */
    private void loadCachedNavigation(boolean showLoading) {
        // Same flow as loadNavigation over the cached copy; its retry clicks still call
        // loadNavigation, so they go to the network.
        if (showLoading)
            toggleShowLoading(true, "正在努力加载中...");
        Observable<ApiResult<List<Category>>> source = createLocalNavigationSource();
        source.compose(this.<ApiResult<List<Category>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<Category>>>() {
                    @Override
                    public void onNext(@NonNull ApiResult<List<Category>> apiResult) {
                        handleNavigation(apiResult);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    public void handleNavigation(@NonNull ApiResult<List<Category>> apiResult) {
                        Logger.info(TAG, "接受导航数据！当前线程%s", String.valueOf(Thread.currentThread()));
                        if (apiResult != null) {
                            int code = apiResult.getCode();
                            List<Category> data = apiResult.getData();
                            // createLocalNavigationSource sets code 1 whenever the parsed data is
                            // non-null, so 1 is the success value here. Otherwise the parser's own
                            // code and msg pick the view.
                            if (code == 1) {
                                toggleShowLoading(false, "");
                                if (data != null && data.size() > 0) {
                                    Collections.sort(data);
                                    mAdapter.replaceChannels(data);
                                    mTabLayout.setViewPager(mVpContainer);
                                }
                            } else {
                                int msg = apiResult.getMsg();
                                if (msg == 1) {
                                    toggleShowEmpty(true, "无可用数据！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadNavigation(true);
                                        }
                                    });
                                } else if (msg == 0) {
                                    toggleShowError(true, "出错了！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadNavigation(true);
                                        }
                                    });
                                }
                            }
                        } else {
                            toggleShowError(true, "出错了！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadNavigation(true);
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.info(TAG, "" + e);
                        toggleNetworkError(true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadNavigation(true);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Picks the request by news source. The alternate source emits one result from
     * NewsApi.fetchCategories and never completes; an exception it throws reaches onError through
     * Observable.create.
     */
    private Observable<ApiResult<List<Category>>> createNavigationSource() {
        //这里要判断新闻源
        if (NewsSettings.getNewsSource() == NewsSettings.SOURCE_ALTERNATE) {
            Observable<ApiResult<List<Category>>> source = Observable.create(new ObservableOnSubscribe<ApiResult<List<Category>>>() {
                @Override
                public void subscribe(ObservableEmitter<ApiResult<List<Category>>> emitter) throws Exception {
                    emitter.onNext(NewsApi.fetchCategories());
                }
            });
            return source;
        } else {
            // The default source fetches the raw response for the install channel as a String. The
            // filter writes it to disk before the map parses it, so even a body that fails to
            // parse replaces the cached copy.
            Observable<ApiResult<List<Category>>> source = ApiClient.getApiService().getCategories(AppInfo.getChannel())
                    .filter(new Predicate<String>() {
                        @Override
                        public boolean test(@NonNull String s) throws Exception {
                            return cacheResponse(s);
                        }

                        public boolean cacheResponse(@NonNull String value) throws Exception {
                            /**
                             * 这个过程用来更新缓存数据。
                             */
                            Logger.info(TAG, value);

                            if (value != null) {
                                // Same cache name and key that createLocalNavigationSource reads,
                                // so this write is what the offline path later loads.
                                DiskCache cache = new DiskCache(SyezonNewsApp.getAppContext(), "tab_cache");
                                cache.put("https://news.example/doc/category.htm", value);
                            }


                            // Always true: the filter never drops an item and is used only for the
                            // cache write above.
                            return true;
                        }
                    }).map(new Function<String, ApiResult<List<Category>>>() {
                        @Override
                        public ApiResult<List<Category>> apply(@NonNull String s) throws Exception {
                            CategoryListParser parser = new CategoryListParser();
                            ApiResult<List<Category>> apiResult = parser.parse(s);
                            Logger.info(TAG, "获取导航数据成功！当前线程%s", String.valueOf(Thread.currentThread()));
                            return apiResult;
                        }
                    });

            return source;
        }
    }

    /**
     * Builds the same cache-then-parse request as the default branch of createNavigationSource,
     * without checking the news source.
     */
    private Observable<ApiResult<List<Category>>> createNetworkNavigationSource() {
        Observable<ApiResult<List<Category>>> source = ApiClient.getApiService().getCategories(AppInfo.getChannel())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(@NonNull String s) throws Exception {
                        return cacheResponse(s);
                    }

                    public boolean cacheResponse(@NonNull String value) throws Exception {
                        /**
                         * 这个过程用来更新缓存数据。
                         */
                        Logger.info(TAG, value);

                        if (value != null) {
                            DiskCache cache = new DiskCache(SyezonNewsApp.getAppContext(), "tab_cache");
                            cache.put("https://news.example/doc/category.htm", value);
                        }


                        return true;
                    }
                }).map(new Function<String, ApiResult<List<Category>>>() {
                    @Override
                    public ApiResult<List<Category>> apply(@NonNull String s) throws Exception {
                        CategoryListParser parser = new CategoryListParser();
                        ApiResult<List<Category>> apiResult = parser.parse(s);
                        Logger.info(TAG, "获取导航数据成功！当前线程%s", String.valueOf(Thread.currentThread()));

                        return apiResult;
                    }
                });
        return source;
    }

    /**
     * 从本地缓存中读取导航数据。
     */
    private Observable<ApiResult<List<Category>>> createLocalNavigationSource() {
        // Reads the cached raw String and parses it with the same parser as the network path. When
        // data is present it overwrites status to 1, code to 1 and msg to -1, which
        // loadCachedNavigation reads as success. It emits one item and does not complete; a parser
        // exception goes to onError.
        Observable<ApiResult<List<Category>>> source = Observable.create(new ObservableOnSubscribe<ApiResult<List<Category>>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<ApiResult<List<Category>>> e) throws Exception {
                DiskCache cache = new DiskCache(SyezonNewsApp.getAppContext(), "tab_cache");
                String cacheValue = cache.get("https://news.example/doc/category.htm");
                ApiResult<List<Category>> apiResult = new CategoryListParser().parse(cacheValue);
                if (apiResult.getData() != null) {
                    apiResult.setStatus(1);
                    apiResult.setCode(1);
                    apiResult.setMsg(-1);
                }
                e.onNext(apiResult);
            }
        });
        return source;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_main;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * One handler serves four views; ll_search has no bound field, only this click.
     */
    @OnClick({R.id.ll_search, R.id.img_logo, R.id.img_me, R.id.img_search})
    public void imgTopClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                openActivity(SearchHistoryActivity.class);
                // Called right after the start call so the new activity enters with these
                // animations and not the default ones.
                getActivity().overridePendingTransition(R.anim.top_in, R.anim.fake_anim);
                break;
            case R.id.img_logo:
                handleLogoClick();
                break;
            case R.id.img_me:
                openActivity(PersonSettingActivity.class);
                break;
            case R.id.img_search:
                openActivity(SearchActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 处理logo的点击事件
     */
    private void handleLogoClick() {
        // The clock is read twice, and the gap is measured before mLastClickTime moves, so every
        // tap, including the one that shows the toast, restarts the timing. A gap over 3000 ms
        // restarts the count at 1, a gap of 1001 to 3000 ms adds one, and 1000 ms or less resets
        // it to 0. Taps at 10000, 12000 and 14000 ms give counts 1, 2 and 3 and show the toast.
        long clickInterval = System.currentTimeMillis() - mLastClickTime;
        mLastClickTime = System.currentTimeMillis();
        System.out.println("间隔时间" + clickInterval);
        if (clickInterval > 3000) {
            mClickCount = 1;
        } else if (clickInterval > 1000 && clickInterval <= 3000) {
            mClickCount++;
        } else {
            mClickCount = 0;
        }
        // The toast appears only when the channel is non-empty. The count resets only when the
        // toast shows, so with an empty channel later spaced taps keep counting past 3.
        if (mClickCount == 3 && !AppInfo.getChannel().equals("")) {
            ToastUtils.showToast(mContext, AppInfo.getChannel());
            mClickCount = 0;
        }
    }

}
