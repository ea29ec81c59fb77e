package com.belrerel.news.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.parser.ResponseParser;
import com.belrerel.news.holder.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in and find password through the screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private EventMessage loginEvent;
    /**
     * Filled by start() and emptied only by JUnit making a new test instance, so each test
     * destroys just the screens it opened itself.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Started screens are destroyed after each test, which ends their countdowns. */
    private <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the screen through create, start, resume and becoming visible, so its views
        // can be found and clicked straight away.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            // Runs the lifecycle down to destroy in order, so each screen ends its code countdown
            // and any pending work before the next test.
            controller.pause().stop().destroy();
        }
    }

    @BeforeClass
    public static void startServer() {
        // Runs once for the class; every test shares one server, which is why each test uses its
        // own phone number.
        StandInServer.startForTests();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls up to 250 times, sleeping 20 ms and draining the main looper each time, which
        // gives about 5 s for a server reply to be handled.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a timeout fails here rather than being skipped
        // silently.
        assertTrue(condition.call());
    }

    /** An account made through the service calls the register screen uses. */
    static void createAccount(String phone, String pwd) {
        // Code type 1 is the register code, the type the register screen asks for; the
        // find-password flow uses type 2.
        ApiClient.getApiService().sendVerifyCode("test", phone, 1).blockingFirst();
        String code = StandInServer.verifyCode(phone, 1);
        // A msg of 1 from the parsed reply is what every success check in this class expects.
        assertEquals(1, new ResponseParser().parse(ApiClient.getApiService().register("test", phone, code, pwd).blockingFirst()).getMsg());
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        // Keeps the latest event posted while this test is registered on the default EventBus; the
        // login test reads it afterwards.
        loginEvent = event;
    }

    @Test
    public void registerButtonNeedsProtocolPhonePasswordAndCode() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        Button button = (Button) activity.findViewById(R.id.btn_register);
        type(activity, R.id.edit_account_code, "123456");
        type(activity, R.id.edit_account_pwd, "12345");
        ((CheckBox) activity.findViewById(R.id.cb_user_protocol)).setChecked(true);
        type(activity, R.id.edit_account_phone, "13800001111");
        // A 5-character password keeps the button off even with the code, the protocol and an
        // 11-digit phone all set.
        assertFalse(button.isEnabled());
        type(activity, R.id.edit_account_pwd, "123456789012345678901");
        // 21 characters is also rejected, while the 6-character password on the next step enables
        // the button.
        assertFalse(button.isEnabled());
        type(activity, R.id.edit_account_pwd, "123456");
        assertTrue(button.isEnabled());
        type(activity, R.id.edit_account_phone, "1380000111");
        // A 10-digit phone disables the button again.
        assertFalse(button.isEnabled());
        // the phone fixed last enables the button too
        type(activity, R.id.edit_account_phone, "13800001111");
        assertTrue(button.isEnabled());
        type(activity, R.id.edit_account_code, "12345");
        assertFalse(button.isEnabled());
        type(activity, R.id.edit_account_code, "123456");
        ((CheckBox) activity.findViewById(R.id.cb_user_protocol)).setChecked(false);
        assertFalse(button.isEnabled());
    }

    @Test
    public void registerWithTheSentCode() throws Exception {
        final RegisterActivity activity = start(RegisterActivity.class, null);
        final TextView getCode = (TextView) activity.findViewById(R.id.tvGetRegisterCode);
        type(activity, R.id.edit_account_phone, "13800002222");
        getCode.performClick();
        // "59S" is the first countdown tick after the code is sent, and the text view stays
        // disabled while it counts.
        waitFor(() -> "59S".equals(getCode.getText().toString()));
        assertFalse(getCode.isEnabled());

        type(activity, R.id.edit_account_code, StandInServer.verifyCode("13800002222", 1));
        type(activity, R.id.edit_account_pwd, "secret1");
        ((CheckBox) activity.findViewById(R.id.cb_user_protocol)).setChecked(true);
        activity.findViewById(R.id.btn_register).performClick();
        waitFor(activity::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new ResponseParser().parse(ApiClient.getApiService().login("test", "13800002222", "secret1").blockingFirst()).getMsg());
    }

    @Test
    public void registerTellsWrongCodeAndExistingAccount() throws Exception {
        createAccount("13800003333", "secret1");
        final RegisterActivity activity = start(RegisterActivity.class, null);
        final TextView state = (TextView) activity.findViewById(R.id.tv_register_state);
        type(activity, R.id.edit_account_phone, "13800003333");
        type(activity, R.id.edit_account_code, "000000");
        type(activity, R.id.edit_account_pwd, "secret1");
        ((CheckBox) activity.findViewById(R.id.cb_user_protocol)).setChecked(true);
        activity.findViewById(R.id.btn_register).performClick();
        // The phone already has an account, so the server reports that even though the code 000000
        // is wrong.
        waitFor(() -> "帐号已存在！".equals(state.getText().toString()));

        type(activity, R.id.edit_account_phone, "13800004444");
        activity.findViewById(R.id.btn_register).performClick();
        // With a new phone the same wrong code is reported instead, and the screen stays open.
        waitFor(() -> "验证码错误！".equals(state.getText().toString()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginSetsTheCurrentAccountOrSaysWrongPassword() throws Exception {
        createAccount("13800005555", "secret1");
        // Clearing the current account first reads back as "" below, which shows that a failed
        // login sets no account.
        UserManager.getInstance().setCurrentTel(null);
        EventBus.getDefault().register(this);
        final LoginActivity activity = start(LoginActivity.class, null);
        type(activity, R.id.edit_account_phone, "13800005555");
        type(activity, R.id.edit_account_pwd, "wrong12");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("", UserManager.getInstance().getCurrentTel());

        type(activity, R.id.edit_account_pwd, "secret1");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
        EventBus.getDefault().unregister(this);
        assertEquals("13800005555", UserManager.getInstance().getCurrentTel());
        // A successful login posts an event with id 3 that carries the phone number as its value.
        assertEquals(3, loginEvent.getId());
        assertEquals("13800005555", loginEvent.getValue());
    }

    @Test
    public void findPasswordThenLogInWithTheNewOne() throws Exception {
        createAccount("13800006666", "oldpass1");
        final FindPwdActivity find = start(FindPwdActivity.class, null);
        type(find, R.id.edit_account_phone, "13800006666");
        find.findViewById(R.id.tvGetFindPwdCode).performClick();
        waitFor(() -> "验证码已发送！".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.edit_account_code, StandInServer.verifyCode("13800006666", 2));
        assertTrue(find.findViewById(R.id.btn_find_pwd_next).isEnabled());
        find.findViewById(R.id.btn_find_pwd_next).performClick();
        // The next button only starts ChangePwdActivity; that intent is passed on to the change
        // screen, and no request goes out here.
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(ChangePwdActivity.class.getName(), next.getComponent().getClassName());

        final ChangePwdActivity change = start(ChangePwdActivity.class, next);
        type(change, R.id.edit_account_pwd, "newpass1");
        type(change, R.id.edit_account_pwd_again, "newpass2");
        change.findViewById(R.id.btn_change_pwd).performClick();
        // A mismatch is reported at once on the click, with no wait for the server.
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        // Draining the main looper lets the click debounce admit the next click, as the closing
        // comment of this test describes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(change, R.id.edit_account_pwd_again, "newpass1");
        change.findViewById(R.id.btn_change_pwd).performClick();
        waitFor(change::isFinishing);
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new ResponseParser().parse(ApiClient.getApiService().login("test", "13800006666", "newpass1").blockingFirst()).getMsg());
        // The old password no longer logs in.
        assertNotEquals(1, new ResponseParser().parse(ApiClient.getApiService().login("test", "13800006666", "oldpass1").blockingFirst()).getMsg());

        // a screen closed while its code reply waits in the main thread's queue closes its dialog and drops the reply
        ActivityController<FindPwdActivity> closing = Robolectric.buildActivity(FindPwdActivity.class).setup();
        type(closing.get(), R.id.edit_account_phone, "13800006666");
        // Runs any pending main-thread work before the click, so the queue size read after the
        // click is a baseline that only the code reply will change.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        closing.get().findViewById(R.id.tvGetFindPwdCode).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        ShadowPausedMessageQueue queue = (ShadowPausedMessageQueue) shadowOf(android.os.Looper.getMainLooper().getQueue());
        int queued = queue.internalGetSize();
        // Only sleeps and never drains the looper, so the reply that lands in the queue stays
        // unhandled until the screen is destroyed.
        for (int i = 0; i < 250 && queue.internalGetSize() == queued; i++) {
            Thread.sleep(20);
        }
        closing.pause().stop().destroy();
        assertFalse(progress.isShowing());
        // the click's debounce lets clicks in again on the main looper
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
