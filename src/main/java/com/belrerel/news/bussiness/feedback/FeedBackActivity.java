/*
 * Collects feedback text and an optional contact, and on submit sends them with the app channel
 * through the API service, parsing the raw response into an ApiResult on an IO thread. Results
 * come back on the main thread. A success toast closes the screen, and any other outcome leaves it
 * open with a toast.
 */
package com.belrerel.news.bussiness.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.ResponseParser;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.device.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the user's feedback and an optional contact to the server.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEditContent;
    private EditText mEditContact;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        mEditContent = (EditText) findViewById(R.id.edit_feedback_content);
        mEditContact = (EditText) findViewById(R.id.edit_feedback_contact);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back image and the submit text have this listener, so any other id is treated
        // as submit.
        if (view.getId() == R.id.img_back) {
            finish();
            return;
        }
        String content = mEditContent.getText().toString().trim();
        // Content that is empty after trimming shows a toast and sends nothing; the contact may be
        // empty and is then sent as an empty string.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请输入反馈内容！");
            return;
        }
        // An exception thrown by the parser in map reaches the error consumer just like a network
        // failure; the stream is bound to ActivityEvent.DESTROY through bindUntilEvent.
        ApiClient.getApiService().feedback(AppInfo.getChannel(), content, mEditContact.getText().toString().trim())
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
                        // Success needs both code 0 and msg 1; for example, code 0 with msg 0
                        // still shows the failure toast.
                        if (result.getCode() == 0 && result.getMsg() == 1) {
                            ToastUtils.showToast(FeedBackActivity.this, "感谢您的反馈！");
                            finish();
                        } else {
                            ToastUtils.showToast(FeedBackActivity.this, "提交失败！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ToastUtils.showToast(FeedBackActivity.this, "当前网络不给力，请检查网络后重试！");
                    }
                });
    }
}
