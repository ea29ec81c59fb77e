/*
 * Runs a phone sign-up screen: the user enters a phone number, a 6-character verification code and
 * a 6–20 character password, and must tick the agreement box before the register button turns on.
 * Text watchers and the checkbox listener all feed one validity check, isInputValid, which
 * attemptRegister also calls before sending anything. Both network calls parse the raw response
 * with ResponseParser on the IO thread and handle it on the main thread. They share one lazily
 * built loading dialog. The verify-code path starts a one-second countdown that locks the code
 * button until it reaches zero. The registering and cancelled flags let a back press during
 * sign-up make the late reply be ignored.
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
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nineoldandroids.animation.ObjectAnimator;
import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.ResponseParser;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.device.AnimUtils;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.PhoneValidator;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.widget.ClearEditText;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity {

    /**
     * Each annotated view field is filled in by RegisterActivity_ViewBinding, so these stay null
     * until binding has run and again after unbind.
     */
    @BindView(R.id.edit_account_phone)
    ClearEditText mEditPhone;
    @BindView(R.id.edit_account_code)
    ClearEditText mEditIdCode;
    @BindView(R.id.edit_account_pwd)
    ClearEditText mEditPwd;
    @BindView(R.id.cb_show_pwd)
    CheckBox mCbShowPwd;
    @BindView(R.id.cb_user_protocol)
    CheckBox mCbProtocol;
    @BindView(R.id.tv_register_state)
    TextView mTvRegisterState;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.tvGetRegisterCode)
    TextView mTvGetRegisterCode;

    /**
     * Seconds left on the code button. It is decremented once per countdown tick and reset to 60
     * at zero, so the next countdown starts from 60 again.
     */
    private int countDownSeconds = 60;
    /**
     * Built on the first showLoadingDialog call and then reused by both requests, so only one
     * dialog instance exists per screen.
     */
    private Dialog loadingDialog;
    //确定取消标志
    private boolean cancelled = false;
    //注册标志
    private boolean registering = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Wires the password toggle, the agreement box and the three field watchers, and hides the
     * status label until a register error animates it into view.
     */
    @Override
    protected void initViews() {
        // Switches the password field between visible and masked text, then puts the cursor back
        // at the end of the existing text so typing continues where it left off.
        mCbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int offset = mEditPwd.getText().length();
                mEditPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mEditPwd.setSelection(offset);
            }
        });

        // Ticking the box enables the button only when phone, password length and code length
        // already pass. Unticking always disables it, because isInputValid also requires this box.
        mCbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    String code = mEditIdCode.getText().toString();
                    String phone = mEditPhone.getText().toString();
                    String psd = mEditPwd.getText().toString();
                    if (PhoneValidator.isValidPhone(phone) && psd.length() <= 20 && psd.length() >= 6 && code.length() == 6){
                        if(!mBtnRegister.isEnabled()){
                            mBtnRegister.setEnabled(true);
                        }
                    }
                } else {
                    if(mBtnRegister.isEnabled()){
                        mBtnRegister.setEnabled(false);
                    }
                }
            }
        });

        // Every field's watcher re-checks the button, so the phone may be fixed last.
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButtonState();
            }
        });
        mEditIdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButtonState();
            }
        });
        mEditPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButtonState();
            }
        });
        // INVISIBLE rather than GONE keeps the label's space in the layout. That way the shake
        // animation later only toggles visibility without shifting other views.
        mTvRegisterState.setVisibility(View.INVISIBLE);
    }

    /**
     * Called after every edit. It writes the enabled state only when it differs from the current
     * state.
     */
    private void updateRegisterButtonState() {
        if (isInputValid()) {
            if (!mBtnRegister.isEnabled()) {
                mBtnRegister.setEnabled(true);
            }
        } else {
            if (mBtnRegister.isEnabled()) {
                mBtnRegister.setEnabled(false);
            }
        }
    }

    /**
     * All four conditions must hold. For example, a valid phone, code "123456" and password
     * "abc12" fail because 5 is below the 6-character minimum. Code "12345" fails because it must
     * be exactly 6 characters, and an unticked agreement box fails everything.
     */
    private boolean isInputValid() {
        String code = mEditIdCode.getText().toString();
        String phone = mEditPhone.getText().toString();
        String psd = mEditPwd.getText().toString();
        return (mCbProtocol.isChecked() &&
                PhoneValidator.isValidPhone(phone) &&
                psd.length() <= 20 && psd.length() >= 6 && code.length() == 6);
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
    protected void onNetworkConnected(NetworkUtils.NetworkType type) {

    }

    @Override
    public void onEvent(EventMessage eventMessage) {

    }

    /**
     * Dispatches every bound click by view id. Register and code requests are handed off, back
     * closes the screen, and the login link opens LoginActivity.
     */
    @OnClick({R.id.img_back, R.id.btn_register, R.id.tv_login, R.id.tvGetRegisterCode})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.btn_register:
                attemptRegister();
                break;
            case R.id.tv_login:
                openActivity(LoginActivity.class);
                break;
            case R.id.tvGetRegisterCode:
                requestVerifyCode();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the sign-up request with the channel, phone, code and password read at click time. The
     * result is handled on the main thread and dropped if the screen is destroyed first.
     */
    private void attemptRegister() {
        // Rechecks validity at click time, so a click that reaches here with invalid input sends
        // nothing.
        if (!isInputValid()) {
            return;
        }
        // Clears any cancel left from an earlier attempt before the new request starts.
        cancelled = false;
        showLoadingDialog();
        // Marks a request in flight so onKeyDown knows a back press should cancel it.
        registering = true;
        // The response string is turned into an ApiResult inside map on the IO thread. A parse
        // exception therefore arrives in onError rather than onNext.
        ApiClient.getApiService().register(AppInfo.getChannel(), mEditPhone.getText().toString(), mEditIdCode.getText().toString(), mEditPwd.getText().toString())
                .map(new Function<String, ApiResult>() {
                    @Override
                    public ApiResult apply(String s) throws Exception {
                        return new ResponseParser().parse(s);
                    }
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast relies on the map step upstream always emitting ApiResult.
                        handleRegisterResult((ApiResult) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any transport or parse failure the flag is cleared and the dialog
                        // closed. The failure is only logged, with no message shown to the user.
                        registering = false;
                        dismissLoadingDialog();
                        Log.i(TAG, String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    // Clears the in-flight flag first, then closes the dialog on every path except
                    // success with action 1, where it closes before finish. A null result or a
                    // cancelled attempt stops early.
                    public void handleRegisterResult(ApiResult result) {
                        registering = false;
                        if (result == null) {
                            dismissLoadingDialog();
                            return;
                        }
                        // Set by onKeyDown when back was pressed during the request. The reply is
                        // discarded, so a cancelled attempt neither finishes the screen nor shows
                        // an error.
                        if (cancelled) {
                            dismissLoadingDialog();
                            return;
                        }
                        // Only code 0 carries an action value in getMsg. Any other code just
                        // closes the dialog with no message.
                        if (result.getCode() == 0) {
                            int action = result.getMsg();
                            dismissLoadingDialog();
                            // Builds a 2-second rotate-shake of the status label with strength
                            // 3.0. The listener shows the label when the shake starts and hides it
                            // when it ends, so an error text is visible only while it moves.
                            ObjectAnimator animation = AnimUtils.createRotateShakeAnimator(mTvRegisterState, 3.0F).setDuration(2000L);
                            animation.addListener(new com.nineoldandroids.animation.AnimatorListenerAdapter() {
                                //animation start
                                @Override
                                public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
                                    mTvRegisterState.setVisibility(View.VISIBLE);
                                    super.onAnimationStart(animator);
                                }

                                //animation end
                                @Override
                                public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
                                    super.onAnimationEnd(animator);
                                    mTvRegisterState.setVisibility(View.INVISIBLE);
                                }
                            });
                            // Action 1 shows a success toast and closes the screen. Actions 3 and
                            // 4 put an error text on the status label and shake it. Any other
                            // value shows a failure toast without animating.
                            if (action == 1) {
                                ToastUtils.showToast(RegisterActivity.this, "注册成功！");
                                finish();
                            } else if (action == 3) {
                                mTvRegisterState.setText("验证码错误！");
                                // Calling cancel() before start() restarts an animation that may still be
                                // running, so repeated errors shake the text again.
                                animation.cancel();
                                animation.start();
                            } else if (action == 4) {
                                mTvRegisterState.setText("帐号已存在！");
                                animation.cancel();
                                animation.start();
                            } else {
                                ToastUtils.showToast(RegisterActivity.this, "注册失败！");
                            }

                        } else {
                            // A non-zero response code closes the dialog and leaves the form as it
                            // was.
                            dismissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Requests an SMS code for a valid phone. On success it locks the code button and starts the
     * countdown. An invalid or empty phone only shows a toast, and no request is made.
     */
    private void requestVerifyCode() {
        String phone = mEditPhone.getText().toString();
        if (PhoneValidator.isValidPhone(phone)) {
            showLoadingDialog();
            // The third argument is passed as the fixed value 1 on this screen.
            ApiClient.getApiService().sendVerifyCode(AppInfo.getChannel(), phone, 1)
                    .map(new Function<String, ApiResult>() {
                        @Override
                        public ApiResult apply(String s) throws Exception {
                            return new ResponseParser().parse(s);
                        }
                    })
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))  //绑定生命周期
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())   //IO 线程，请求网络
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())   //主线程, 更新UI
                    .subscribe(new Observer() {
                        @Override
                        public void onNext(Object o) {
                            handleVerifyCodeResult((ApiResult) o);
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed or unparsable request closes the dialog and tells the user
                            // to check the network.
                            dismissLoadingDialog();
                            ToastUtils.showToast(RegisterActivity.this, "当前网络不给力，请检查网络后重试！");
                        }

                        @Override
                        public void onComplete() {

                        }

                        // A null result or a non-zero code just closes the dialog. With code 0,
                        // msg 1 means the code was sent. Every other msg value re-enables the
                        // button and shows the same send-failure toast.
                        public void handleVerifyCodeResult(ApiResult result) {
                            if (result == null) {
                                dismissLoadingDialog();
                                return;
                            }
                            if (result.getCode() == 0) {
                                dismissLoadingDialog();
                                // Disabling the button here keeps it from being pressed again
                                // during the countdown. startCountDown re-enables it when the
                                // count reaches zero.
                                if (result.getMsg() == 1) {
                                    mTvGetRegisterCode.setEnabled(false);
                                    mEditIdCode.requestFocus();
                                    startCountDown();
                                } else if (result.getMsg() == 2) {
                                    mTvGetRegisterCode.setEnabled(true);
                                    ToastUtils.showToast(RegisterActivity.this, "发送失败！");
                                } else if (result.getMsg() == 3) {
                                    mTvGetRegisterCode.setEnabled(true);
                                    ToastUtils.showToast(RegisterActivity.this, "发送失败！");
                                } else {
                                    mTvGetRegisterCode.setEnabled(true);
                                    ToastUtils.showToast(RegisterActivity.this, "发送失败！");
                                }
                                return;
                            }
                            dismissLoadingDialog();
                        }
                    });
        } else {
            // Tells an empty phone field apart from a filled one that fails validation, so each
            // case gets its own message.
            if (mEditPhone.getText().length() > 0) {
                ToastUtils.showToast(this, getString(R.string.string_account_register_wrong_phone));
            } else {
                ToastUtils.showToast(this, getString(R.string.string_account_register_no_phone));
            }
        }
    }

    /**
     * Ticks once a second on the main thread, showing the remaining seconds on the code button
     * with the countdown background. Ticking stops when the screen is destroyed.
     */
    private void startCountDown() {
        // Emits countDownSeconds values, the first at once and then one per second. With the
        // default 60, the button reads 59S down to 0S across 60 ticks.
        Observable.intervalRange(countDownSeconds, countDownSeconds, 0L, 1L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // The label comes from this shared field, not from the emitted value,
                        // which is only logged.
                        countDownSeconds--;
                        Logger.debug(TAG, "当前倒计时：" + countDownSeconds + "  " + aLong);
                        mTvGetRegisterCode.setBackgroundDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.bg_account_tv_id_code_count_down));
                        mTvGetRegisterCode.setText(countDownSeconds + "S");
                        // At zero the field is restored to 60, the button re-enabled, its normal
                        // background restored and its text set to resend. The stream ends on this
                        // tick because its count matches.
                        if (countDownSeconds == 0) {
                            countDownSeconds = 60;
                            mTvGetRegisterCode.setEnabled(true);
                            mTvGetRegisterCode.setBackgroundDrawable(ThemeManager.getInstance().getTheme().getDrawable(R.drawable.bg_account_tv_id_code));
                            mTvGetRegisterCode.setText("重新发送");
                        }
                    }
                });
    }

    /**
     * Creates the dialog once with wrap-content size and no dismiss on outside touch. It shows it
     * only if it is not already visible, so repeated calls never stack dialogs.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.AccountDialogProgress);
            loadingDialog.getWindow().setLayout(
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT,
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(R.layout.dialog_login);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Safe to call when the dialog was never created or is already hidden. Every result path
     * relies on this.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A request still pending when the screen goes is dropped, so its dialog is closed here.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * A back press while a sign-up request is in flight with its dialog showing sets cancelled, so
     * the later reply is ignored. The key is always passed on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (registering && loadingDialog != null && loadingDialog.isShowing()) {
                cancelled = true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
