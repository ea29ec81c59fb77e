/*
 * Builds the profile and settings screen: the login panel, avatar, cache size, font scale, night
 * mode and push toggles, plus navigation to the account and info screens. initViews fills every
 * control from stored settings and then calls refreshLoginState, which also fills currentTel and
 * avatarPath for the switch-account dialog. Clicks open activities or dialogs, and toggles write
 * back to AppSettings or NewsSettings. EventBus messages handled in onEvent keep the login panel,
 * avatar and night switch in step with changes made elsewhere, including the logout and theme
 * messages this fragment posts itself.
 */
package com.belrerel.news.bussiness.me;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrerel.news.R;
import com.belrerel.news.account.FindPwdActivity;
import com.belrerel.news.account.LoginActivity;
import com.belrerel.news.account.RegisterActivity;
import com.belrerel.news.account.UserInfoActivity;
import com.belrerel.news.account.UserManager;
import com.belrerel.news.account.store.UserStore;
import com.belrerel.news.account.info.UserInfo;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.about.AboutActivity;
import com.belrerel.news.bussiness.favorite.CategoryFavoriteActivity;
import com.belrerel.news.bussiness.feedback.FeedBackActivity;
import com.belrerel.news.bussiness.setting.SettingMoreActivity;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.fragment.BaseFragment;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.device.CacheUtils;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.config.NewsSettings;
import com.belrerel.news.theme.setting.AppSettings;
import de.hdodenhof.circleimageview.CircleImageView;
import com.belrerel.news.widget.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class MeFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.rb_text_size_middle)
    RadioButton mRbTextSizeNormal;

    @BindView(R.id.rb_text_size_large)
    RadioButton mRbTextSizeLarge;
    @BindView(R.id.rb_text_size_small)
    RadioButton mRbTextSizeSmall;
    @BindView(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;
    @BindView(R.id.rl_user_un_login)
    RelativeLayout mRlUserUnLogin;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;

    @BindView(R.id.img_user_icon)
    RoundedImageView mImgUserIcon;

    @BindView(R.id.tv_user_tel)
    TextView mTvUserTel;

    @BindView(R.id.tv_user_quit)
    TextView mTvQuitAccount;

    @BindView(R.id.tv_user_switch_account)
    TextView mTvSwitchAccount;

    @BindView(R.id.sb_night_mode)
    SwitchButton mSbNightMode;

    @BindView(R.id.sb_message_push)
    SwitchButton mSbMessagePush;

    /**
     * These hold the phone number and avatar file path of the account last shown by
     * refreshLoginState. showSwitchAccountDialog reads them instead of querying the stores again.
     */
    private String currentTel;
    private String avatarPath;

    /**
     * Both strings go into the argument bundle so they survive fragment re-creation; onCreate
     * reads them back.
     */
    public static MeFragment newInstance(String param1, String param2) {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViews() {
        // 设置缓存大小
        String cacheSize = CacheUtils.getFormatSize(CacheUtils.getFolderSize(Glide.getPhotoCacheDir(getContext())));
        // The size is read synchronously from Glide's photo cache folder each time the views are
        // built. The clear-cache handler later overwrites the label with 0.0MB.
        mTvCacheSize.setText(cacheSize);
        //设置字体大小
        float fontSize = AppSettings.getInstance().getFontScale();

        // Exact float comparison only works because the same literals 0.85, 1 and 1.15 are passed
        // to setFontScale below; any other stored value leaves every radio button unchecked.
        if (fontSize == 0.85F) {
            mRbTextSizeSmall.setChecked(true);
        }

        if (fontSize == 1) {
            mRbTextSizeNormal.setChecked(true);
        }

        if (fontSize == 1.15F) {
            mRbTextSizeLarge.setChecked(true);
        }

        //设置是否接受推送
        if (NewsSettings.isMessagePushEnabled()) {
            // The switch mirrors NewsSettings.isMessagePushEnabled; the sb_message_push branch of
            // viewStateChangeListener is what writes the value back.
            mSbMessagePush.setCheckedImmediatelyNoEvent(true);
        } else {
            mSbMessagePush.setCheckedImmediatelyNoEvent(false);
        }

        //设置是否开始夜间模式
        if (AppSettings.getInstance().isNightMode()) {
            // Mirrors the stored night mode. The theme callbacks and onEvent ids 1 and 2 move this
            // switch later.
            mSbNightMode.setCheckedImmediatelyNoEvent(true);
        } else {
            mSbNightMode.setCheckedImmediatelyNoEvent(false);
        }
        //设置登陆状态
        refreshLoginState();
    }

    /**
     * Chooses the logged-in or logged-out panel from UserManager's current phone number; an empty
     * or null number counts as logged out. When logged in, it loads the stored UserInfo for that
     * number and decodes its icon file on the calling thread.
     */
    private void refreshLoginState() {
        if (!TextUtils.isEmpty(UserManager.getInstance().getCurrentTel())) {
            mTvUserTel.setText(UserManager.getInstance().getCurrentTel());
            // 登陆状态
            mRlUserInfo.setVisibility(View.VISIBLE);
            mRlUserUnLogin.setVisibility(View.GONE);
            mTvQuitAccount.setVisibility(View.VISIBLE);
            mTvSwitchAccount.setVisibility(View.VISIBLE);
            //展示头像
            UserInfo info = UserStore.loadUserInfo(UserManager.getInstance().getCurrentTel());
            try {
                // currentTel is assigned before info is read. If reading info throws, the catch
                // leaves currentTel updated while avatarPath and the shown image keep their
                // previous values.
                currentTel = UserManager.getInstance().getCurrentTel();
                if (!TextUtils.isEmpty(info.getIcon())) {
                    avatarPath = info.getIcon();
                    // decodeFile returns null for a missing or unreadable file, and
                    // setImageBitmap(null) then shows no image rather than the default icon.
                    Bitmap bitmap = BitmapFactory.decodeFile(info.getIcon());
                    mImgUserIcon.setImageBitmap(bitmap);
                } else {
                    // No avatar of this account: the switch-account dialog must not show the last one.
                    avatarPath = null;
                    mImgUserIcon.setImageResource(R.drawable.ic_user);
                }
            } catch (Exception e) {

            }
        } else {
            // 未登陆
            mTvUserTel.setText("");
            // In the logged-out branch, currentTel and avatarPath are left as they were; the
            // switch-account entry that reads them is hidden below.
            mRlUserInfo.setVisibility(View.GONE);
            mRlUserUnLogin.setVisibility(View.VISIBLE);
            mImgUserIcon.setImageResource(R.drawable.ic_user);
            mTvQuitAccount.setVisibility(View.GONE);
            mTvSwitchAccount.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_user_login, R.id.rl_user_info})
    public void userInfoClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_login:
                openActivity(LoginActivity.class);
                break;
            case R.id.rl_user_info:
                Bundle bundle = new Bundle();
                // The current phone number is passed to UserInfoActivity under the key "user_tel".
                bundle.putString("user_tel", UserManager.getInstance().getCurrentTel());
                openActivity(UserInfoActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.rl_setting_more, R.id.rl_my_favorite, R.id.rl_chang_pwd, R.id.rl_feed_back,
            R.id.rl_about, R.id.rl_check_update, R.id.rl_clran_cache, R.id.tv_user_quit, R.id.tv_user_switch_account})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_favorite:
                openActivity(CategoryFavoriteActivity.class);
                break;
            case R.id.rl_clran_cache:
                // Glide's disk cache is cleared on an io thread, which Glide requires for
                // clearDiskCache. The label and toast are then updated on the main thread. The
                // stream is bound to the fragment's DESTROY lifecycle event.
                clearCacheObservable()
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

                            }

                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull Object o) {
                                // The label is set to 0.0MB directly rather than measuring the
                                // folder again.
                                mTvCacheSize.setText("0.0MB");
                                ToastUtils.showToast(getContext(), " 清理成功！");
                            }

                            // Any exception from clearDiskCache arrives here and is dropped, so
                            // neither the label nor a toast changes.
                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.rl_feed_back:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.rl_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.rl_chang_pwd:
                openActivity(FindPwdActivity.class);
                break;
            case R.id.rl_check_update:
                // No check is made; this item only shows the up-to-date toast.
                ToastUtils.showToast(mContext, "已是最新版本！");
                break;
            case R.id.tv_user_quit:
                showLogoutDialog();
                break;
            case R.id.tv_user_switch_account:
                showSwitchAccountDialog();
                break;
            case R.id.rl_setting_more://设置
                openActivity(SettingMoreActivity.class);
                break;
        }
    }

    /**
     * Confirming logout does not clear the account here. It posts EventMessage 4, which this
     * fragment's onEvent handles by clearing the current number and refreshing the panel. Any
     * other subscriber to that id sees the same message.
     */
    private void showLogoutDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.AppDialog);
        View layout = View.inflate(mContext, R.layout.dialog_user_quit, null);
        TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tvQuit = (TextView) layout.findViewById(R.id.tv_quit);
        tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(4));
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        //设置Dialog的宽高属性
        Window dialogWindow = dialog.getWindow();
        // Width is fixed at 275dp converted to pixels for the screen density; height wraps the
        // content.
        dialogWindow.setLayout(DisplayUtil.dipToPx(SyezonNewsApp.getAppContext(), 275), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void showSwitchAccountDialog() {
        // The dialog is built fresh on each click from the cached currentTel and avatarPath.
        final Dialog dialog = new Dialog(mContext, R.style.AppDialog);
        View layout = View.inflate(mContext, R.layout.dialog_switch_account, null);
        TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        CircleImageView img = (CircleImageView) layout.findViewById(R.id.img_user_icon);
        // If avatarPath is null, the layout's own image is kept.
        try {
            if (avatarPath != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(avatarPath);
                img.setImageBitmap(bitmap);
            }
        } catch (Exception e) {

        }


        TextView tvCurrentUserTel = (TextView) layout.findViewById(R.id.tv_current_user_tel);
        // currentTel is the phone number of the account shown, set by refreshLoginState.
        tvCurrentUserTel.setText(currentTel);

        TextView tvCrateNewAccount = (TextView) layout.findViewById(R.id.tv_create_new_account);
        tvCrateNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides cancel, this is the only action wired in the dialog: it opens
                // RegisterActivity and then closes the dialog.
                openActivity(RegisterActivity.class);

                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        //设置Dialog的宽高属性
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(DisplayUtil.dipToPx(SyezonNewsApp.getAppContext(), 275), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * One handler serves all five toggles, dispatched by view id. The font radios act only when
     * isChecked is true, so a radio's unchecked report is ignored. The values 0.85, 1 and 1.15
     * must match the ones tested in initViews.
     */
    @OnCheckedChanged({R.id.sb_night_mode, R.id.sb_message_push, R.id.rb_text_size_small, R.id.rb_text_size_middle, R.id.rb_text_size_large})
    public void viewStateChangeListener(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_text_size_small:
                if (isChecked) {
                    AppSettings.getInstance().setFontScale(0.85f, new AppSettings.Callback() {
                        @Override
                        public void onSuccess() {
                            Logger.info(TAG, "切换成功！");
                        }

                        @Override
                        public void onFailure() {
                        }
                    });

                }
                break;
            case R.id.rb_text_size_middle:
                if (isChecked) {
                    AppSettings.getInstance().setFontScale(1f, new AppSettings.Callback() {
                        @Override
                        public void onSuccess() {
                            Logger.info(TAG, "切换成功！");
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }
                break;
            case R.id.rb_text_size_large:
                if (isChecked) {
                    AppSettings.getInstance().setFontScale(1.15f, new AppSettings.Callback() {
                        @Override
                        public void onSuccess() {
                            Logger.info(TAG, "切换成功！");
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                }
                break;
            case R.id.sb_night_mode:
                if (isChecked) {
                    // On success the login panel is rebuilt, the switch is pinned to checked, and
                    // EventMessage(2, true) is posted. This fragment receives that message too and
                    // sets the switch to the same value.
                    AppSettings.getInstance().switchToNightMode(new AppSettings.Callback() {
                        @Override
                        public void onSuccess() {
                            refreshLoginState();
                            Logger.info(TAG, "换肤成功！");
                            mSbNightMode.setCheckedNoEvent(true);
                            ToastUtils.showToast(SyezonNewsApp.getAppContext(), " 切换成功！");
                            EventBus.getDefault().post(new EventMessage(2, true));
                        }

                        @Override
                        public void onFailure() {
                            // On failure the switch is turned back off, so it matches the mode
                            // that stayed active.
                            mSbNightMode.setCheckedNoEvent(false);
                            ToastUtils.showToast(SyezonNewsApp.getAppContext(), " 切换失败！");
                        }
                    });
                } else {
                    // This mirrors the night branch: success posts EventMessage(1, false), and
                    // failure turns the switch back on.
                    AppSettings.getInstance().switchToDayMode(new AppSettings.Callback() {
                        @Override
                        public void onSuccess() {
                            refreshLoginState();
                            Logger.info(TAG, "换肤成功！");
                            mSbNightMode.setCheckedNoEvent(false);
                            ToastUtils.showToast(SyezonNewsApp.getAppContext(), " 切换成功！");
                            EventBus.getDefault().post(new EventMessage(1, false));
                        }

                        @Override
                        public void onFailure() {
                            Logger.info(TAG, "换肤成功！");
                            mSbNightMode.setCheckedNoEvent(true);
                            ToastUtils.showToast(SyezonNewsApp.getAppContext(), " 切换失败！");
                        }
                    });
                }
                break;
            case R.id.sb_message_push:
                if (isChecked) {
                    ToastUtils.showToast(SyezonNewsApp.getAppContext(), " 已开启通知！");
                } else {
                    ToastUtils.showToast(SyezonNewsApp.getAppContext(), " 已关闭通知！");
                }
                // The toast is shown before the setting is saved; the stored value is what
                // initViews reads the next time.
                NewsSettings.setMessagePushEnabled(isChecked);

                break;
        }
    }

    /**
     * Emits one empty string once clearDiskCache returns and never calls onComplete. The work runs
     * on whatever scheduler the subscriber picks, so callers must subscribe off the main thread,
     * as viewClicked does.
     */
    private Observable<Object> clearCacheObservable() {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> e) throws Exception {
                Log.i(TAG, "" + e);
                // 清理缓存：
                Glide.get(SyezonNewsApp.getAppContext()).clearDiskCache();
                e.onNext("");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Handles EventBus messages by id. The checks are separate ifs, so each message runs only the
     * branch for its own id. Ids 3 and 5 cast the value to String, so any other value type throws
     * ClassCastException.
     */
    @Override
    protected void onEvent(EventMessage event) {
        if (event.getId() == 3) {
            String tel = (String) event.getValue();
            // Id 3 makes the given number the current account and redraws the panel, which also
            // refreshes currentTel and avatarPath.
            UserManager.getInstance().setCurrentTel(tel);
            refreshLoginState();
        }
        if (event.getId() == 4) {
            UserManager.getInstance().setCurrentTel(null);
            refreshLoginState();
        }
        if (event.getId() == 5) {
            // Id 5 only swaps the shown image. avatarPath is not updated, so the switch-account
            // dialog keeps the path from the last refreshLoginState.
            String path = (String) event.getValue();
            try {
                if (!TextUtils.isEmpty(path)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    mImgUserIcon.setImageBitmap(bitmap);
                } else {
                    mImgUserIcon.setImageResource(R.drawable.ic_user);
                }
            } catch (Exception e) {

            }

        }
        // Ids 2 and 1 set the night switch to checked or unchecked, including when this fragment
        // posted them itself from the theme callbacks.
        if (event.getId() == 2) {
            mSbNightMode.setCheckedNoEvent(true);
        }
        if (event.getId() == 1) {
            mSbNightMode.setCheckedNoEvent(false);
        }
    }
}
