/*
 * Links a TextPicsViewHolder to its row: the checkbox, the title, three rounded picture views and
 * the author text, each found by id and stored in the holder's fields. unbind reverses this by
 * nulling every field and the held reference, and a second call throws.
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

public class NewsFavoriteAdapter$TextPicsViewHolder_ViewBinding implements Unbinder {
   private NewsFavoriteAdapter.TextPicsViewHolder target;

   @UiThread
   public NewsFavoriteAdapter$TextPicsViewHolder_ViewBinding(NewsFavoriteAdapter.TextPicsViewHolder target, View view) {
      this.target = target;
      // These ids match those of the PicsViewHolder binding, because the adapter inflates both
      // holders from item_favorite_pics.
      target.cbSelect = Utils.findRequiredViewAsType(view, R.id.cb_selected, "field 'cbSelect'", CheckBox.class);
      target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.imgNewsPic1 = Utils.findRequiredViewAsType(view, R.id.img_news_pic1, "field 'imgNewsPic1'", RoundedImageView.class);
      target.imgNewsPic2 = Utils.findRequiredViewAsType(view, R.id.img_news_pic2, "field 'imgNewsPic2'", RoundedImageView.class);
      target.imgNewsPic3 = Utils.findRequiredViewAsType(view, R.id.img_news_pic3, "field 'imgNewsPic3'", RoundedImageView.class);
      target.tvAuthor = Utils.findRequiredViewAsType(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsFavoriteAdapter.TextPicsViewHolder target = this.target;
      // A null reference is the only marker that unbind has already run for this binding.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.cbSelect = null;
         target.tvTitle = null;
         target.imgNewsPic1 = null;
         target.imgNewsPic2 = null;
         target.imgNewsPic3 = null;
         target.tvAuthor = null;
      }
   }
}
