/*
 * Butter Knife view binding for RecommendListAdapter.PicsViewHolder. The constructor looks up the
 * title, three image views and the author view in the inflated item and stores them in the
 * holder's fields, and unbind sets those fields back to null. The target field doubles as the
 * marker that bindings are live, so a second unbind call throws IllegalStateException.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendListAdapter$PicsViewHolder_ViewBinding implements Unbinder {
    private RecommendListAdapter.PicsViewHolder target;

    @UiThread
    public RecommendListAdapter$PicsViewHolder_ViewBinding(RecommendListAdapter.PicsViewHolder target,
                                                            View source) {
        this.target = target;

        // Each lookup requires the id to be present in source with the given type; the quoted
        // field name goes into the error raised when it is not.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgNewsPic1 = Utils.findRequiredViewAsType(source, R.id.img_news_pic1, "field 'imgNewsPic1'", RoundedImageView.class);
        target.imgNewsPic2 = Utils.findRequiredViewAsType(source, R.id.img_news_pic2, "field 'imgNewsPic2'", RoundedImageView.class);
        target.imgNewsPic3 = Utils.findRequiredViewAsType(source, R.id.img_news_pic3, "field 'imgNewsPic3'", RoundedImageView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendListAdapter.PicsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgNewsPic1 = null;
        target.imgNewsPic2 = null;
        target.imgNewsPic3 = null;
        target.tvAuthor = null;
    }
}
