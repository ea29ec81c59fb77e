/*
 * Links a VideoItemViewHolder to its row's checkbox, video title, rounded icon, source text and
 * length text, each found by id. unbind clears all five fields plus its own reference, and it may
 * run only once.
 */
package com.belrerel.news.bussiness.favorite.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsFavoriteAdapter$VideoItemViewHolder_ViewBinding implements Unbinder {
   private NewsFavoriteAdapter.VideoItemViewHolder target;

   @UiThread
   public NewsFavoriteAdapter$VideoItemViewHolder_ViewBinding(NewsFavoriteAdapter.VideoItemViewHolder target, View view) {
      this.target = target;
      target.cbSelect = Utils.findRequiredViewAsType(view, R.id.cb_selected, "field 'cbSelect'", CheckBox.class);
      // The video ids differ from the other rows' ids, so the row layout must contain
      // tv_video_title, img_video_icon, tv_video_source and tv_video_length.
      target.tvVideoTitle = Utils.findRequiredViewAsType(view, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
      // The holder's constructor sizes imgVideoIcon just after ButterKnife.bind, so it relies on
      // this assignment.
      target.imgVideoIcon = Utils.findRequiredViewAsType(view, R.id.img_video_icon, "field 'imgVideoIcon'", RoundedImageView.class);
      target.tvVideoSource = Utils.findRequiredViewAsType(view, R.id.tv_video_source, "field 'tvVideoSource'", TextView.class);
      target.tvVideoLength = Utils.findRequiredViewAsType(view, R.id.tv_video_length, "field 'tvVideoLength'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsFavoriteAdapter.VideoItemViewHolder target = this.target;
      if(target == null) {
         // Only reached when unbind has already cleared the reference.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.cbSelect = null;
         target.tvVideoTitle = null;
         target.imgVideoIcon = null;
         target.tvVideoSource = null;
         target.tvVideoLength = null;
      }
   }
}
