/*
 * Finds the image view of a picture row by id and stores it on a PicListAdapter.VideoViewHolder.
 * Calling unbind nulls that field and the target, so a second call throws IllegalStateException.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class PicListAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private PicListAdapter.VideoViewHolder target;

  @UiThread
  public PicListAdapter$VideoViewHolder_ViewBinding(PicListAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // A layout without an ImageView under img_pic makes this lookup throw.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicListAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
  }
}
