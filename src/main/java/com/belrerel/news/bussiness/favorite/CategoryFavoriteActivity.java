/*
 * Shows the favorites in tabbed pages and relays edit-mode requests to whichever page is showing.
 * initViews builds the pager adapter and ties the tab strip to the pager. The edit and cancel
 * controls in the header call enterEditMode or exitEditMode, which forward to the adapter's
 * current fragment. Edit-state changes come back through onSelectionChanged, which decides which
 * of the two header controls is visible. The adapter only exists after initViews, so every
 * edit-mode call depends on it having run first.
 */
package com.belrerel.news.bussiness.favorite;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrerel.news.R;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.bussiness.favorite.adapter.FavoritePagerAdapter;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.mvp.BaseContract;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.base.fragment.BaseLazyFragment;

/**
 * Implements FavoriteSelectionListener so that edit-state changes can reach the header controls
 * through onSelectionChanged.
 */
public class CategoryFavoriteActivity
extends BaseActivity
implements FavoriteSelectionListener {
    /**
     * Stays null until initViews assigns it, so enterEditMode and exitEditMode would throw
     * NullPointerException if called before that.
     */
    private FavoritePagerAdapter adapter;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_edit_cancel)
    TextView mTvEditCancel;
    @BindView(R.id.fl_edit)
    FrameLayout mFlEdit;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_container)
    ViewPager mVpContainer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Only the news or video favorite fragment gets the call; if the current fragment is any other
     * type, or null, both instanceof checks fail and nothing happens.
     */
    private void enterEditMode() {
        BaseLazyFragment currentFragment = this.adapter.getCurrentFragment();
        if (currentFragment instanceof NewsFavoriteFragment) {
            NewsFavoriteFragment newsFavoriteFragment = (NewsFavoriteFragment)currentFragment;
            newsFavoriteFragment.enterEditMode();
        }
        if (currentFragment instanceof VideoFavoriteFragment) {
            VideoFavoriteFragment videoFavoriteFragment = (VideoFavoriteFragment)currentFragment;
            videoFavoriteFragment.enterEditMode();
        }
    }

    /**
     * Mirrors enterEditMode, dispatching on the type of the fragment the adapter reports as
     * current.
     */
    private void exitEditMode() {
        BaseLazyFragment currentFragment = this.adapter.getCurrentFragment();
        if (currentFragment instanceof NewsFavoriteFragment) {
            NewsFavoriteFragment newsFavoriteFragment = (NewsFavoriteFragment)currentFragment;
            newsFavoriteFragment.exitEditMode();
        }
        if (currentFragment instanceof VideoFavoriteFragment) {
            VideoFavoriteFragment videoFavoriteFragment = (VideoFavoriteFragment)currentFragment;
            videoFavoriteFragment.exitEditMode();
        }
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two controls shows.
     * Each call installs a new click listener that replaces the debounced one ButterKnife
     * attached, so later clicks on that view skip viewClicked and go straight to these handlers.
     */
    private void updateEditButtons(boolean inEditMode) {
        if (inEditMode) {
            this.mTvEditCancel.setVisibility(0);
            this.mFlEdit.setVisibility(8);
            this.mTvEditCancel.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    CategoryFavoriteActivity.this.exitEditMode();
                }
            });
            // Returning here keeps the non-edit branch below from undoing the edit-mode state just
            // set.
            return;
        }
        this.mTvEditCancel.setVisibility(8);
        this.mFlEdit.setVisibility(0);
        this.mFlEdit.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                CategoryFavoriteActivity.this.enterEditMode();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_favorite;
    }

    @Override
    protected void initExtras(Bundle bundle) {
    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType networkType) {
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {
    }

    @Override
    protected View getLoadingTargetView() {
        return this.mLlContent;
    }

    /**
     * The screen starts in non-edit state. The adapter is set on the pager before setViewPager,
     * because the tab layout builds its tabs from the pager's adapter.
     */
    @Override
    protected void initViews() {
        this.mTvEditCancel.setVisibility(8);
        this.mFlEdit.setVisibility(0);
        this.adapter = new FavoritePagerAdapter(this.getSupportFragmentManager());
        this.mVpContainer.setAdapter(this.adapter);
        this.mTabLayout.setViewPager(this.mVpContainer);
    }

    @Override
    protected void onNetworkDisconnected() {
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    /**
     * Handles clicks from the binding class. The fl_edit case has no body, so it drops out of the
     * switch to the enterEditMode call below it; any other id returns through default.
     */
    @OnClick(value={R.id.img_back, R.id.tv_edit_cancel, R.id.fl_edit})
    public void viewClicked(View view) {
        switch (view.getId()) {
            default: {
                return;
            }
            case R.id.img_back: {
                this.finish();
                return;
            }
            case R.id.tv_edit_cancel: {
                this.exitEditMode();
                return;
            }
            case R.id.fl_edit: 
        }
        this.enterEditMode();
    }

    /**
     * Mirrors the reported edit state on the header: true shows cancel, false shows edit.
     */
    @Override
    public void onSelectionChanged(boolean inEditMode) {
        this.updateEditButtons(inEditMode);
    }

}
