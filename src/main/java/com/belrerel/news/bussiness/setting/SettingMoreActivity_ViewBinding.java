/*
 * Binds the settings screen's views to a SettingMoreActivity and sends clicks on seven views to
 * the activity's single viewClicked method. The one-argument constructor uses the window's decor
 * view as the lookup root. The two-argument constructor does every lookup, stores two TextViews
 * into the activity's fields, and keeps each clicked view in a field of its own. unbind clears the
 * activity fields and removes every listener. It may run only once, because a second call throws
 * IllegalStateException.
 */
package com.belrerel.news.bussiness.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class SettingMoreActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value means the bindings are already cleared.
     */
    private SettingMoreActivity target;

    /**
     * Each clicked view is kept here, not only the two stored on the activity, so unbind can
     * remove every listener it set.
     */
    private View viewUserQuit;
    private View viewUserSwitchAccount;
    private View viewBack;
    private View viewCheckUpdate;
    private View viewChangPwd;
    private View viewFeedBack;
    private View viewAbout;

    @UiThread
    public SettingMoreActivity_ViewBinding(SettingMoreActivity target) {
        // Using the decor view as the root lets any id in the activity's window resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingMoreActivity_ViewBinding(final SettingMoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source. The description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_user_quit, "field 'mTvQuitAccount' and method 'viewClicked'");
        target.mTvQuitAccount = Utils.castView(view, R.id.tv_user_quit, "field 'mTvQuitAccount'", TextView.class);
        viewUserQuit = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been fully handled, so a quick double tap calls viewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven views share viewClicked, so the activity must tell them apart by v's
                // id.
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_switch_account, "field 'mTvSwitchAccount' and method 'viewClicked'");
        target.mTvSwitchAccount = Utils.castView(view, R.id.tv_user_switch_account, "field 'mTvSwitchAccount'", TextView.class);
        viewUserSwitchAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        // The back button and the settings rows only get a listener; the activity keeps no field
        // for them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_chang_pwd, "method 'viewClicked'");
        viewChangPwd = view;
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

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be nulled first, and a repeat call then
        // hits the check below.
        SettingMoreActivity target = this.target;
        // A second unbind reaches this line with a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvQuitAccount = null;
        target.mTvSwitchAccount = null;

        // Removing each listener drops the anonymous listeners, which hold the activity, from
        // views that may outlive this binding.
        viewUserQuit.setOnClickListener(null);
        viewUserQuit = null;
        viewUserSwitchAccount.setOnClickListener(null);
        viewUserSwitchAccount = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCheckUpdate.setOnClickListener(null);
        viewCheckUpdate = null;
        viewChangPwd.setOnClickListener(null);
        viewChangPwd = null;
        viewFeedBack.setOnClickListener(null);
        viewFeedBack = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
    }
}
