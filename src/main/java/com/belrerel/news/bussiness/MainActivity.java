/*
 * Hosts the app's three bottom tabs (news, video and personal) in one content frame, and handles
 * launch and re-launch extras that open a pushed article or force the news tab. switchTab is the
 * single path for changing tabs: it hides the visible fragment, creates the target fragment on its
 * first visit and afterwards only shows it, then recolours the menu from ThemeManager. currentTab
 * records the visible tab and drives both the highlight and the refresh-on-retap rule. Theme
 * events repaint the menu through the same resetTabIcons and highlightTab pair, and the back key
 * needs two presses within two seconds to leave.
 */
package com.belrerel.news.bussiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.common.analytics.AnalyticsEvent;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.bussiness.home.NewsMainFragment;
import com.belrerel.news.bussiness.me.MeFragment;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.video.VideoMainFragment;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.web.WebLauncher;
import com.belrerel.news.widget.videoplayer.VideoPlayer;
import com.belrerel.news.widget.videoplayer.VideoPlayerUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 主页
 */
public class MainActivity extends BaseActivity {


    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.ll_menu_news)
    LinearLayout mLlMenuNews;
    @BindView(R.id.ll_menu_video)
    LinearLayout mLlMenuVideo;
    @BindView(R.id.ll_menu_me)
    LinearLayout mLlMenuMe;
    @BindView(R.id.img_menu_news)
    ImageView mImgMenuNews;
    @BindView(R.id.img_menu_video)
    ImageView mImgMenuVideo;
    @BindView(R.id.img_menu_me)
    ImageView mImgMenuMe;
    @BindView(R.id.tv_menu_news)
    TextView mTvMenuNews;
    @BindView(R.id.tv_menu_video)
    TextView mTvMenuVideo;
    @BindView(R.id.tv_menu_me)
    TextView mTvMenuMe;
    public static final String EXTRA_HANDLE_PUSH_NEWS = "handle_push_news";//是否需要处理 push 新闻
    public static final String EXTRA_PUSH_NEWS_ENTITY = "arg_push_news_entity";//push 新闻实体类
    public static final String EXTRA_SHOW_HOT_NEWS_TAB = "show_hot_news_tab";//是否强制跳转到热点新闻
    /**
     * Assigned in initViews; switchTab and hideFragment both dereference it, so neither may run
     * before initViews.
     */
    private FragmentManager fragmentManager;
    /**
     * Each tab fragment stays null until its tab is first selected, then is kept and only shown or
     * hidden, so it keeps its state across tab changes.
     */
    private NewsMainFragment newsFragment;
    private VideoMainFragment videoFragment;
    private MeFragment meFragment;
    /**
     * -1 means no tab has been shown yet; hideFragment skips negative indices, so the first
     * switchTab(0) has nothing to hide.
     */
    private int currentTab = -1;//当前选中的tab
    /**
     * Time of the last refresh triggered by re-tapping the current tab; starting at 0 makes the
     * first re-tap always refresh.
     */
    private long lastRefreshTime;


    /**
     * Written and read only in onNewIntent.
     */
    private boolean showHotNewsTab = false;
    /**
     * 上次按返回键时间
     *
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The hot-news flag wins: it shows the news tab, and any push-news extras in the same
        // intent are ignored. If the news fragment has not been created yet, nothing is refreshed.
        showHotNewsTab = intent.getBooleanExtra(EXTRA_SHOW_HOT_NEWS_TAB,false);
        if(showHotNewsTab){
            if(newsFragment != null){
                if (currentTab != 0) switchTab(0);
                newsFragment.selectDefaultTab();
                newsFragment.refreshCurrentPage();
            }
        }else{
            handlePushNews(intent.getExtras());
        }
    }

    @Override
    protected void initExtras(Bundle extras) {
        // The base passes the launch intent's extras here, and only when there are some.
        handlePushNews(extras);

    }

    /**
     * Opens the pushed article only when EXTRA_HANDLE_PUSH_NEWS holds exactly 1; a null bundle, a
     * missing key (read as 0) or any other value does nothing. The entity extra is cast to
     * Article, so a value of another type throws ClassCastException, and a missing one passes null
     * to WebLauncher.
     */
    private void handlePushNews(final Bundle bundle){
        if(bundle != null && bundle.getInt(EXTRA_HANDLE_PUSH_NEWS,0) == 1){
            Article newsEntity = (Article) bundle.get(EXTRA_PUSH_NEWS_ENTITY);
            WebLauncher.openNews(this,newsEntity);
        }

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onEvent(EventMessage message) {
        // Ids 1 (day) and 2 (night) redraw every tab in ThemeManager's current theme, then
        // re-apply the current tab's highlight. With currentTab at -1 none is highlighted.
        if (message.getId() == 2 || message.getId() == 1) {
            resetTabIcons();
            highlightTab(currentTab);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void initViews() {
        // Must be set before switchTab uses it; switchTab(0) then makes news the first visible
        // tab.
        fragmentManager = getSupportFragmentManager();
        switchTab(0);
    }


    
    @OnClick({R.id.ll_menu_news, R.id.ll_menu_video, R.id.ll_menu_me})
    public void viewClicked(View view) {
        // Each menu row maps to a fixed index (news 0, video 1, me 2), the same indices that
        // switchTab, hideFragment and highlightTab use.
        switch (view.getId()) {
            case R.id.ll_menu_news:
                switchTab(0);
                break;
            case R.id.ll_menu_video:
                switchTab(1);
                break;
            case R.id.ll_menu_me:
                switchTab(2);
                break;
        }
    }

    /**
     * Paints all three tabs with their normal icon and text colour from the current theme;
     * highlightTab then overrides exactly one of them.
     */
    private void resetTabIcons() {
        mImgMenuNews.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_home_n));
        mTvMenuNews.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_main_tab_menu_text_normal));
        mImgMenuVideo.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_video_n));
        mTvMenuVideo.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_main_tab_menu_text_normal));
        mImgMenuMe.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_personal_n));
        mTvMenuMe.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_main_tab_menu_text_normal));
    }

    /**
     * Indices outside 0 to 2, including -1, leave every tab in its normal look.
     */
    private void highlightTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
                mImgMenuNews.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_home_h));
                mTvMenuNews.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_main_tab_menu_text_press));
                break;
            case 1:
                mImgMenuVideo.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_video_h));
                mTvMenuVideo.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_main_tab_menu_text_press));
                break;
            case 2:
                mImgMenuMe.setImageDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.ic_personal_h));
                mTvMenuMe.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_main_tab_menu_text_press));
                break;
        }
    }

    /**
     * 切换tab
     */
    private void switchTab(int tabIndex) {
        if (tabIndex != currentTab) {
            // This transaction only shows or adds the target; hiding the old fragment goes through
            // hideFragment's own, separately committed transaction.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideFragment(currentTab);
            resetTabIcons();
            switch (tabIndex) {
                case 0:
                    // The analytics event fires each time the tab is entered, but not when it is
                    // re-tapped.
                    MobclickAgent.onEvent(this, AnalyticsEvent.EVENT_NEWS_FRAGMENT_SHOW.eventId);
                    if (newsFragment != null) {
                        transaction.show(newsFragment).commitAllowingStateLoss();
                    } else {
                        newsFragment = NewsMainFragment.newInstance("", "");
                        // First visit adds the new instance to fl_content; later visits reach the
                        // show branch with this same instance.
                        transaction.add(R.id.fl_content, newsFragment).commitAllowingStateLoss();
                    }
                    break;
                case 1:
                    MobclickAgent.onEvent(this, AnalyticsEvent.EVENT_VIDEO_FRAGMENT_SHOW.eventId);
                    if (videoFragment != null) {
                        transaction.show(videoFragment).commitAllowingStateLoss();
                    } else {
                        videoFragment = VideoMainFragment.newInstance(0L, "");
                        transaction.add(R.id.fl_content, videoFragment).commitAllowingStateLoss();
                    }
                    break;
                case 2:
                    MobclickAgent.onEvent(this, AnalyticsEvent.EVENT_ME_FRAGMENT_SHOW.eventId);
                    if (meFragment != null) {
                        transaction.show(meFragment).commitAllowingStateLoss();
                    } else {
                        meFragment = MeFragment.newInstance("", "");
                        transaction.add(R.id.fl_content, meFragment).commitAllowingStateLoss();
                    }
                    break;
            }
            highlightTab(tabIndex);
            // Updated only after the commit, so the hideFragment call above still saw the previous
            // tab.
            currentTab = tabIndex;
        } else {
            // Example: a re-tap at 10,000 ms with lastRefreshTime 9,000 does nothing and leaves
            // the stamp unchanged; a re-tap at 11,500 refreshes and stamps 11,500.
            if (System.currentTimeMillis() - lastRefreshTime > 2000) {// 连续点击当前tab 2秒后才触发刷新
                if (tabIndex == 0) {//新闻 首页
                    // newsFragment is non-null here because currentTab can only be 0 after
                    // switchTab created it.
                    newsFragment.refreshCurrentPage();
                }
                if (tabIndex == 1) {//视频页
                    videoFragment.autoRefresh();
                }
                // Stamped for every tab, including 2, which has no refresh, so re-tapping the
                // personal tab still restarts the two-second window.
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * A negative index is the no-tab-yet state and hides nothing; an existing fragment is hidden
     * in its own committed transaction.
     */
    private void hideFragment(int which) {
        if (which >= 0) {
            switch (which) {
                case 0:
                    if (newsFragment != null) {
                        fragmentManager.beginTransaction().hide(newsFragment).commitAllowingStateLoss();
                    }
                    break;
                case 1:
                    if (videoFragment != null) {
                        fragmentManager.beginTransaction().hide(videoFragment).commitAllowingStateLoss();
                    }
                    break;
                case 2:
                    if (meFragment != null) {
                        fragmentManager.beginTransaction().hide(meFragment).commitAllowingStateLoss();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType type) {
        Log.i(TAG, "onNetworkConnected");

    }

    @Override
    protected void onNetworkDisconnected() {
        Log.i(TAG, "onNetworkDisConnected");

    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    @Override
    protected PresenterFactory.Presenter createPresenter() {
        return null;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // true means the key is consumed; the toast path and the full-screen path both return it
        // unchanged.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the video player is full screen, back leaves full screen and is consumed, and
            // the exit window is left unchanged.
            if (VideoPlayer.isFullScreen()) {
                VideoPlayerUtils.backPress();
                return result;
            }
            long nowTime = System.currentTimeMillis();
            // Example: a first back press at 5,000 ms is stored and shows the toast; a second at
            // 6,500 (1,500 ms later) goes to the superclass, while one at 7,500 instead restarts
            // the window.
            if ((nowTime - lastBackPressTime) < 2000) {
                result = super.onKeyDown(keyCode, event);
            } else {
                lastBackPressTime = nowTime;
                ToastUtils.showToast(getApplicationContext(), " 再按一下，退出应用！");
            }
        } else {
            // Keys other than back go straight to the superclass.
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    public interface MainPageListener {
         void onCallback();
    }
}
