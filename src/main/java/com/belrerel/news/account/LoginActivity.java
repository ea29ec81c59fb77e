/*
 * Logs in with a phone number and password: a text watcher keeps the login button enabled only
 * while both fields pass isInputValid, and a click sends the form to the login endpoint while a
 * loading dialog is shown. The reply is parsed on the io thread and handled on the main thread,
 * where the dialog is closed first in both the result and the error path. On success the number is
 * stored in UserManager and posted over EventBus before the screen finishes; two links lead to
 * registration and password recovery.
 */
package com.belrerel.news.account;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.ResponseParser;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.PhoneValidator;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Log in with a phone number and password against the server. On success the number becomes the
 * current account and event 3 carries it to the other screens.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ClearEditText mEditPhone;
    private ClearEditText mEditPwd;
    private Button mBtnLogin;
    private Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        mEditPhone = (ClearEditText) findViewById(R.id.edit_account_phone);
        mEditPwd = (ClearEditText) findViewById(R.id.edit_account_pwd);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        // One watcher serves both fields, so editing either one re-evaluates the whole form; only
        // afterTextChanged acts.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnLogin.setEnabled(isInputValid());
            }
        };
        mEditPhone.addTextChangedListener(watcher);
        mEditPwd.addTextChangedListener(watcher);
        // Starts disabled because the watcher only fires once text changes.
        mBtnLogin.setEnabled(false);
        mBtnLogin.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_find_pwd).setOnClickListener(this);
    }

    /**
     * The same rules as registration: a valid phone and a password of 6 to 20 characters.
     */
    private boolean isInputValid() {
        // psd is read raw, so a password of 20 characters passes while one of 21, or one of 5,
        // does not.
        String psd = mEditPwd.getText().toString();
        return PhoneValidator.isValidPhone(mEditPhone.getText().toString())
                && psd.length() >= 6 && psd.length() <= 20;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_find_pwd:
                openActivity(FindPwdActivity.class);
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
        }
    }

    private void attemptLogin() {
        // Rechecked here so the request is never sent with input that fails the rules; an invalid
        // click does nothing and shows no toast.
        if (!isInputValid()) {
            return;
        }
        // Captured once as final so the number saved and posted on success is the one that was
        // sent, even if the field is edited while the request runs.
        final String phone = mEditPhone.getText().toString();
        showLoadingDialog();
        ApiClient.getApiService().login(AppInfo.getChannel(), phone, mEditPwd.getText().toString())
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
                        dismissLoadingDialog();
                        // A non-zero code, including -1 for an unreadable reply, is a plain
                        // failure; within code 0, msg 1 is success, 3 a wrong password and 2 an
                        // unknown account.
                        if (result.getCode() != 0) {
                            ToastUtils.showToast(LoginActivity.this, "登录失败！");
                        } else if (result.getMsg() == 1) {
                            // Any receiver of event 3 that reads UserManager already finds the new
                            // number, because it is set before the post.
                            UserManager.getInstance().setCurrentTel(phone);
                            EventBus.getDefault().post(new EventMessage(3, phone));
                            ToastUtils.showToast(LoginActivity.this, "登录成功！");
                            finish();
                        } else if (result.getMsg() == 3) {
                            ToastUtils.showToast(LoginActivity.this, "密码错误！");
                        } else if (result.getMsg() == 2) {
                            ToastUtils.showToast(LoginActivity.this, "帐号不存在！");
                        } else {
                            ToastUtils.showToast(LoginActivity.this, "登录失败！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dismissLoadingDialog();
                        ToastUtils.showToast(LoginActivity.this, "当前网络不给力，请检查网络后重试！");
                    }
                });
    }

    private void showLoadingDialog() {
        // The dialog is built once and reused for later attempts; touches outside do not close it,
        // while the back key still can, since cancelability itself is left at the default.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.AccountDialogProgress);
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(R.layout.dialog_login);
        }
        // The isShowing check keeps a repeated call from showing it again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // A request still pending when the screen goes is dropped, so its dialog is closed here.
        dismissLoadingDialog();
        super.onDestroy();
    }

    private void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden, so every path may
        // call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
