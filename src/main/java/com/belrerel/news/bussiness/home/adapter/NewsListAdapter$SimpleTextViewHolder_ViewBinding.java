/*
 * Connects a plain-text row to NewsListAdapter.SimpleTextViewHolder by finding the title and
 * author views by id and storing them on the holder. Calling unbind nulls both fields and the
 * target, and a second call throws IllegalStateException.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class NewsListAdapter$SimpleTextViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.SimpleTextViewHolder target;

  @UiThread
  public NewsListAdapter$SimpleTextViewHolder_ViewBinding(NewsListAdapter.SimpleTextViewHolder target,
      View source) {
    this.target = target;

    // Both views are required, so a layout without tv_title or tv_author fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.SimpleTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAuthor = null;
  }
}
