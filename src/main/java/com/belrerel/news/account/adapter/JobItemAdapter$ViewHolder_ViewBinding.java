/*
 * Looks up the two views of a JobItemAdapter row holder by id and assigns them to its fields, then
 * clears them again on unbind.
 */
package com.belrerel.news.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class JobItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobItemAdapter.ViewHolder target;

  @UiThread
  public JobItemAdapter$ViewHolder_ViewBinding(JobItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field text is used in the error raised when the id is absent or the view has
    // another type.
    target.mRegionName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mRegionName'", TextView.class);
    target.imgRightMore = Utils.findRequiredViewAsType(source, R.id.img_right_more, "field 'imgRightMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobItemAdapter.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegionName = null;
    target.imgRightMore = null;
  }
}
