/*
 * Robolectric tests of PersonSettingActivity, which are driven with the click and waitFor helpers
 * shared with the account tests. They cover the cache size readout and clearing, text size, night
 * mode, message push, the update check and the screens each entry opens. Login, account switching
 * and logout are driven by posting EventBus messages and pressing buttons in dialogs. Tests share
 * singleton state in UserManager, AppSettings and NewsSettings, so the account tests reset the
 * current tel to null before building the screen.
 */
package com.belrerel.news.bussiness.me;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.account.FindPwdActivity;
import com.belrerel.news.account.LoginActivity;
import com.belrerel.news.account.RegisterActivity;
import com.belrerel.news.account.UserInfoActivity;
import com.belrerel.news.account.UserManager;
import com.belrerel.news.account.info.UserInfo;
import com.belrerel.news.account.store.UserStore;
import com.belrerel.news.bussiness.about.AboutActivity;
import com.belrerel.news.bussiness.favorite.CategoryFavoriteActivity;
import com.belrerel.news.bussiness.feedback.FeedBackActivity;
import com.belrerel.news.bussiness.setting.PersonSettingActivity;
import com.belrerel.news.bussiness.setting.SettingMoreActivity;
import com.belrerel.news.config.NewsSettings;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.theme.setting.AppSettings;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.belrerel.news.account.AccountScreensTest.waitFor;
import static com.belrerel.news.account.UserInfoActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me page, in its own screen as the news and video headers open it. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call checks only
     * the screen opened by this click.
     */
    private static void assertOpens(Activity activity, int id, Class<?> screen) {
        click(activity, id);
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsCacheAndEntries() throws Exception {
        UserManager.getInstance().setCurrentTel(null);
        // Writes 200 × 1024 = 204800 zero bytes into Glide's photo cache before the screen is
        // built, so the initial size readout has a known value (about 0.195 MB, shown as 0.2MB).
        File cacheDir = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        FileOutputStream out = new FileOutputStream(new File(cacheDir, "cached"));
        out.write(new byte[200 * 1024]);
        out.close();
        final Activity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        final TextView cacheSize = (TextView) activity.findViewById(R.id.tv_cache_size);
        assertEquals("0.2MB", cacheSize.getText().toString());
        // With no current tel the logged-out block is visible and the middle text size is the
        // default.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_user_un_login).getVisibility());
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.rb_text_size_middle)).isChecked());

        click(activity, R.id.rb_text_size_large);
        // Choosing the large text size stores an exact font scale of 1.15, hence the zero
        // tolerance.
        assertEquals(1.15f, AppSettings.getInstance().getFontScale(), 0f);
        click(activity, R.id.sb_night_mode);
        assertTrue(AppSettings.getInstance().isNightMode());
        click(activity, R.id.sb_message_push);
        // One click on the push switch leaves message push disabled in NewsSettings.
        assertFalse(NewsSettings.isMessagePushEnabled());
        click(activity, R.id.rl_check_update);
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.rl_clran_cache);
        // Clearing the cache finishes later, so the label is polled until it reads 0.0MB.
        waitFor(() -> "0.0MB".equals(cacheSize.getText().toString()));

        assertOpens(activity, R.id.rl_my_favorite, CategoryFavoriteActivity.class);
        assertOpens(activity, R.id.rl_feed_back, FeedBackActivity.class);
        assertOpens(activity, R.id.rl_about, AboutActivity.class);
        assertOpens(activity, R.id.rl_setting_more, SettingMoreActivity.class);
        assertOpens(activity, R.id.rl_chang_pwd, FindPwdActivity.class);
        // The login entry is reachable here because the test started logged out.
        assertOpens(activity, R.id.tv_user_login, LoginActivity.class);
    }

    @Test
    public void nightSwitchShowsTheStoredMode() {
        // The stored mode is switched before the activity exists; the switch must pick it up when
        // the screen is created.
        AppSettings.getInstance().switchToNightMode(null);
        Activity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        assertTrue(((android.widget.CompoundButton) activity.findViewById(R.id.sb_night_mode)).isChecked());
    }

    /**
     * Native graphics makes the bitmaps below real pixel data, so the PNG is actually encoded and
     * its size can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loginSwitchAccountAndLogout() throws Exception {
        UserManager.getInstance().setCurrentTel(null);
        Activity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        // an account with an avatar is shown first; the next one has none
        File icon = new File(activity.getCacheDir(), "avatar.png");
        FileOutputStream out = new FileOutputStream(icon);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        UserInfo withIcon = new UserInfo();
        withIcon.setIcon(icon.getAbsolutePath());
        UserStore.saveUserInfo("13800008888", withIcon);
        // Two code-3 messages: the first account has saved info with the avatar, the second has
        // nothing saved, and the screen must follow the latest one.
        EventBus.getDefault().post(new EventMessage(3, "13800008888"));
        EventBus.getDefault().post(new EventMessage(3, "13800009999"));
        assertEquals("13800009999", ((TextView) activity.findViewById(R.id.tv_user_tel)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_user_info).getVisibility());

        click(activity, R.id.rl_user_info);
        // The user-info screen receives the current tel under USER_TEL_KEY.
        assertEquals("13800009999", shadowOf(activity).getNextStartedActivity().getStringExtra(UserInfoActivity.USER_TEL_KEY));

        click(activity, R.id.tv_user_switch_account);
        assertEquals("13800009999", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_current_user_tel)).getText().toString());
        Drawable shown = ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img_user_icon)).getDrawable();
        // The 64-pixel-wide bitmap is not the 8-pixel avatar of the previous account, so the
        // dialog does not carry that icon over to an account without one.
        assertEquals(64, ((BitmapDrawable) shown).getBitmap().getWidth());
        // Creating a new account from the switch dialog opens registration.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_create_new_account).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.tv_user_quit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        // Confirming quit leaves the current tel as an empty string, not null, and the screen
        // returns to its logged-out block without being rebuilt.
        assertEquals("", UserManager.getInstance().getCurrentTel());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_user_un_login).getVisibility());
    }
}
