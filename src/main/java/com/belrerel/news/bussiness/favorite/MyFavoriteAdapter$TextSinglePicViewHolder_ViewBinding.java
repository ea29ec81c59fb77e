/*
 * Assigns the checkbox, title, single picture and author views of a
 * MyFavoriteAdapter.TextSinglePicViewHolder from a row view, looked up by id, and sets them to
 * null in unbind.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFavoriteAdapter$TextSinglePicViewHolder_ViewBinding implements Unbinder {
  private MyFavoriteAdapter.TextSinglePicViewHolder target;

  /**
   * Marked for the UI thread, where the view lookups below must run.
   */
  @UiThread
  public MyFavoriteAdapter$TextSinglePicViewHolder_ViewBinding(
      MyFavoriteAdapter.TextSinglePicViewHolder target, View source) {
    this.target = target;

    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Uses the img_news id, so the layout needs that view rather than the numbered picture ids of
    // the multi-picture rows.
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteAdapter.TextSinglePicViewHolder target = this.target;
    // Throws when unbind has already run, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.tvTitle = null;
    target.imgNews = null;
    target.tvAuthor = null;
  }
}
