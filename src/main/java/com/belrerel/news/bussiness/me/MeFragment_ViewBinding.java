/*
 * Wires the views of the "me" screen layout into MeFragment's fields and routes their click and
 * checked-change events to the fragment's userInfoClick, viewClicked and viewStateChangeListener
 * handlers. The constructor finds each view by resource id inside the given root view. It stores
 * the view on the target when the fragment has a field for it, keeps it in a private field here
 * when a listener is attached, and attaches that listener. unbind may run only once after
 * construction. It nulls all twelve fragment view fields and detaches all sixteen listeners, so
 * the views stop holding references back to the fragment.
 */
package com.belrerel.news.bussiness.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; a null value is how a second unbind is detected.
     */
    private MeFragment target;

    /**
     * Each view that received a listener is kept here, including views with no field on the
     * fragment (login, favorite, cache, settings and so on), so unbind can still reach them and
     * detach their listeners.
     */
    private View viewUserInfo;
    private View viewTextSizeSmall;
    private View viewTextSizeNormal;
    private View viewTextSizeLarge;
    private View viewNightMode;
    private View viewMessagePush;
    private View viewQuitAccount;
    private View viewSwitchAccount;
    private View viewUserLogin;
    private View viewMyFavorite;
    private View viewCleanCache;
    private View viewSettingMore;
    private View viewChangePwd;
    private View viewFeedBack;
    private View viewCheckUpdate;
    private View viewAbout;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        target.mRlUserUnLogin = Utils.findRequiredViewAsType(source, R.id.rl_user_un_login, "field 'mRlUserUnLogin'", RelativeLayout.class);
        // rl_user_info is both a fragment field and a click target, so it is looked up once.
        // castView then checks its type and throws if it is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'mRlUserInfo' and method 'userInfoClick'");
        target.mRlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'mRlUserInfo'", RelativeLayout.class);
        viewUserInfo = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the main thread
        // has handled the previous debounced click, so a fast double tap reaches userInfoClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userInfoClick(v);
            }
        });
        target.mTvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'mTvUserTel'", TextView.class);
        target.mImgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'mImgUserIcon'", RoundedImageView.class);
        // The three text-size radio buttons and the two switches all call viewStateChangeListener,
        // so the fragment has to tell them apart by buttonView. The listener also fires when the
        // checked state is changed in code, not only by a user tap.
        view = Utils.findRequiredView(source, R.id.rb_text_size_small, "field 'mRbTextSizeSmall' and method 'viewStateChangeListener'");
        target.mRbTextSizeSmall = Utils.castView(view, R.id.rb_text_size_small, "field 'mRbTextSizeSmall'", RadioButton.class);
        viewTextSizeSmall = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.viewStateChangeListener(buttonView, isChecked);
            }
        });
        // The id rb_text_size_middle is bound to the field mRbTextSizeNormal; this ordering is
        // what ties the middle option to that field.
        view = Utils.findRequiredView(source, R.id.rb_text_size_middle, "field 'mRbTextSizeNormal' and method 'viewStateChangeListener'");
        target.mRbTextSizeNormal = Utils.castView(view, R.id.rb_text_size_middle, "field 'mRbTextSizeNormal'", RadioButton.class);
        viewTextSizeNormal = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.viewStateChangeListener(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_text_size_large, "field 'mRbTextSizeLarge' and method 'viewStateChangeListener'");
        target.mRbTextSizeLarge = Utils.castView(view, R.id.rb_text_size_large, "field 'mRbTextSizeLarge'", RadioButton.class);
        viewTextSizeLarge = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.viewStateChangeListener(buttonView, isChecked);
            }
        });
        // The CompoundButton cast on the listener line requires SwitchButton to be a
        // CompoundButton subclass. Otherwise binding fails with a ClassCastException.
        view = Utils.findRequiredView(source, R.id.sb_night_mode, "field 'mSbNightMode' and method 'viewStateChangeListener'");
        target.mSbNightMode = Utils.castView(view, R.id.sb_night_mode, "field 'mSbNightMode'", SwitchButton.class);
        viewNightMode = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.viewStateChangeListener(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_message_push, "field 'mSbMessagePush' and method 'viewStateChangeListener'");
        target.mSbMessagePush = Utils.castView(view, R.id.sb_message_push, "field 'mSbMessagePush'", SwitchButton.class);
        viewMessagePush = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.viewStateChangeListener(buttonView, isChecked);
            }
        });
        target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
        // The quit-account and switch-account texts share viewClicked with the settings rows
        // below, so that handler must branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_user_quit, "field 'mTvQuitAccount' and method 'viewClicked'");
        target.mTvQuitAccount = Utils.castView(view, R.id.tv_user_quit, "field 'mTvQuitAccount'", TextView.class);
        viewQuitAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_switch_account, "field 'mTvSwitchAccount' and method 'viewClicked'");
        target.mTvSwitchAccount = Utils.castView(view, R.id.tv_user_switch_account, "field 'mTvSwitchAccount'", TextView.class);
        viewSwitchAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        // tv_user_login has no fragment field. Only the listener is attached, and it shares
        // userInfoClick with rl_user_info, so both the logged-out and logged-in header rows lead
        // to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_user_login, "method 'userInfoClick'");
        viewUserLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userInfoClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_favorite, "method 'viewClicked'");
        viewMyFavorite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        // The id rl_clran_cache is used exactly as spelled in the layout; renaming it on one side
        // only makes binding throw.
        view = Utils.findRequiredView(source, R.id.rl_clran_cache, "method 'viewClicked'");
        viewCleanCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_more, "method 'viewClicked'");
        viewSettingMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_chang_pwd, "method 'viewClicked'");
        viewChangePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feed_back, "method 'viewClicked'");
        viewFeedBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check_update, "method 'viewClicked'");
        viewCheckUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'viewClicked'");
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });

    }

    /**
     * Calling this a second time throws IllegalStateException, because the first call nulls target
     * before doing anything else.
     */
    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the views are released makes a repeated call fail fast
        // instead of working on half-cleared state.
        this.target = null;

        // Nulling the fragment's fields lets the old view hierarchy be garbage-collected while the
        // fragment instance itself lives on.
        target.mRlUserUnLogin = null;
        target.mRlUserInfo = null;
        target.mTvUserTel = null;
        target.mImgUserIcon = null;
        target.mRbTextSizeSmall = null;
        target.mRbTextSizeNormal = null;
        target.mRbTextSizeLarge = null;
        target.mSbNightMode = null;
        target.mSbMessagePush = null;
        target.mTvCacheSize = null;
        target.mTvQuitAccount = null;
        target.mTvSwitchAccount = null;

        // Each anonymous listener captures the fragment. Detaching it stops a view that outlives
        // the binding from keeping the fragment reachable or calling its handlers after unbind.
        viewUserInfo.setOnClickListener(null);
        viewUserInfo = null;
        ((CompoundButton) viewTextSizeSmall).setOnCheckedChangeListener(null);
        viewTextSizeSmall = null;
        ((CompoundButton) viewTextSizeNormal).setOnCheckedChangeListener(null);
        viewTextSizeNormal = null;
        ((CompoundButton) viewTextSizeLarge).setOnCheckedChangeListener(null);
        viewTextSizeLarge = null;
        ((CompoundButton) viewNightMode).setOnCheckedChangeListener(null);
        viewNightMode = null;
        ((CompoundButton) viewMessagePush).setOnCheckedChangeListener(null);
        viewMessagePush = null;
        viewQuitAccount.setOnClickListener(null);
        viewQuitAccount = null;
        viewSwitchAccount.setOnClickListener(null);
        viewSwitchAccount = null;
        viewUserLogin.setOnClickListener(null);
        viewUserLogin = null;
        viewMyFavorite.setOnClickListener(null);
        viewMyFavorite = null;
        viewCleanCache.setOnClickListener(null);
        viewCleanCache = null;
        viewSettingMore.setOnClickListener(null);
        viewSettingMore = null;
        viewChangePwd.setOnClickListener(null);
        viewChangePwd = null;
        viewFeedBack.setOnClickListener(null);
        viewFeedBack = null;
        viewCheckUpdate.setOnClickListener(null);
        viewCheckUpdate = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
    }
}
