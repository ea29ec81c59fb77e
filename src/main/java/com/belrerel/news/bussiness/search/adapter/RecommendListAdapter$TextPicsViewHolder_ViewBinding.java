/*
 * Binds the title, author and three RoundedImageView fields of a
 * RecommendListAdapter.TextPicsViewHolder to views found by id in a row view, and unbind() nulls
 * them so the holder stops referring to that row. The ids match those of the PicsViewHolder
 * binding, which fits the adapter inflating both holders from the same layout.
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

public class RecommendListAdapter$TextPicsViewHolder_ViewBinding implements Unbinder {
  private RecommendListAdapter.TextPicsViewHolder target;

  @UiThread
  public RecommendListAdapter$TextPicsViewHolder_ViewBinding(
      RecommendListAdapter.TextPicsViewHolder target, View source) {
    this.target = target;

    // A missing view, or a view of another class, makes findRequiredViewAsType throw with the
    // field name given here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgNewsPic1 = Utils.findRequiredViewAsType(source, R.id.img_news_pic1, "field 'imgNewsPic1'", RoundedImageView.class);
    target.imgNewsPic2 = Utils.findRequiredViewAsType(source, R.id.img_news_pic2, "field 'imgNewsPic2'", RoundedImageView.class);
    target.imgNewsPic3 = Utils.findRequiredViewAsType(source, R.id.img_news_pic3, "field 'imgNewsPic3'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.TextPicsViewHolder target = this.target;
    // target is the only state this binding keeps; once it is null the binding is spent and cannot
    // be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgNewsPic1 = null;
    target.imgNewsPic2 = null;
    target.imgNewsPic3 = null;
    target.tvAuthor = null;
  }
}
