/*
 * Connects the history header row's views to its holder: the constructor finds the edit frame, the
 * confirm text and the delete icon by id in the row view, checking each one's type, and unbind
 * sets those three fields back to null. Unbind may run only once per binding, since it clears
 * target before releasing the views.
 */
package com.belrerel.news.bussiness.search.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class HistoryAndRecNewsAdapter$HistoryTitleViewHolder_ViewBinding implements Unbinder {
  private HistoryAndRecNewsAdapter.HistoryTitleViewHolder target;

  @UiThread
  public HistoryAndRecNewsAdapter$HistoryTitleViewHolder_ViewBinding(HistoryAndRecNewsAdapter.HistoryTitleViewHolder target,
      View source) {
    this.target = target;

    target.flEdit = Utils.findRequiredViewAsType(source, R.id.fl_edit, "field 'flEdit'", FrameLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // Uses the same id as the keyword row's delete icon, which works because the lookup covers
    // only this row's view.
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAndRecNewsAdapter.HistoryTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flEdit = null;
    target.tvOk = null;
    target.imgDel = null;
  }
}
