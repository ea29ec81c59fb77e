/*
 * Butter Knife view binding for RecommendListAdapter.TextSinglePicViewHolder, filling its title,
 * single image and author fields from the inflated item and nulling them again in unbind.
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

public class RecommendListAdapter$TextSinglePicViewHolder_ViewBinding implements Unbinder {
  private RecommendListAdapter.TextSinglePicViewHolder target;

  @UiThread
  public RecommendListAdapter$TextSinglePicViewHolder_ViewBinding(
      RecommendListAdapter.TextSinglePicViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up by img_news, not the img_news_pic ids the multi-image holders use, so the
    // single-picture layout must contain that id.
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets this call clear the holder's
    // views, while any later call finds null and throws.
    RecommendListAdapter.TextSinglePicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgNews = null;
    target.tvAuthor = null;
  }
}
