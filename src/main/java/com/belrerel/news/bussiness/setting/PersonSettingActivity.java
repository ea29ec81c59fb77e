package com.belrerel.news.bussiness.setting;

import android.view.View;

import com.belrerel.news.R;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.bussiness.me.MeFragment;

/**
 * The Me page in a screen of its own, opened from the news and video headers.
 */
public class PersonSettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_setting;
    }

    @Override
    protected void initViews() {
        // Back closes only this screen.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace drops any fragment already in fl_person_setting, so exactly one MeFragment shows
        // there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_person_setting, MeFragment.newInstance("", ""))
                .commit();
    }
}
