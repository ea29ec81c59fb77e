/*
 * Fills the title and author TextView fields of a RecommendListAdapter.SimpleTextViewHolder from a
 * row view and clears them again in unbind(), which may run only once per binding.
 */
package com.belrerel.news.bussiness.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class RecommendListAdapter$SimpleTextViewHolder_ViewBinding implements Unbinder {
  private RecommendListAdapter.SimpleTextViewHolder target;

  @UiThread
  public RecommendListAdapter$SimpleTextViewHolder_ViewBinding(
      RecommendListAdapter.SimpleTextViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.SimpleTextViewHolder target = this.target;
    // Reading and clearing target before touching the fields makes a repeated unbind() throw
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAuthor = null;
  }
}
