/*
 * Lets a user request a password-reset code for a phone number, then moves on to ChangePwdActivity
 * with the number and the code. Two text watchers re-check the form after every edit. The next
 * button is enabled only while the phone passes isValidPhone and the code has six characters.
 * Tapping the get-code view checks the number, shows a blocking dialog and sends the request on an
 * IO thread; the parsed reply is handled on the main thread. A successful send disables that view
 * and starts a one-second countdown kept in the shared countDown field. The progress dialog is
 * created once and reused for later requests.
 */
package com.belrerel.news.account;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.ResponseParser;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.PhoneValidator;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.widget.ClearEditText;

import java.util.concurrent.TimeUnit;

/**
 * 找回密码
 */
public class FindPwdActivity extends BaseActivity {

    //region 成员变量

    @BindView(R.id.edit_account_phone)
    ClearEditText mEditPhone;
    @BindView(R.id.edit_account_code)
    ClearEditText mEditFindCode;
    @BindView(R.id.tvGetFindPwdCode)
    TextView mTvGetFindPwdCode;
    @BindView(R.id.btn_find_pwd_next)
    Button mBtnFindPwdNext;

    /**
     * Created by showProgress on the first request and reused after that; it stays null until
     * then, which hideProgress allows for.
     */
    private Dialog progressDialog;
    /**
     * Seconds left before a code can be requested again. startCountDown uses it as both the start
     * value and the tick count, counts it down to zero and then sets it back to 60, so every
     * countdown starts from 60.
     */
    private int countDown = 60;

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // Both fields run the same check after each change. The next button therefore reflects the
        // field just edited together with the current value of the other field.
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });

        mEditFindCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType type) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    @Override
    protected PresenterFactory.Presenter createPresenter() {
        return null;
    }

    @Override
    public void onEvent(EventMessage event) {

    }

    @OnClick({R.id.img_back, R.id.tvGetFindPwdCode, R.id.btn_find_pwd_next})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tvGetFindPwdCode:
                sendVerifyCode();
                break;
            case R.id.btn_find_pwd_next:
                // The phone and code are passed under these two keys; renaming either key changes
                // what the opened screen finds in its extras.
                Bundle bundle = new Bundle();
                bundle.putString("tel_num",mEditPhone.getText().toString());
                bundle.putString("find_pwd_code",mEditFindCode.getText().toString());
                openActivity(ChangePwdActivity.class,bundle);
                break;
        }
    }


    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Only a number accepted by isValidPhone triggers a request. Otherwise the toast tells a
        // malformed number apart from an empty field.
        String phone = mEditPhone.getText().toString();
        if (PhoneValidator.isValidPhone(phone)) {
            showProgress();
            // The map step runs on the IO thread because it comes before observeOn, and it parses
            // the raw string reply into an ApiResult. The observer then runs on the main thread
            // and is dropped when the activity is destroyed.
            ApiClient.getApiService().sendVerifyCode(AppInfo.getChannel(), phone, 2)
                    .map(new Function<String, ApiResult>() {
                        @Override
                        public ApiResult apply(String s) throws Exception {
                            return new ResponseParser().parse(s);
                        }
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Observer<ApiResult>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        }

                        @Override
                        public void onNext(ApiResult response) {
                            onResult(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure, including an exception thrown by the parser in the map
                            // step, hides the dialog and shows the network toast.
                            hideProgress();
                            ToastUtils.showToast(FindPwdActivity.this, "当前网络不给力，请检查网络后重试！");
                        }

                        @Override
                        public void onComplete() {

                        }

                        public void onResult(ApiResult response) {
                            if (response != null) {
                                // Only code 0 looks at msg. A msg of 1 locks the get-code view and
                                // starts the countdown, 3 shows a failure toast, and any other
                                // value shows nothing. In all these cases focus moves to the code
                                // field and the keyboard is kept open. A non-zero code only hides
                                // the dialog.
                                if (response.getCode() == 0) {
                                    hideProgress();
                                    if (response.getMsg() == 1) {
                                        //发送成功
                                        mTvGetFindPwdCode.setEnabled(false);
                                        startCountDown();
                                        ToastUtils.showToast(FindPwdActivity.this, "验证码已发送！");
                                    } else if (response.getMsg() == 3) {
                                        ToastUtils.showToast(FindPwdActivity.this, "发送失败！");
                                    }
                                    mEditFindCode.requestFocus();
                                    //保持软键盘
                                    getWindow().setSoftInputMode(
                                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                                } else {
                                    hideProgress();
                                }
                            }
                        }
                    });

        } else if (mEditPhone.getText().length() > 0) {
            ToastUtils.showToast(this, getString(R.string.string_account_register_wrong_phone));
        } else {
            ToastUtils.showToast(this, getString(R.string.string_account_register_no_phone));
        }
    }

    /**
     * 开始60秒倒计时
     */
    private void startCountDown() {
        // intervalRange(60, 60, 0, 1, SECONDS) emits 60 values: the first at once, then one per
        // second. The emitted value is only logged, and countDown drives what is shown. Trace:
        // tick 1 turns 60 into 59 and shows "59S"; tick 60 reaches 0, which resets countDown to
        // 60, re-enables the view and restores its background and text. The timer does not run on
        // the main thread, so observeOn is needed before views are touched. The countdown stops
        // early if the activity is destroyed.
        Observable.intervalRange(countDown, countDown, 0L, 1L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        countDown--;
                        Logger.debug(TAG, "当前倒计时：" + countDown + "  " + aLong);
                        mTvGetFindPwdCode.setBackgroundDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.bg_account_tv_id_code_count_down));
                        mTvGetFindPwdCode.setText(countDown + "S");
                        if (countDown == 0) {
                            countDown = 60;
                            mTvGetFindPwdCode.setEnabled(true);
                            mTvGetFindPwdCode.setBackgroundDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.bg_account_tv_id_code));
                            mTvGetFindPwdCode.setText("重新发送");
                        }

                    }
                });
    }

    /**
     * Changes the enabled state only when it differs from the form's validity, so edits that leave
     * the result the same do not touch the button.
     */
    private void updateNextButton() {
        if (isFormValid()) {
            if (!mBtnFindPwdNext.isEnabled()) {
                mBtnFindPwdNext.setEnabled(true);
            }
        } else {
            if (mBtnFindPwdNext.isEnabled()) {
                mBtnFindPwdNext.setEnabled(false);
            }
        }
    }


    /**
     * The form is valid when the phone passes isValidPhone and the code is exactly 6 characters
     * of any kind. For example, "12345" fails and "123456" passes.
     */
    private boolean isFormValid() {
        String code = mEditFindCode.getText().toString();
        String telNum = mEditPhone.getText().toString();
        return PhoneValidator.isValidPhone(telNum)
                && code.length() == 6;
    }

    private void showProgress() {
        if (progressDialog == null) {
            // An outside tap does not close this dialog; hideProgress closes it.
            progressDialog = new Dialog(this, R.style.AccountDialogProgress);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setContentView(R.layout.dialog_login);
        }
        // Calling this while the dialog is already up has no effect, so the one dialog stays shown
        // for a second request.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // A request still pending when the screen goes is dropped, so its dialog is closed here.
        hideProgress();
        super.onDestroy();
    }

    private void hideProgress() {
        // Does nothing if no dialog has been created yet or it is already hidden, which onDestroy
        // relies on.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
