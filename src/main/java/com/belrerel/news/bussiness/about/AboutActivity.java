/*
 * Fills the about screen with the app's name and a prefixed version label, and makes the back
 * image close the screen.
 */
package com.belrerel.news.bussiness.about;

import android.view.View;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.device.AppInfo;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_app_name)).setText(AppInfo.getAppName());
        ((TextView) findViewById(R.id.tv_app_version)).setText("版本 " + AppInfo.getVersionName());
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this activity and returns to the screen below it in the back
                // stack.
                finish();
            }
        });
    }
}
