/*
 * Connects a recommended news row to its holder by finding its title text view by id and storing
 * it in the holder; unbind nulls that field and the stored target, so any later unbind throws.
 */
package com.belrerel.news.bussiness.search.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class HistoryAndRecNewsAdapter$RecNewsItemViewHolder_ViewBinding implements Unbinder {
  private HistoryAndRecNewsAdapter.RecNewsItemViewHolder target;

  @UiThread
  public HistoryAndRecNewsAdapter$RecNewsItemViewHolder_ViewBinding(HistoryAndRecNewsAdapter.RecNewsItemViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the row layout has no text view with this id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAndRecNewsAdapter.RecNewsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
