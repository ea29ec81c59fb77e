/*
 * Connects SplashActivity's splash image to mImgSplash and routes its clicks, through a debouncing
 * listener, to onSplashClicked; unbind clears the field and the listener and throws if called a
 * second time.
 */
package com.belrerel.news.bussiness;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewSplash;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Looks the image up under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Throws if img_splash is absent, naming the field and method in the message; castView then
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_splash, "field 'mImgSplash' and method 'onSplashClicked'");
    target.mImgSplash = Utils.castView(view, R.id.img_splash, "field 'mImgSplash'", ImageView.class);
    viewSplash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSplashClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSplash = null;

    // The listener is removed through the kept view reference because the target's field is
    // already null.
    viewSplash.setOnClickListener(null);
    viewSplash = null;
  }
}
