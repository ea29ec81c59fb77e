/*
 * Connects UserInfoActivity's layout to its fields and clicks. The constructor finds each required
 * view by id, assigns the display views to the activity's fields, and routes clicks on ten views
 * to the activity's viewClicked. It keeps those ten views so that unbind can remove their
 * listeners and clear the fields. unbind must run at most once per binding.
 */
package com.belrerel.news.account;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the target activity and the clicked views for the life of the binding; target becomes null
 * once unbind runs.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; these views are not fields of the activity.
   */
  private View viewSave;

  private View viewBack;

  private View viewUserIcon;

  private View viewUserNickname;

  private View viewUserBirthday;

  private View viewUserSex;

  private View viewUserWechat;

  private View viewUserTel;

  private View viewUserJob;

  private View viewUserEdu;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
    // message, so layout and fields must stay in step.
    target.mImageUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'mImageUserIcon'", CircleImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mTvNickName'", TextView.class);
    target.mTvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'mTvBirthDay'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mTvSex'", TextView.class);
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_user_wechat, "field 'mTvWeChat'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'mTvTel'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_user_job, "field 'mTvJob'", TextView.class);
    target.mTvEdu = Utils.findRequiredViewAsType(source, R.id.tv_user_edu, "field 'mTvEdu'", TextView.class);
    // tv_save is both bound to a field and given a click listener, hence the combined description
    // used in any error.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSaveUserInfo' and method 'viewClicked'");
    target.mTvSaveUserInfo = Utils.castView(view, R.id.tv_save, "field 'mTvSaveUserInfo'", TextView.class);
    viewSave = view;
    // The debouncing listener ignores a click that arrives while another click is still being
    // dispatched, so a fast double tap calls viewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_icon, "method 'viewClicked'");
    viewUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_nickname, "method 'viewClicked'");
    viewUserNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_birthday, "method 'viewClicked'");
    viewUserBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "method 'viewClicked'");
    viewUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    // The wechat and tel rows are wired like the others, although viewClicked takes no action for
    // their ids.
    view = Utils.findRequiredView(source, R.id.rl_user_wechat, "method 'viewClicked'");
    viewUserWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_tel, "method 'viewClicked'");
    viewUserTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_job, "method 'viewClicked'");
    viewUserJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_edu, "method 'viewClicked'");
    viewUserEdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call finds target null and throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind fails before touching any view.
    this.target = null;

    // Nulls the activity's view fields so they no longer point at the destroyed layout.
    target.mImageUserIcon = null;
    target.mTvNickName = null;
    target.mTvBirthDay = null;
    target.mTvSex = null;
    target.mTvWeChat = null;
    target.mTvTel = null;
    target.mTvJob = null;
    target.mTvEdu = null;
    target.mTvSaveUserInfo = null;

    // Removes each listener before dropping the view, so no view keeps a listener that reaches
    // back to the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewUserNickname.setOnClickListener(null);
    viewUserNickname = null;
    viewUserBirthday.setOnClickListener(null);
    viewUserBirthday = null;
    viewUserSex.setOnClickListener(null);
    viewUserSex = null;
    viewUserWechat.setOnClickListener(null);
    viewUserWechat = null;
    viewUserTel.setOnClickListener(null);
    viewUserTel = null;
    viewUserJob.setOnClickListener(null);
    viewUserJob = null;
    viewUserEdu.setOnClickListener(null);
    viewUserEdu = null;
  }
}
