/*
 * Links a TextSinglePicViewHolder to its checkbox, title, single rounded picture and author text
 * by id, and clears them again in a one-shot unbind.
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

public class NewsFavoriteAdapter$TextSinglePicViewHolder_ViewBinding implements Unbinder {
   private NewsFavoriteAdapter.TextSinglePicViewHolder target;

   @UiThread
   public NewsFavoriteAdapter$TextSinglePicViewHolder_ViewBinding(NewsFavoriteAdapter.TextSinglePicViewHolder target, View view) {
      this.target = target;
      // A missing id or a view of another class makes the lookup fail, and the message names the
      // field.
      target.cbSelect = Utils.findRequiredViewAsType(view, R.id.cb_selected, "field 'cbSelect'", CheckBox.class);
      target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The holder's constructor sizes imgNews right after ButterKnife.bind, so this assignment
      // must already have happened by then.
      target.imgNews = Utils.findRequiredViewAsType(view, R.id.img_news, "field 'imgNews'", RoundedImageView.class);
      target.tvAuthor = Utils.findRequiredViewAsType(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsFavoriteAdapter.TextSinglePicViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the reference first makes any later unbind call throw.
         this.target = null;
         target.cbSelect = null;
         target.tvTitle = null;
         target.imgNews = null;
         target.tvAuthor = null;
      }
   }
}
