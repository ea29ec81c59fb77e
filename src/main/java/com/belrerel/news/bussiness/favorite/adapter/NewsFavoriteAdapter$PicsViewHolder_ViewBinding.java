/*
 * Connects a NewsFavoriteAdapter.PicsViewHolder to the views of its row and detaches them again.
 * The constructor is reached from ButterKnife.bind in the holder's constructor. It finds the
 * checkbox, the title, three rounded images and the author text by id, and writes them into the
 * holder's package-visible fields. unbind nulls those fields and its own reference, and it works
 * only once.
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

public class NewsFavoriteAdapter$PicsViewHolder_ViewBinding implements Unbinder {
   /**
    * Non-null while bound; unbind sets it to null, which is how a second unbind is caught.
    */
   private NewsFavoriteAdapter.PicsViewHolder target;

   @UiThread
   public NewsFavoriteAdapter$PicsViewHolder_ViewBinding(NewsFavoriteAdapter.PicsViewHolder target, View view) {
      this.target = target;
      // Each lookup fails if the id is missing from the row or the view has another class; the
      // quoted text names the field in that failure.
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
      NewsFavoriteAdapter.PicsViewHolder target = this.target;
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
