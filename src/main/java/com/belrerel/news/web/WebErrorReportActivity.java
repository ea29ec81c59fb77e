/*
 * Lets the user send a text report about one article, whose id comes from the extra error_news_id.
 * Submit trims the text, builds a JSON body {id, content}, and posts it through ApiClient's
 * reportError. The reply is parsed with ResponseParser and shown as a toast; the screen closes
 * only when the reply has code 0.
 */
package com.belrerel.news.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.ResponseParser;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.device.ToastUtils;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reports an error in an article (extra error_news_id) to the news backend.
 */
public class WebErrorReportActivity extends BaseActivity {

    private long newsId;
    private EditText mEtContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_error_report;
    }

    @Override
    protected void initExtras(Bundle extras) {
        // A missing extra gives id 0, which is sent as it is.
        newsId = extras.getLong("error_news_id", 0);
    }

    @Override
    protected void initViews() {
        mEtContent = (EditText) findViewById(R.id.et_error_content);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(mEtContent.getText().toString().trim());
            }
        });
    }

    private void submit(String content) {
        // Empty or whitespace-only text (already trimmed by the caller) shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写错误内容");
            return;
        }
        String json;
        try {
            // For example, id 42 and content "typo" give {"id":42,"content":"typo"}.
            json = new JSONObject().put("id", newsId).put("content", content).toString();
        } catch (Exception e) {
            // If building the JSON fails, nothing is sent and no message is shown.
            return;
        }
        // The post and the parsing in map run on the io scheduler, and results arrive on the main
        // thread. bindUntilEvent(DESTROY) stops delivery once the activity is destroyed, so the
        // callbacks never touch a dead screen.
        ApiClient.getApiService()
                .reportError(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<String, ApiResult>() {
                    @Override
                    public ApiResult apply(String s) throws Exception {
                        return new ResponseParser().parse(s);
                    }
                }).compose(this.<ApiResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) {
                        // Code 0 is success: a thanks toast, then the screen closes. Any other
                        // code keeps the screen and its text so the user can retry.
                        if (result.getCode() == 0) {
                            ToastUtils.showToast(WebErrorReportActivity.this, "提交成功，感谢您的反馈");
                            finish();
                        } else {
                            ToastUtils.showToast(WebErrorReportActivity.this, "提交失败，请稍后再试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Network or parse errors show the same failure toast as a non-zero code.
                        ToastUtils.showToast(WebErrorReportActivity.this, "提交失败，请稍后再试");
                    }
                });
    }
}
