/*
 * Tests for WebErrorReportActivity start it with an article id, type text into the form and press
 * submit. A non-blank report must reach StandInServer and close the screen with a thank-you toast.
 * A blank one must be rejected on the spot with a prompt and leave the screen open.
 */
package com.belrerel.news.web;

import android.content.Intent;
import android.widget.EditText;

import com.belrerel.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** WebErrorReportActivity sends the report for its article to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WebErrorReportActivityTest {

    /**
     * The server is started once for the whole class, before any activity is built.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.startForTests();
    }

    private WebErrorReportActivity start(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebErrorReportActivity.class)
                .putExtra("error_news_id", 1001L);
        WebErrorReportActivity activity = Robolectric.buildActivity(WebErrorReportActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_error_content)).setText(text);
        activity.findViewById(R.id.btn_submit).performClick();
        return activity;
    }

    @Test
    public void reportIsSentAndTheScreenCloses() throws InterruptedException {
        WebErrorReportActivity activity = start("图片无法显示");
        // The reply comes back off the main thread, so the test polls up to 100 × 50 ms, 5 s in
        // all, and idles the main looper each time to run the posted result.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyReportIsNotSent() {
        // A single space must count as empty, so the text is expected to be trimmed before the
        // check. No waiting is needed because nothing is sent.
        WebErrorReportActivity activity = start(" ");
        assertFalse(activity.isFinishing());
        assertEquals("请填写错误内容", ShadowToast.getTextOfLatestToast());
    }
}
