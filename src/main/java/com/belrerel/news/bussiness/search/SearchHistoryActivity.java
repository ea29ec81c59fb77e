/*
 * Search screen that stacks HistoryAndRecFragment and a hidden SearchResultFragment in fl_content.
 * The search button, the keyboard's search action and a picked history entry all lead into search.
 * On the first non-empty keyword, search swaps the history fragment out for the result fragment,
 * and it forwards every non-empty keyword to SearchResultFragment.search. currentFragment tracks
 * which fragment is showing, so the swap runs once.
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
import com.belrerel.news.h.history.SearchHistoryItem;
import com.belrerel.news.device.ToastUtils;

/**
 * 搜索页面
 */

public class SearchHistoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HistoryAndRecFragment.OnHistoryClickListener {

    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.edit_search)
    EditText mEditSearch;

    private FragmentManager fragmentManager;
    private HistoryAndRecFragment historyFragment;
    private SearchResultFragment searchResultFragment;

    /**
     * Starts as historyFragment and switches to searchResultFragment on the first accepted search;
     * nothing here switches it back.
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
        return R.layout.activity_search_history;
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
        historyFragment = HistoryAndRecFragment.newInstance();
        searchResultFragment = SearchResultFragment.newInstance();
        // The result fragment is added and then hidden right away, so later searches only need to
        // show it.
        fragmentManager.beginTransaction().add(R.id.fl_content, historyFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().add(R.id.fl_content, searchResultFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(searchResultFragment).commit();
        currentFragment = historyFragment;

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

    /**
     * Both ids share one handler: img_back closes the screen, and tv_search searches with the
     * box's current text, the same path as the keyboard action.
     */
    @OnClick({R.id.img_back, R.id.tv_search})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                search(mEditSearch.getText().toString());
                break;
        }
    }

    /**
     * Same popup as in SearchActivity: built fresh on each call, full width and focusable,
     * dismissed by outside touches because it has a background, and anchored below mLlSearch.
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

        if (view.getId() == R.id.edit_search && id == EditorInfo.IME_ACTION_SEARCH) {
            search(mEditSearch.getText().toString());
        }
        // Returning false leaves the action unconsumed, so the editor's default handling may still
        // run.
        return false;
    }


    public void search(String keyword) {
        // Only null or zero-length text is refused with a toast; whitespace such as a single space
        // is searched as it is.
        if (!TextUtils.isEmpty(keyword)) {
            // The swap happens on the first search only; both branches then hand the keyword to
            // the result fragment.
            if (currentFragment != searchResultFragment) {

                fragmentManager.beginTransaction().hide(historyFragment).commitAllowingStateLoss();
                fragmentManager.beginTransaction().show(searchResultFragment).commitAllowingStateLoss();
                currentFragment = searchResultFragment;

                searchResultFragment.search(keyword);
            } else {
                searchResultFragment.search(keyword);
            }

        } else {
            ToastUtils.showToast(mContext, " 请输入关键字！");
        }
    }

    @Override
    public void onHistoryClick(SearchHistoryItem historyItem) {
        // Puts the chosen keyword in the box and moves the cursor after its last character, for
        // example to position 4 for a 4-letter keyword. It then searches the keyword exactly as if
        // it had been typed.
        mEditSearch.setText(historyItem.getKeyword());
        mEditSearch.setSelection(historyItem.getKeyword().length());
        search(historyItem.getKeyword());
    }
}
