/*
 * Connects a single-picture row holder's title, picture and author fields to the views in the row
 * by id, and sets them to null again on unbind. Calling unbind a second time throws.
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

public class SearchResultListAdapter$TextSinglePicViewHolder_ViewBinding implements Unbinder {
  private SearchResultListAdapter.TextSinglePicViewHolder target;

  @UiThread
  public SearchResultListAdapter$TextSinglePicViewHolder_ViewBinding(
      SearchResultListAdapter.TextSinglePicViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This layout needs one picture view with this id, not the three numbered ones the other
    // picture rows use.
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultListAdapter.TextSinglePicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what lets the guard above catch a repeated unbind.
    this.target = null;

    target.tvTitle = null;
    target.imgNews = null;
    target.tvAuthor = null;
  }
}
