/*
 * Checks the new password typed twice and posts it to the reset endpoint with the phone number and
 * SMS code received as launch extras, then reports the server's answer in a toast. The request
 * runs on the io scheduler, its reply is parsed by ResponseParser and handled on the main thread,
 * and the stream is cut at DESTROY so no callback reaches a destroyed screen.
 */
package com.belrerel.news.account;

import android.os.Bundle;
import android.view.View;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.ResponseParser;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.widget.ClearEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Second step of finding a password: the new password twice, sent with the phone number and the
 * SMS code that FindPwdActivity passes as "tel_num" and "find_pwd_code".
 */
public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {

    private String telNum;
    private String findPwdCode;
    private ClearEditText mEditPwd;
    private ClearEditText mEditPwdAgain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initExtras(Bundle extras) {
        // Either stays null when its key is missing from the extras; both are only read when the
        // request is sent.
        telNum = extras.getString("tel_num");
        findPwdCode = extras.getString("find_pwd_code");
    }

    @Override
    protected void initViews() {
        mEditPwd = (ClearEditText) findViewById(R.id.edit_account_pwd);
        mEditPwdAgain = (ClearEditText) findViewById(R.id.edit_account_pwd_again);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_change_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
            return;
        }
        // The password is not trimmed, so spaces count toward the 6 to 20 limit: "12345" (5) is
        // refused, "123456" (6) passes. Only the first field is length-checked; the second must
        // simply be equal to it.
        String pwd = mEditPwd.getText().toString();
        if (pwd.length() < 6 || pwd.length() > 20) {
            ToastUtils.showToast(this, "密码长度为6-20位！");
        } else if (!pwd.equals(mEditPwdAgain.getText().toString())) {
            ToastUtils.showToast(this, "两次输入的密码不一致！");
        } else {
            resetPassword(pwd);
        }
    }

    private void resetPassword(String pwd) {
        ApiClient.getApiService().resetPassword(AppInfo.getChannel(), telNum, findPwdCode, pwd)
                .map(new Function<String, ApiResult>() {
                    @Override
                    public ApiResult apply(String s) throws Exception {
                        return new ResponseParser().parse(s);
                    }
                })
                .compose(this.<ApiResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        // Only code 0 with msg 1 finishes the screen; code 0 with msg 3 keeps it
                        // open for another try, and any other outcome, including code -1 from an
                        // unreadable reply, shows the generic failure.
                        if (result.getCode() == 0 && result.getMsg() == 1) {
                            ToastUtils.showToast(ChangePwdActivity.this, "密码修改成功！");
                            finish();
                        } else if (result.getCode() == 0 && result.getMsg() == 3) {
                            ToastUtils.showToast(ChangePwdActivity.this, "验证码错误！");
                        } else {
                            ToastUtils.showToast(ChangePwdActivity.this, "修改失败！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Reached on transport errors such as a timeout, not on server-side
                        // refusals, which arrive as a parsed result.
                        ToastUtils.showToast(ChangePwdActivity.this, "当前网络不给力，请检查网络后重试！");
                    }
                });
    }
}
