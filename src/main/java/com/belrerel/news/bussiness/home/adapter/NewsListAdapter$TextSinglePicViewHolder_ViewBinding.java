/*
 * Connects a single-picture row to NewsListAdapter.TextSinglePicViewHolder by finding the title,
 * the one image and the author view by id. Calling unbind nulls those fields and the target, and a
 * second call throws IllegalStateException. This holder serves both news rows and ad rows.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsListAdapter$TextSinglePicViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.TextSinglePicViewHolder target;

  @UiThread
  public NewsListAdapter$TextSinglePicViewHolder_ViewBinding(
      NewsListAdapter.TextSinglePicViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The single image uses the id img_news, not the numbered ids of the three-picture layout.
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.TextSinglePicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgNews = null;
    target.tvAuthor = null;
  }
}
