/*
 * Finds the checkbox, title and author views of a MyFavoriteAdapter.SimpleTextViewHolder in a row
 * view by id and assigns them to the holder. unbind sets them back to null and may run only once.
 */
package com.belrerel.news.bussiness.favorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class MyFavoriteAdapter$SimpleTextViewHolder_ViewBinding implements Unbinder {
  private MyFavoriteAdapter.SimpleTextViewHolder target;

  @UiThread
  public MyFavoriteAdapter$SimpleTextViewHolder_ViewBinding(
      MyFavoriteAdapter.SimpleTextViewHolder target, View source) {
    this.target = target;

    // A lookup throws, citing the quoted field name, when the id is missing or the view has
    // another type.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteAdapter.SimpleTextViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.tvTitle = null;
    target.tvAuthor = null;
  }
}
