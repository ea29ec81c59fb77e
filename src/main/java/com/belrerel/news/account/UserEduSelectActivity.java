/*
 * Shows a list of education levels and returns the chosen one to the calling screen. Each option
 * row puts a fixed integer from 1 to 8 in the result under EXTRA_EDU_LEVEL, sets RESULT_OK and
 * closes. The cancel view closes without setting a result. Clicks arrive through viewClicked,
 * wired by UserEduSelectActivity_ViewBinding.
 */
package com.belrerel.news.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.base.fragment.PresenterFactory;

public class UserEduSelectActivity extends BaseActivity {

    /**
     * Key of the integer level in the result Intent. The caller must read the same key in its
     * result handler.
     */
    public static final String EXTRA_EDU_LEVEL = "edt_level";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edu_select;
    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViews() {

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
    protected void onEvent(EventMessage eventMessage) {

    }

    /**
     * The rows map in order to 1 through 8: elementary, middle, high, junior, bachelor, master,
     * phd and other. Cancel sets no result, so the caller gets Android's default RESULT_CANCELED
     * with no data.
     */
    @OnClick({R.id.tv_cancel, R.id.rl_user_edu_elementary, R.id.rl_user_edu_middle, R.id.rl_user_edu_high, R.id.rl_user_edu_junior, R.id.rl_user_edu_bachelor, R.id.rl_user_edu_master, R.id.rl_user_edu_phd, R.id.rl_user_edu_other})
    public void viewClicked(View view) {
        // Built on every click but attached only by the option branches. The cancel branch leaves
        // it unused.
        Intent data = new Intent();
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.rl_user_edu_elementary:
                data.putExtra(EXTRA_EDU_LEVEL, 1);
                setResult(RESULT_OK, data);
                finish();

                break;
            case R.id.rl_user_edu_middle:
                data.putExtra(EXTRA_EDU_LEVEL, 2);
                setResult(RESULT_OK, data);
                finish();

                break;
            case R.id.rl_user_edu_high:
                data.putExtra(EXTRA_EDU_LEVEL, 3);
                setResult(RESULT_OK, data);
                finish();

                break;
            case R.id.rl_user_edu_junior:
                data.putExtra(EXTRA_EDU_LEVEL, 4);
                setResult(RESULT_OK, data);
                finish();

                break;
            case R.id.rl_user_edu_bachelor:
                data.putExtra(EXTRA_EDU_LEVEL, 5);
                setResult(RESULT_OK, data);
                finish();

                break;
            case R.id.rl_user_edu_master:
                data.putExtra(EXTRA_EDU_LEVEL, 6);
                setResult(RESULT_OK, data);
                finish();

                break;
            case R.id.rl_user_edu_phd:
                data.putExtra(EXTRA_EDU_LEVEL, 7);
                setResult(RESULT_OK, data);
                finish();

                break;
            case R.id.rl_user_edu_other:
                data.putExtra(EXTRA_EDU_LEVEL, 8);
                setResult(RESULT_OK, data);
                finish();

                break;
        }
    }
}
