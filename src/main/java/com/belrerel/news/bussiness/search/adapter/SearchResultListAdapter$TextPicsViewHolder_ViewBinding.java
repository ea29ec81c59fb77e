/*
 * Connects the title, three picture views and author fields of a text-with-pictures row holder to
 * the row's views by id, and nulls them on unbind. The constructor does the binding, and unbind
 * may run only once for each binding.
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

public class SearchResultListAdapter$TextPicsViewHolder_ViewBinding implements Unbinder {
  private SearchResultListAdapter.TextPicsViewHolder target;

  @UiThread
  public SearchResultListAdapter$TextPicsViewHolder_ViewBinding(
      SearchResultListAdapter.TextPicsViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The three picture ids must all exist in the layout as RoundedImageView. Otherwise
    // ButterKnife throws while the holder is being built.
    target.imgNewsPic1 = Utils.findRequiredViewAsType(source, R.id.img_news_pic1, "field 'imgNewsPic1'", RoundedImageView.class);
    target.imgNewsPic2 = Utils.findRequiredViewAsType(source, R.id.img_news_pic2, "field 'imgNewsPic2'", RoundedImageView.class);
    target.imgNewsPic3 = Utils.findRequiredViewAsType(source, R.id.img_news_pic3, "field 'imgNewsPic3'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultListAdapter.TextPicsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so a repeated unbind hits the guard rather than
    // clearing the fields again.
    this.target = null;

    target.tvTitle = null;
    target.imgNewsPic1 = null;
    target.imgNewsPic2 = null;
    target.imgNewsPic3 = null;
    target.tvAuthor = null;
  }
}
