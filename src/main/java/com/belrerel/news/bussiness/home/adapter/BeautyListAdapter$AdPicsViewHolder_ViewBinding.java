/*
 * Connects an AdPicsViewHolder to the views of its row layout and later disconnects it. The
 * constructor looks up five views by id under the source view, each required and cast to its
 * field's type, and stores the holder. unbind then nulls the same five fields so the holder stops
 * referencing those views.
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

public class BeautyListAdapter$AdPicsViewHolder_ViewBinding implements Unbinder {
  private BeautyListAdapter.AdPicsViewHolder target;

  @UiThread
  public BeautyListAdapter$AdPicsViewHolder_ViewBinding(BeautyListAdapter.AdPicsViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgNewsPic1 = Utils.findRequiredViewAsType(source, R.id.img_news_pic1, "field 'imgNewsPic1'", RoundedImageView.class);
    target.imgNewsPic2 = Utils.findRequiredViewAsType(source, R.id.img_news_pic2, "field 'imgNewsPic2'", RoundedImageView.class);
    target.imgNewsPic3 = Utils.findRequiredViewAsType(source, R.id.img_news_pic3, "field 'imgNewsPic3'", RoundedImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyListAdapter.AdPicsViewHolder target = this.target;
    // The stored holder doubles as the bound flag: once unbind has run it is null, so a second
    // call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgNewsPic1 = null;
    target.imgNewsPic2 = null;
    target.imgNewsPic3 = null;
    target.tvAuthor = null;
  }
}
