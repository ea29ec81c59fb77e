/*
 * Shows the more-settings screen and sends its clicks, through viewClicked, to other screens, to a
 * toast or to one of two account dialogs. The log out and switch account rows are visible only
 * while UserManager holds a non-empty current phone number. refreshLoginState checks that number
 * when the views are set up and again after a log out. The log out dialog clears the number, posts
 * EventMessage 4 on the default EventBus and hides both rows. The switch account dialog shows the
 * current number and its stored icon, and can open registration.
 */
package com.belrerel.news.bussiness.setting;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.account.FindPwdActivity;
import com.belrerel.news.account.RegisterActivity;
import com.belrerel.news.account.UserManager;
import com.belrerel.news.account.store.UserStore;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.bussiness.about.AboutActivity;
import com.belrerel.news.bussiness.feedback.FeedBackActivity;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.device.ToastUtils;
import com.belrerel.news.holder.EventMessage;

import org.greenrobot.eventbus.EventBus;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * More settings: change password, feedback, update check, about, and the log out and switch
 * account actions, which show only while an account is logged in.
 */
public class SettingMoreActivity extends BaseActivity {

    /**
     * Rows for log out and switch account; their visibility follows the login state.
     */
    TextView mTvQuitAccount;
    TextView mTvSwitchAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_more;
    }

    @Override
    protected void initViews() {
        refreshLoginState();
    }

    private void refreshLoginState() {
        // A null or empty current number counts as logged out, so both rows become GONE; any other
        // value shows them.
        int visibility = TextUtils.isEmpty(UserManager.getInstance().getCurrentTel()) ? View.GONE : View.VISIBLE;
        mTvQuitAccount.setVisibility(visibility);
        mTvSwitchAccount.setVisibility(visibility);
    }

    /**
     * Dispatches on the clicked view's id; an id not listed here does nothing.
     */
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_chang_pwd:
                openActivity(FindPwdActivity.class);
                break;
            case R.id.rl_feed_back:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.rl_check_update:
                // The update check makes no request; it only shows a fixed toast.
                ToastUtils.showToast(this, "已是最新版本！");
                break;
            case R.id.rl_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.tv_user_quit:
                showAccountDialog(R.layout.dialog_user_quit);
                break;
            case R.id.tv_user_switch_account:
                showAccountDialog(R.layout.dialog_switch_account);
                break;
        }
    }

    /**
     * The log out dialog posts event 4 on quit; the switch account dialog shows the current
     * account and opens registration for a new one.
     */
    private void showAccountDialog(int layoutId) {
        final Dialog dialog = new Dialog(this, R.style.AppDialog);
        View layout = View.inflate(this, layoutId, null);
        // One listener serves every button of either dialog. Quit and create-new-account run their
        // action first, and every click, cancel included, then dismisses the dialog.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_quit) {
                    // The number is cleared before refreshLoginState runs below, so that call sees
                    // an empty number and hides both rows.
                    UserManager.getInstance().setCurrentTel(null);
                    EventBus.getDefault().post(new EventMessage(4));
                    refreshLoginState();
                } else if (v.getId() == R.id.tv_create_new_account) {
                    openActivity(RegisterActivity.class);
                }
                dialog.dismiss();
            }
        };
        layout.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        // Only the log out layout gets a quit listener; any other layout id is set up as the
        // switch account dialog.
        if (layoutId == R.layout.dialog_user_quit) {
            layout.findViewById(R.id.tv_quit).setOnClickListener(listener);
        } else {
            String tel = UserManager.getInstance().getCurrentTel();
            ((TextView) layout.findViewById(R.id.tv_current_user_tel)).setText(tel);
            // The icon is a file path; an empty path leaves the layout's own image in place.
            String icon = UserStore.loadUserInfo(tel).getIcon();
            if (!TextUtils.isEmpty(icon)) {
                ((CircleImageView) layout.findViewById(R.id.img_user_icon)).setImageBitmap(BitmapFactory.decodeFile(icon));
            }
            layout.findViewById(R.id.tv_create_new_account).setOnClickListener(listener);
        }
        dialog.setContentView(layout);
        // The width is fixed at 275 dp converted to pixels, and the height wraps the content.
        dialog.getWindow().setLayout(DisplayUtil.dipToPx(this, 275), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
