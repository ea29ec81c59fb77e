/*
 * Connects MainActivity's layout to its fields and its three menu rows to viewClicked, looking
 * each view up under the given root and failing at once when one is missing or of the wrong type.
 * It keeps the target and the three clickable views so that unbind can null every field and detach
 * the listeners. unbind may run only once.
 */
package com.belrerel.news.bussiness;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewMenuNews;

  private View viewMenuVideo;

  private View viewMenuMe;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    // Throws if the id is absent, with this description in the message; castView then checks the
    // view's type against LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_menu_news, "field 'mLlMenuNews' and method 'viewClicked'");
    target.mLlMenuNews = Utils.castView(view, R.id.ll_menu_news, "field 'mLlMenuNews'", LinearLayout.class);
    viewMenuNews = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; all three rows
    // share viewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_video, "field 'mLlMenuVideo' and method 'viewClicked'");
    target.mLlMenuVideo = Utils.castView(view, R.id.ll_menu_video, "field 'mLlMenuVideo'", LinearLayout.class);
    viewMenuVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_me, "field 'mLlMenuMe' and method 'viewClicked'");
    target.mLlMenuMe = Utils.castView(view, R.id.ll_menu_me, "field 'mLlMenuMe'", LinearLayout.class);
    viewMenuMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    target.mImgMenuNews = Utils.findRequiredViewAsType(source, R.id.img_menu_news, "field 'mImgMenuNews'", ImageView.class);
    target.mImgMenuVideo = Utils.findRequiredViewAsType(source, R.id.img_menu_video, "field 'mImgMenuVideo'", ImageView.class);
    target.mImgMenuMe = Utils.findRequiredViewAsType(source, R.id.img_menu_me, "field 'mImgMenuMe'", ImageView.class);
    target.mTvMenuNews = Utils.findRequiredViewAsType(source, R.id.tv_menu_news, "field 'mTvMenuNews'", TextView.class);
    target.mTvMenuVideo = Utils.findRequiredViewAsType(source, R.id.tv_menu_video, "field 'mTvMenuVideo'", TextView.class);
    target.mTvMenuMe = Utils.findRequiredViewAsType(source, R.id.tv_menu_me, "field 'mTvMenuMe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContent = null;
    target.mLlMenuNews = null;
    target.mLlMenuVideo = null;
    target.mLlMenuMe = null;
    target.mImgMenuNews = null;
    target.mImgMenuVideo = null;
    target.mImgMenuMe = null;
    target.mTvMenuNews = null;
    target.mTvMenuVideo = null;
    target.mTvMenuMe = null;

    // Listeners are removed through the stored views rather than the target fields, which were
    // nulled just above.
    viewMenuNews.setOnClickListener(null);
    viewMenuNews = null;
    viewMenuVideo.setOnClickListener(null);
    viewMenuVideo = null;
    viewMenuMe.setOnClickListener(null);
    viewMenuMe = null;
  }
}
