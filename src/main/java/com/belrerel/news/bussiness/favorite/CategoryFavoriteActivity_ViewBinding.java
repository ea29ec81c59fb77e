/*
 * Connects CategoryFavoriteActivity to its layout by looking up each view by id, storing it in the
 * activity's fields, and routing clicks from the back, cancel and edit views to viewClicked. Each
 * of those three clickable views is also kept in a field here, so unbind can remove its listener
 * later. unbind clears the activity's view fields and listeners and can only run once per binding.
 */
package com.belrerel.news.bussiness.favorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrerel.news.R;

public class CategoryFavoriteActivity_ViewBinding
implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here means the bindings were
     * already released.
     */
    private CategoryFavoriteActivity target;
    private View viewImgBack;
    private View viewFlEdit;
    private View viewTvEditCancel;

    @UiThread
    public CategoryFavoriteActivity_ViewBinding(CategoryFavoriteActivity categoryFavoriteActivity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(categoryFavoriteActivity, categoryFavoriteActivity.getWindow().getDecorView());
    }

    @UiThread
    public CategoryFavoriteActivity_ViewBinding(final CategoryFavoriteActivity categoryFavoriteActivity, View view) {
        this.target = categoryFavoriteActivity;
        // findRequiredView throws if the id is missing from the layout; the description string
        // goes into that error message. castView then checks that the view has the field's type.
        View view2 = Utils.findRequiredView(view, R.id.img_back, "field 'mImgBack' and method 'viewClicked'");
        categoryFavoriteActivity.mImgBack = Utils.castView(view2, R.id.img_back, "field 'mImgBack'", ImageView.class);
        this.viewImgBack = view2;
        // The debouncing listener suppresses rapid repeated clicks before passing one through to
        // viewClicked.
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                categoryFavoriteActivity.viewClicked(view);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_edit_cancel, "field 'mTvEditCancel' and method 'viewClicked'");
        categoryFavoriteActivity.mTvEditCancel = Utils.castView(view2, R.id.tv_edit_cancel, "field 'mTvEditCancel'", TextView.class);
        this.viewTvEditCancel = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                categoryFavoriteActivity.viewClicked(view);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.fl_edit, "field 'mFlEdit' and method 'viewClicked'");
        categoryFavoriteActivity.mFlEdit = Utils.castView(view2, R.id.fl_edit, "field 'mFlEdit'", FrameLayout.class);
        this.viewFlEdit = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                categoryFavoriteActivity.viewClicked(view);
            }
        });
        // These three views have no click handler, so one findRequiredViewAsType call both finds
        // and type-checks each of them.
        categoryFavoriteActivity.mLlContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        categoryFavoriteActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        categoryFavoriteActivity.mVpContainer = Utils.findRequiredViewAsType(view, R.id.vp_container, "field 'mVpContainer'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        CategoryFavoriteActivity categoryFavoriteActivity = this.target;
        if (categoryFavoriteActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        categoryFavoriteActivity.mImgBack = null;
        categoryFavoriteActivity.mTvEditCancel = null;
        categoryFavoriteActivity.mFlEdit = null;
        categoryFavoriteActivity.mLlContent = null;
        categoryFavoriteActivity.mTabLayout = null;
        categoryFavoriteActivity.mVpContainer = null;
        // The listeners are removed through the stored view references, which are still set at
        // this point and are only nulled after each listener is removed.
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
        this.viewTvEditCancel.setOnClickListener(null);
        this.viewTvEditCancel = null;
        this.viewFlEdit.setOnClickListener(null);
        this.viewFlEdit = null;
    }
}
