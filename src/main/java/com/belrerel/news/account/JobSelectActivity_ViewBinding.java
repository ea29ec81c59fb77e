/*
 * Connects JobSelectActivity's title and list fields to views in the layout. It forwards clicks on
 * the cancel view to viewClicked through a debouncing listener. unbind clears both fields and the
 * listener, and it throws if called a second time.
 */
package com.belrerel.news.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class JobSelectActivity_ViewBinding implements Unbinder {
  private JobSelectActivity target;

  /**
   * Kept so unbind can remove the cancel listener; the activity has no field for this view.
   */
  private View viewCancel;

  @UiThread
  public JobSelectActivity_ViewBinding(JobSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSelectActivity_ViewBinding(final JobSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mJobRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_info_list, "field 'mJobRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'viewClicked'");
    viewCancel = view;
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
    JobSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJobRecyclerView = null;
    target.mTvTitle = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
