/*
 * Fills the checkbox, video title, cover image, source and length views of a
 * MyFavoriteAdapter.VideoItemViewHolder from a row view by id, and sets them to null again in
 * unbind. Apart from cb_selected its ids differ from those of the article rows, so it needs its
 * own layout.
 */
package com.belrerel.news.bussiness.favorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFavoriteAdapter$VideoItemViewHolder_ViewBinding implements Unbinder {
  private MyFavoriteAdapter.VideoItemViewHolder target;

  @UiThread
  public MyFavoriteAdapter$VideoItemViewHolder_ViewBinding(
      MyFavoriteAdapter.VideoItemViewHolder target, View source) {
    this.target = target;

    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cbSelect'", CheckBox.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    // The cover is typed as RoundedImageView, so a plain ImageView under this id would fail the
    // type check and throw.
    target.imgVideoIcon = Utils.findRequiredViewAsType(source, R.id.img_video_icon, "field 'imgVideoIcon'", RoundedImageView.class);
    target.tvVideoSource = Utils.findRequiredViewAsType(source, R.id.tv_video_source, "field 'tvVideoSource'", TextView.class);
    target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_video_length, "field 'tvVideoLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteAdapter.VideoItemViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise find nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.tvVideoTitle = null;
    target.imgVideoIcon = null;
    target.tvVideoSource = null;
    target.tvVideoLength = null;
  }
}
