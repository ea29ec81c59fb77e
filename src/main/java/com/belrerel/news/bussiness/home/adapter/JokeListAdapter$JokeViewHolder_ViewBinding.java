/*
 * Connects a JokeViewHolder to its single required text view, found by the tv_joke_content id
 * under the source view, and releases it in unbind.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class JokeListAdapter$JokeViewHolder_ViewBinding implements Unbinder {
  private JokeListAdapter.JokeViewHolder target;

  @UiThread
  public JokeListAdapter$JokeViewHolder_ViewBinding(JokeListAdapter.JokeViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_joke_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JokeListAdapter.JokeViewHolder target = this.target;
    // Null here means the bindings were already cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
