/*
 * Connects FindPwdActivity's annotated fields and its viewClicked handler to views in the layout.
 * The constructor looks up each required view under the given root and stores it in the activity.
 * It attaches a debouncing click listener that forwards get-code, next and back clicks to
 * viewClicked. unbind undoes this by clearing the fields and listeners, and it may run only once.
 */
package com.belrerel.news.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.ClearEditText;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  /**
   * The clickable views are also kept here, so unbind can remove their listeners after the
   * activity's own fields are cleared. The back view has no field in the activity at all.
   */
  private View viewGetFindPwdCode;

  private View viewFindPwdNext;

  private View viewBack;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_account_phone, "field 'mEditPhone'", ClearEditText.class);
    target.mEditFindCode = Utils.findRequiredViewAsType(source, R.id.edit_account_code, "field 'mEditFindCode'", ClearEditText.class);
    // This view is both a field and a click source, so it is looked up once and then cast to its
    // field type.
    view = Utils.findRequiredView(source, R.id.tvGetFindPwdCode, "field 'mTvGetFindPwdCode' and method 'viewClicked'");
    target.mTvGetFindPwdCode = Utils.castView(view, R.id.tvGetFindPwdCode, "field 'mTvGetFindPwdCode'", TextView.class);
    viewGetFindPwdCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_find_pwd_next, "field 'mBtnFindPwdNext' and method 'viewClicked'");
    target.mBtnFindPwdNext = Utils.castView(view, R.id.btn_find_pwd_next, "field 'mBtnFindPwdNext'", Button.class);
    viewFindPwdNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhone = null;
    target.mEditFindCode = null;
    target.mTvGetFindPwdCode = null;
    target.mBtnFindPwdNext = null;

    viewGetFindPwdCode.setOnClickListener(null);
    viewGetFindPwdCode = null;
    viewFindPwdNext.setOnClickListener(null);
    viewFindPwdNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
