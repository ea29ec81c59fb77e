/*
 * Robolectric tests of SettingMoreActivity, AboutActivity and FeedBackActivity, using the shared
 * click and waitFor helpers from the account tests. Which account actions appear depends on the
 * tel held by the UserManager singleton when the screen is built. Quitting clears that tel and
 * updates the open screen. Feedback is rejected when empty and sent to StandInServer otherwise.
 */
package com.belrerel.news.bussiness.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.account.UserManager;
import com.belrerel.news.bussiness.about.AboutActivity;
import com.belrerel.news.bussiness.feedback.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.belrerel.news.account.AccountScreensTest.waitFor;
import static com.belrerel.news.account.UserInfoActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** More settings, about and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingMoreActivityTest {

    @Test
    public void accountActionsShowOnlyWhenLoggedInAndQuitLogsOut() {
        UserManager.getInstance().setCurrentTel(null);
        // With no current tel the quit action is hidden.
        SettingMoreActivity loggedOut = Robolectric.buildActivity(SettingMoreActivity.class).setup().get();
        assertEquals(View.GONE, loggedOut.findViewById(R.id.tv_user_quit).getVisibility());

        // The tel is set before the second activity is built; the first one keeps its logged-out
        // layout.
        UserManager.getInstance().setCurrentTel("13800008888");
        SettingMoreActivity activity = Robolectric.buildActivity(SettingMoreActivity.class).setup().get();
        click(activity, R.id.tv_user_switch_account);
        assertEquals("13800008888", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_current_user_tel)).getText().toString());
        // Cancel closes the switch dialog without changing the account.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        click(activity, R.id.tv_user_quit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        // Confirming quit clears the tel to an empty string and hides the switch action on the
        // same screen.
        assertEquals("", UserManager.getInstance().getCurrentTel());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_user_switch_account).getVisibility());

        click(activity, R.id.rl_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.rl_check_update);
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("新闻", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        // The name and version come from the app's resources.
        assertEquals("版本 1.0", ((TextView) activity.findViewById(R.id.tv_app_version)).getText().toString());
    }

    @Test
    public void feedbackNeedsContentAndIsSent() throws Exception {
        StandInServer.startForTests();
        final FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.findViewById(R.id.tv_submit).performClick();
        // Submitting with no content only shows a toast and keeps the screen open.
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_feedback_content)).setText("字体太小");
        activity.findViewById(R.id.tv_submit).performClick();
        // The screen closes once the send has completed, and only then is the thanks toast shown.
        waitFor(activity::isFinishing);
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
    }
}
