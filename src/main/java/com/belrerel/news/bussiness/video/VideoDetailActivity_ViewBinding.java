/*
 * Binds VideoDetailActivity's views by id and sends clicks on its five header icons to
 * viewClicked, following the ButterKnife pattern; unbind undoes both. The two-argument constructor
 * does the work, and the one-argument form binds against the window's decor view. A required view
 * that is missing or of the wrong type fails the lookup, and each click goes through a debouncing
 * listener.
 */
package com.belrerel.news.bussiness.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; null means the binding has already been released.
     */
    private VideoDetailActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields are set to null.
     */
    private View viewImgBack;
    private View viewImgNightMode;
    private View viewImgFontSize;
    private View viewImgFavorite;
    private View viewImgError;

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
        this.target = target;

        View view;
        // The field names given here appear in the error message when a required view is missing
        // or has the wrong type.
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
        target.mViewHeaderLine = Utils.findRequiredView(source, R.id.view_head_line, "field 'mViewHeaderLine'");
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", VideoPlayerWithAd.class);
        target.mRlVideoRecommend = Utils.findRequiredViewAsType(source, R.id.rl_video_recommend, "field 'mRlVideoRecommend'", RelativeLayout.class);
        target.mRvRecommendVideo = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'mRvRecommendVideo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'viewClicked'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        viewImgBack = view;
        // The debouncing listener ignores rapid repeat clicks before passing one on to
        // viewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_night_mode, "field 'mImgNightMode' and method 'viewClicked'");
        target.mImgNightMode = Utils.castView(view, R.id.img_night_mode, "field 'mImgNightMode'", ImageView.class);
        viewImgNightMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_font_size, "field 'mImgFontSize' and method 'viewClicked'");
        target.mImgFontSize = Utils.castView(view, R.id.img_font_size, "field 'mImgFontSize'", ImageView.class);
        viewImgFontSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_favorite, "field 'mImgFavorite' and method 'viewClicked'");
        target.mImgFavorite = Utils.castView(view, R.id.img_favorite, "field 'mImgFavorite'", ImageView.class);
        viewImgFavorite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_error, "field 'mImgError' and method 'viewClicked'");
        target.mImgError = Utils.castView(view, R.id.img_error, "field 'mImgError'", ImageView.class);
        viewImgError = view;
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
        VideoDetailActivity target = this.target;
        // A second call throws, so unbind must run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets the views to null on the activity so it keeps no references to them after unbind.
        target.mRlContainer = null;
        target.mViewHeaderLine = null;
        target.mVideoPlayer = null;
        target.mRlVideoRecommend = null;
        target.mRvRecommendVideo = null;
        target.mImgBack = null;
        target.mImgNightMode = null;
        target.mImgFontSize = null;
        target.mImgFavorite = null;
        target.mImgError = null;

        // Listeners are cleared before the references are dropped, so the views no longer call
        // back into the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgNightMode.setOnClickListener(null);
        viewImgNightMode = null;
        viewImgFontSize.setOnClickListener(null);
        viewImgFontSize = null;
        viewImgFavorite.setOnClickListener(null);
        viewImgFavorite = null;
        viewImgError.setOnClickListener(null);
        viewImgError = null;

    }
}
