/*
 * Search screen that stacks two fragments in fl_content: RecommendFragment is shown first and
 * SearchResultFragment is added hidden. When the keyboard's search action fires with a non-empty
 * keyword, the recommend fragment is hidden, the result fragment shown, and the keyword passed to
 * its search method. currentFragment records which of the two is on screen, so the swap happens
 * only once.
 */
package com.belrerel.news.bussiness.search;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.mvp.BaseContract;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.device.ToastUtils;

/**
 * 搜索页面
 */

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_search_cancel)
    TextView mTvSearchCancel;
    @BindView(R.id.edit_search)
    EditText mEditSearch;

    private FragmentManager fragmentManager;
    private RecommendFragment recommendFragment;
    private SearchResultFragment searchResultFragment;

    /**
     * Holds either recommendFragment or searchResultFragment. onEditorAction compares it by
     * reference to decide whether the swap is still needed.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews adds both fragments anew, so the saved ones are not restored beside them.
        super.onCreate(null);

    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViews() {
        fragmentManager = getSupportFragmentManager();
        recommendFragment = RecommendFragment.newInstance();
        searchResultFragment = SearchResultFragment.newInstance();
        // Both fragments go into the same container and the result one is hidden at once. It
        // therefore exists before the first search and afterwards is only shown, never added
        // again.
        fragmentManager.beginTransaction().add(R.id.fl_content, recommendFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().add(R.id.fl_content, searchResultFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(searchResultFragment).commit();
        currentFragment = recommendFragment;

        mEditSearch.setOnEditorActionListener(this);
    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType event) {

    }

    @OnClick(R.id.tv_search_cancel)
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }

    /**
     * Builds a new popup from layout_search_suggestion on each call, full width, as tall as its
     * content and focusable. The empty ColorDrawable background together with outside-touchable
     * lets a touch outside dismiss it, and it drops down under mLlSearch.
     */
    private void showSuggestionPopup(String keyword) {
        PopupWindow suggestionPop = new PopupWindow(View.inflate(this, R.layout.layout_search_suggestion, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        suggestionPop.setBackgroundDrawable(new ColorDrawable());
        suggestionPop.setOutsideTouchable(true);
        suggestionPop.setTouchable(true);

        suggestionPop.showAsDropDown(mLlSearch);
    }


    @Override
    public boolean onEditorAction(TextView view, int id, KeyEvent keyEvent) {

        // Reacts only to the search action from edit_search; other editor actions fall straight
        // through to return false.
        if (view.getId() == R.id.edit_search && id == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = mEditSearch.getText().toString();
            // TextUtils.isEmpty rejects only null or zero-length text, so a keyword of three
            // spaces passes and is searched, while an empty box shows a toast.
            if (!TextUtils.isEmpty(keyword)) {
                if (currentFragment != searchResultFragment) {

                    fragmentManager.beginTransaction().hide(recommendFragment).commitAllowingStateLoss();
                    fragmentManager.beginTransaction().show(searchResultFragment).commitAllowingStateLoss();
                    currentFragment = searchResultFragment;

                    // On the first search the fragments are swapped before search is called; later
                    // searches skip the swap and call it directly.
                    searchResultFragment.search(keyword);
                } else {
                    searchResultFragment.search(keyword);
                }

            } else {
                ToastUtils.showToast(mContext, " 请输入关键字！");
            }
        }
        // Returning false reports the action as not consumed, so the editor may still apply its
        // default handling.
        return false;
    }
}
