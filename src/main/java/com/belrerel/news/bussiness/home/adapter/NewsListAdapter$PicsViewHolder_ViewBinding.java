/*
 * Connects a pictures row of the news feed to the fields of NewsListAdapter.PicsViewHolder, and
 * can later release those fields. The constructor finds the title, three images and author views
 * by id inside the source view and stores each one on the holder. Calling unbind nulls those
 * fields and the stored target, so it works only once.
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

public class NewsListAdapter$PicsViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.PicsViewHolder target;

  @UiThread
  public NewsListAdapter$PicsViewHolder_ViewBinding(NewsListAdapter.PicsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different class; the
    // quoted field name appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgNewsPic1 = Utils.findRequiredViewAsType(source, R.id.img_news_pic1, "field 'imgNewsPic1'", RoundedImageView.class);
    target.imgNewsPic2 = Utils.findRequiredViewAsType(source, R.id.img_news_pic2, "field 'imgNewsPic2'", RoundedImageView.class);
    target.imgNewsPic3 = Utils.findRequiredViewAsType(source, R.id.img_news_pic3, "field 'imgNewsPic3'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.PicsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the null check above makes any second unbind
    // throw instead of running twice.
    this.target = null;

    target.tvTitle = null;
    target.imgNewsPic1 = null;
    target.imgNewsPic2 = null;
    target.imgNewsPic3 = null;
    target.tvAuthor = null;
  }
}
