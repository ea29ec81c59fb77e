/*
 * Connects the title and author fields of a text-only row holder to the views in the row, and sets
 * them back to null on unbind. A second unbind throws instead of running twice.
 */
package com.belrerel.news.bussiness.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class SearchResultListAdapter$SimpleTextViewHolder_ViewBinding implements Unbinder {
  private SearchResultListAdapter.SimpleTextViewHolder target;

  @UiThread
  public SearchResultListAdapter$SimpleTextViewHolder_ViewBinding(
      SearchResultListAdapter.SimpleTextViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultListAdapter.SimpleTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a later unbind call reach the exception above.
    this.target = null;

    target.tvTitle = null;
    target.tvAuthor = null;
  }
}
