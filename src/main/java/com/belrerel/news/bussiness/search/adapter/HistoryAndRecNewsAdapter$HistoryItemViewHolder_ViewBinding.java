/*
 * Connects a history keyword row's views to its holder: the constructor finds the keyword text and
 * the delete icon by id in the row view and stores them in the holder's fields, and unbind clears
 * them again. The two calls must run in that order, and unbind works only once.
 */
package com.belrerel.news.bussiness.search.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class HistoryAndRecNewsAdapter$HistoryItemViewHolder_ViewBinding implements Unbinder {
  private HistoryAndRecNewsAdapter.HistoryItemViewHolder target;

  @UiThread
  public HistoryAndRecNewsAdapter$HistoryItemViewHolder_ViewBinding(HistoryAndRecNewsAdapter.HistoryItemViewHolder target,
      View source) {
    this.target = target;

    target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tv_key_word, "field 'tvKeyWord'", TextView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAndRecNewsAdapter.HistoryItemViewHolder target = this.target;
    // A second unbind fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyWord = null;
    target.imgDel = null;
  }
}
