/*
 * Connects UserEduSelectActivity to its layout for clicks only. No view fields are set on the
 * activity. The constructor looks up nine required views by id in the given root, which defaults
 * to the window's decor view. Each view gets a debounced listener that forwards to the single
 * viewClicked method, which tells the views apart by id. Every looked-up view is kept in a field
 * here so unbind can detach its listener later.
 */
package com.belrerel.news.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class UserEduSelectActivity_ViewBinding implements Unbinder {
    private UserEduSelectActivity target;

    /**
     * One reference per clickable view. None is read except by unbind, which uses them to remove
     * the listeners.
     */
    private View cancelView;
    private View elementaryView;
    private View middleView;
    private View highView;
    private View juniorView;
    private View bachelorView;
    private View masterView;
    private View phdView;
    private View otherView;

    @UiThread
    public UserEduSelectActivity_ViewBinding(UserEduSelectActivity target) {
        // Uses the activity window's decor view as the lookup root, so every id must exist
        // somewhere in the inflated screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserEduSelectActivity_ViewBinding(final UserEduSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, quoting the method name, so a layout
        // missing any of these nine rows fails at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'viewClicked'");
        cancelView = view;
        // All nine listeners are debounced, so a quick double tap cannot call viewClicked twice
        // and set a second result after the first finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_edu_elementary, "method 'viewClicked'");
        elementaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_edu_middle, "method 'viewClicked'");
        middleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_edu_high, "method 'viewClicked'");
        highView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_edu_junior, "method 'viewClicked'");
        juniorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_edu_bachelor, "method 'viewClicked'");
        bachelorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_edu_master, "method 'viewClicked'");
        masterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_edu_phd, "method 'viewClicked'");
        phdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_edu_other, "method 'viewClicked'");
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
    }

    /**
     * Detaches all nine click listeners and drops the view references. A second call throws,
     * because the target is nulled before anything else is cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserEduSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        elementaryView.setOnClickListener(null);
        elementaryView = null;
        middleView.setOnClickListener(null);
        middleView = null;
        highView.setOnClickListener(null);
        highView = null;
        juniorView.setOnClickListener(null);
        juniorView = null;
        bachelorView.setOnClickListener(null);
        bachelorView = null;
        masterView.setOnClickListener(null);
        masterView = null;
        phdView.setOnClickListener(null);
        phdView = null;
        otherView.setOnClickListener(null);
        otherView = null;
    }
}
