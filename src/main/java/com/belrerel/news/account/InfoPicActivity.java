/*
 * Shows the activity_info_pic layout as a screen, with no further behaviour of its own.
 */
package com.belrerel.news.account;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belrerel.news.R;

public class InfoPicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_pic);

    }
}
