/*
 * Reads the picture url from the pic_url extra in initExtras, then has Glide load it into the
 * img_pic view of activity_web_pic_view in initViews.
 */
package com.belrerel.news.web;

import android.os.Bundle;
import android.widget.ImageView;

import com.belrerel.news.R;
import com.belrerel.news.base.activity.BaseActivity;
import com.bumptech.glide.Glide;

/**
 * Shows one picture of an article page full screen (extra pic_url).
 */
public class WebPicViewActivity extends BaseActivity {

    private String picUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_pic_view;
    }

    @Override
    protected void initExtras(Bundle extras) {
        picUrl = extras.getString("pic_url");
    }

    @Override
    protected void initViews() {
        ImageView imgPic = (ImageView) findViewById(R.id.img_pic);
        Glide.with(this).load(picUrl).into(imgPic);
    }
}
