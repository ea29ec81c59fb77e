/*
 * Looks up the title, single image and author views of a
 * RecommendListAdapter.TextSinglePicViewHolder by id in a row view and stores them in its fields,
 * and unbind() sets them back to null. Unlike the three-image bindings, only the img_news id is
 * looked up for the picture.
 */
package com.belrerel.news.bussiness.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendListAdapter$TextSinglePicViewHolder_ViewBinding implements Unbinder {
  private RecommendListAdapter.TextSinglePicViewHolder target;

  @UiThread
  public RecommendListAdapter$TextSinglePicViewHolder_ViewBinding(
      RecommendListAdapter.TextSinglePicViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.TextSinglePicViewHolder target = this.target;
    // A second unbind() call reaches this throw, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgNews = null;
    target.tvAuthor = null;
  }
}
