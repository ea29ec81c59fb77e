/*
 * Connects a BeautyViewHolder to its row's title text, picture and author text views by id. unbind
 * undoes this by nulling those three fields and the stored holder.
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

public class BeautyListAdapter$BeautyViewHolder_ViewBinding implements Unbinder {
  private BeautyListAdapter.BeautyViewHolder target;

  @UiThread
  public BeautyListAdapter$BeautyViewHolder_ViewBinding(BeautyListAdapter.BeautyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The picture field is filled from the img_news_pic id, so the row layout must hold that id as
    // a RoundedImageView.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_news_pic, "field 'imgPic'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyListAdapter.BeautyViewHolder target = this.target;
    // A null holder means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgPic = null;
    target.tvAuthor = null;
  }
}
