/*
 * Lets the user type a nickname and, on save, returns the trimmed text as the activity result; the
 * back button leaves without a result.
 */
package com.belrerel.news.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belrerel.news.R;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.widget.ClearEditText;

/**
 * Edits the nickname and returns it to UserInfoActivity as "user_nickname".
 */
public class ChangeNickNameActivity extends BaseActivity implements View.OnClickListener {

    private ClearEditText mEditNickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_nickname;
    }

    @Override
    protected void initViews() {
        mEditNickName = (ClearEditText) findViewById(R.id.edit_nickname);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
            return;
        }
        // Any click other than back is taken as save; the text is trimmed, so an entry of only
        // spaces counts as empty and is refused.
        String nickName = mEditNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showToast(this, "昵称不能为空！");
            return;
        }
        // RESULT_OK is set only here; leaving by back keeps the default cancelled result.
        setResult(RESULT_OK, new Intent().putExtra("user_nickname", nickName));
        finish();
    }
}
