/*
 * Exercises the profile screen end to end under Robolectric, driving each picker activity and
 * dialog and checking what gets saved and shown again. Each picker is built from the intent the
 * profile screen started, and its finished result is handed back with callOnActivityResult under
 * the request code the screen uses. The camera test writes a real PNG into the file the screen
 * created and checks that the saved icon path points to it. The gallery test answers the picked
 * URI through the Gallery provider and reads the URI grants back from RecordingContext.
 */
package com.belrerel.news.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.account.store.UserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static com.belrerel.news.account.AccountScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen with its pickers; saved edits come back when it is reopened. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Profile key for every test here: passed as the user_tel extra and used again to load the
     * stored record through UserStore.
     */
    private static final String TEL = "13800007777";

    /**
     * Builds and sets up a fresh profile screen for TEL, so a second call shows whatever the
     * previous screen saved.
     */
    private static UserInfoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("user_tel", TEL);
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    /** A click, then the main looper runs (ButterKnife's listeners take no second click before). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted before the caller inspects the
        // screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Hands the finished picker's result back under the request code it was started with. */
    private static void returnResult(Activity activity, int requestCode, Activity picker) {
        // Only a finished picker has a final result code and intent, so a picker that did not
        // finish fails here instead of returning a stale result.
        assertTrue(picker.isFinishing());
        shadowOf(activity).callOnActivityResult(requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void editedProfileIsSavedAndShownAgain() throws Exception {
        // The phone number shown comes from the user_tel extra, not from the stored profile.
        UserInfoActivity activity = open();
        assertEquals(TEL, ((TextView) activity.findViewById(R.id.tv_user_tel)).getText().toString());

        // The started nickname picker is rebuilt from the recorded intent, because Robolectric
        // only records started activities and never launches them.
        click(activity, R.id.rl_user_nickname);
        ChangeNickNameActivity nick = Robolectric.buildActivity(ChangeNickNameActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) nick.findViewById(R.id.edit_nickname)).setText("小明");
        // Saving sets the picker's result and finishes it, which returnResult checks before
        // forwarding.
        nick.findViewById(R.id.tv_save).performClick();
        returnResult(activity, UserInfoActivity.REQUEST_NICKNAME, nick);

        click(activity, R.id.rl_user_job);
        final JobSelectActivity jobs = Robolectric.buildActivity(JobSelectActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // the loading view stands in for the list until the jobs are in
        waitFor(() -> jobs.findViewById(R.id.rv_info_list) != null
                && ((RecyclerView) jobs.findViewById(R.id.rv_info_list)).getChildCount() > 0);
        final RecyclerView list = (RecyclerView) jobs.findViewById(R.id.rv_info_list);
        // The first row is a category that has jobs, so tapping it opens the job level and the
        // title becomes that category's name.
        list.getChildAt(0).performClick();
        assertEquals("IT", ((TextView) jobs.findViewById(R.id.tv_title)).getText().toString());
        // back to the categories, then a category without jobs is the choice itself
        jobs.onBackPressed();
        // Going back to the category level changes the rows. Idling lets the adapter's update run
        // before the list is laid out again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(0, 0);
        // A hand layout of 480 by 2000 pixels leaves room for at least five attached row views, so
        // getChildAt(4) finds the fifth category.
        list.layout(0, 0, 480, 2000);
        list.getChildAt(4).performClick();
        // Picking a category that has no jobs ends the picker at once, with the category name
        // itself as the result string.
        assertEquals("学生", shadowOf(jobs).getResultIntent().getStringExtra(JobSelectActivity.EXTRA_STRING));
        returnResult(activity, UserInfoActivity.REQUEST_JOB, jobs);

        click(activity, R.id.rl_user_edu);
        UserEduSelectActivity edu = Robolectric.buildActivity(UserEduSelectActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Education uses the click helper, so the result is set only after the looper has run.
        click(edu, R.id.rl_user_edu_bachelor);
        returnResult(activity, UserInfoActivity.REQUEST_EDU, edu);

        click(activity, R.id.rl_user_sex);
        // The sex choice is a dialog inside the profile screen, so its choice applies directly
        // with no activity result.
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.tv_girl).performClick();

        // Nothing is stored until save is clicked. The toast confirms the save, and the reopened
        // screen below reads back what was stored.
        click(activity, R.id.tv_save);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        // A new activity instance, so these values can only come from storage, not from the first
        // screen's views.
        UserInfoActivity again = open();
        assertEquals("小明", ((TextView) again.findViewById(R.id.tv_user_nickname)).getText().toString());
        assertEquals("学生", ((TextView) again.findViewById(R.id.tv_user_job)).getText().toString());
        assertEquals("本科", ((TextView) again.findViewById(R.id.tv_user_edu)).getText().toString());
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_user_sex)).getText().toString());
    }

    /**
     * Native graphics mode makes Bitmap compress and decode real pixels, so the 8-pixel width
     * written below can be read back from the shown avatar.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraAvatarIsStoredAsTheCroppedFile() throws Exception {
        // With the camera permission already granted, choosing the camera starts the capture at
        // once, without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoActivity activity = open();
        click(activity, R.id.rl_user_icon);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_camera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        File[] shots = activity.getExternalCacheDir().listFiles();
        // Takes the last file listed in the external cache directory as the capture target the
        // screen created before starting the camera.
        File shot = shots[shots.length - 1];
        FileOutputStream out = new FileOutputStream(shot);
        // Writes an 8 by 8 PNG into that file, as a camera app would, so the later decode has real
        // content.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The capture returns no data intent, so the screen has to go on from the file it created
        // itself.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop also returns no data. The stored path below equals the capture file, so the
        // crop output is that same file.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        click(activity, R.id.tv_save);

        String icon = UserStore.loadUserInfo(TEL).getIcon();
        assertEquals(shot.getAbsolutePath(), icon);
        assertTrue(new File(icon).isFile());
        // reopened, the stored file is decoded and shown instead of the 64px default
        Drawable shown = open().mImageUserIcon.getDrawable();
        // Width 8 is the written PNG, while the default icon would decode at 64 pixels.
        assertEquals(8, ((BitmapDrawable) shown).getBitmap().getWidth());
    }

    /** A picker's provider: a row with a file path, or (path null) one with only a name. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so a test can choose the row shape before each query. The provider instance
         * itself is created by Robolectric, not by the test.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The only column is _display_name when path is null, and MediaStore's DATA column
            // otherwise. Either way the cursor has exactly one row.
            MatrixCursor cursor = new MatrixCursor(new String[]{path == null ? "_display_name" : MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path == null ? "1.jpg" : path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The Config applies RecordingContext to this test only, so grantUriPermission calls land in
     * the grants map.
     */
    @Test
    @Config(shadows = RecordingContext.class)
    public void galleryPickIsCroppedFromThePickedUri() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        UserInfoActivity activity = open();
        click(activity, R.id.rl_user_icon);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_local).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        Intent picked = new Intent().setData(Uri.parse("content://gallery/images/1"));

        // no file path behind the picked image: nothing is cropped and the screen stays
        Gallery.path = null;
        // With only a display name in the row, the screen starts no crop. The assertion below
        // checks that nothing was started.
        shadowOf(activity).callOnActivityResult(UserInfoActivity.REQUEST_PICK_IMAGE, Activity.RESULT_OK, picked);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // the crop gets the picked URI itself with leave to read it, and the crop app may write the output
        ComponentName cropper = new ComponentName("com.example.crop", "com.example.crop.Crop");
        // Registering an activity whose filter matches the crop action with image data gives the
        // screen a package to resolve and grant URIs to.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(cropper);
        IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(cropper, filter);
        // A path in the DATA column lets the pick go on to the crop.
        Gallery.path = new File(activity.getCacheDir(), "1.jpg").getAbsolutePath();
        shadowOf(activity).callOnActivityResult(UserInfoActivity.REQUEST_PICK_IMAGE, Activity.RESULT_OK, picked);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop works on the content URI that was picked, not on the file path the provider
        // returned.
        assertEquals(picked.getData(), crop.getData());
        int grants = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        // Masking with both grant flags shows that the intent itself carries read permission only,
        // with no write.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, crop.getFlags() & grants);
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop package got read and write on the output URI through grantUriPermission. The
        // key is package name, a space, then the URI.
        assertEquals(Integer.valueOf(grants), RecordingContext.grants.get("com.example.crop " + output));
    }

    /** Records the URI grants the screen hands out, which the host otherwise drops. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class RecordingContext extends ShadowContextImpl {
        /**
         * Static and never cleared: a later grant for the same package and URI overwrites the
         * earlier flags.
         */
        static final Map<String, Integer> grants = new HashMap<>();

        @Implementation
        protected void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
            // Records the grant without passing it to the host context.
            grants.put(toPackage + " " + uri, modeFlags);
        }
    }
}
