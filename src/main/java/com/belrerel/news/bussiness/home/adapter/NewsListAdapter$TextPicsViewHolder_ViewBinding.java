/*
 * Connects a text-with-three-pictures row to NewsListAdapter.TextPicsViewHolder. The constructor
 * stores the title, the three images and the author view found by id in the source view. Calling
 * unbind nulls them all together with the target, so it can run only once.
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

public class NewsListAdapter$TextPicsViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.TextPicsViewHolder target;

  @UiThread
  public NewsListAdapter$TextPicsViewHolder_ViewBinding(NewsListAdapter.TextPicsViewHolder target,
      View source) {
    this.target = target;

    // It uses the same ids as the pictures row, because both holder types are inflated from one
    // shared layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgNewsPic1 = Utils.findRequiredViewAsType(source, R.id.img_news_pic1, "field 'imgNewsPic1'", RoundedImageView.class);
    target.imgNewsPic2 = Utils.findRequiredViewAsType(source, R.id.img_news_pic2, "field 'imgNewsPic2'", RoundedImageView.class);
    target.imgNewsPic3 = Utils.findRequiredViewAsType(source, R.id.img_news_pic3, "field 'imgNewsPic3'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.TextPicsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.tvTitle = null;
    target.imgNewsPic1 = null;
    target.imgNewsPic2 = null;
    target.imgNewsPic3 = null;
    target.tvAuthor = null;
  }
}
