/*
 * Links a SimpleTextViewHolder to the checkbox, title and author text of its row by id, and clears
 * those links again on unbind.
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

public class NewsFavoriteAdapter$SimpleTextViewHolder_ViewBinding implements Unbinder {
   private NewsFavoriteAdapter.SimpleTextViewHolder target;

   @UiThread
   public NewsFavoriteAdapter$SimpleTextViewHolder_ViewBinding(NewsFavoriteAdapter.SimpleTextViewHolder target, View view) {
      this.target = target;
      // Only these three views are looked up here; the holder sets its rootView itself.
      target.cbSelect = Utils.findRequiredViewAsType(view, R.id.cb_selected, "field 'cbSelect'", CheckBox.class);
      target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvAuthor = Utils.findRequiredViewAsType(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsFavoriteAdapter.SimpleTextViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The reference is dropped before the fields, so a repeat call meets null and throws
         // instead of clearing again.
         this.target = null;
         target.cbSelect = null;
         target.tvTitle = null;
         target.tvAuthor = null;
      }
   }
}
