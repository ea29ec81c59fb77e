/*
 * Shows and edits a user's profile, keyed by a phone number from the launch extras: initViews
 * loads the record from UserStore and fills the rows, and each row's click opens a picker dialog
 * or a child activity whose result updates both the shared userInfo object and the row's TextView.
 * Nothing is written to storage until the save button is clicked. A new icon comes from the camera
 * or gallery once a runtime permission is granted. It then passes through a system crop activity
 * into a fresh file in the external cache. photoFile and photoUri carry that file between steps:
 * each launch sets them before onActivityResult reads them back.
 */
package com.belrerel.news.account;

import io.reactivex.functions.Consumer;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.account.store.UserStore;
import com.belrerel.news.account.info.Education;
import com.belrerel.news.account.info.UserInfo;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.device.ToastUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class UserInfoActivity extends BaseActivity {

    /**
     * Phone number from the extras; it is both the key UserStore loads and saves under and the
     * value shown in the tel row.
     */
    private String userTel;
    /**
     * The one record that every edit handler changes; it is set in initViews and persisted only by
     * saveUserInfo.
     */
    private UserInfo userInfo;
    /**
     * Square crop size in pixels, passed to the crop activity as outputX and outputY.
     */
    public static final int CROP_WIDTH = 440;
    public static final int CROP_HEIGHT = 440;

    /**
     * Request codes are compared one by one in onActivityResult, so they must stay distinct: with
     * base 1 they are 2, 3, 4, 6 and 7, apart from the crop codes 8 and 9 below.
     */
    public static final int REQUEST_CODE_BASE = 1;
    public static final int REQUEST_PICK_IMAGE = REQUEST_CODE_BASE + 1;
    public static final int REQUEST_CAPTURE_IMAGE = REQUEST_CODE_BASE + 2;
    public static final int REQUEST_NICKNAME = REQUEST_CODE_BASE + 3;
    public static final int REQUEST_JOB = REQUEST_CODE_BASE + 5;
    public static final int REQUEST_EDU = REQUEST_CODE_BASE + 6;

    @BindView(R.id.img_user_icon)
    CircleImageView mImageUserIcon;
    @BindView(R.id.tv_user_nickname)
    TextView mTvNickName;
    @BindView(R.id.tv_user_birthday)
    TextView mTvBirthDay;
    @BindView(R.id.tv_user_sex)
    TextView mTvSex;
    @BindView(R.id.tv_user_wechat)
    TextView mTvWeChat;
    @BindView(R.id.tv_user_tel)
    TextView mTvTel;
    @BindView(R.id.tv_user_job)
    TextView mTvJob;
    @BindView(R.id.tv_user_edu)
    TextView mTvEdu;
    @BindView(R.id.tv_save)
    TextView mTvSaveUserInfo;

    /**
     * Crop results use separate codes so a gallery crop and a camera crop can be told apart,
     * though both branches then read the same photoUri.
     */
    public static final int REQUEST_CROP_PICK = 0x08;
    public static final int REQUEST_CROP_CAPTURE = 0x09;

    /**
     * Target of the pending capture or crop; launchCamera, cropFromGallery and cropFromDocument
     * overwrite these before starting the external activity, and the crop branches of
     * onActivityResult read them back.
     */
    private Uri photoUri;
    private File photoFile;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;

    public static final String USER_TEL_KEY = "user_tel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so that it exists before any icon click can reach openCamera or
        // openGallery.
        permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initExtras(Bundle arguments) {
        // A missing extra becomes "", which makes initViews close the screen.
        userTel = arguments.getString(UserInfoActivity.USER_TEL_KEY, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onEvent(EventMessage msg) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected PresenterFactory.Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType type) {

    }

    /**
     * This screen does not subscribe to the event bus, although it does post events to it when the
     * icon changes or the user quits.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    @Override
    protected void initViews() {
        if (!TextUtils.isEmpty(userTel)) {
            userInfo = UserStore.loadUserInfo(userTel);
            // The number from the extras overwrites whatever tel the stored record holds, so the
            // tel row always shows the key in use.
            userInfo.setTel(userTel);
            showUserInfo(userInfo);
        } else {
            finish();
        }
    }

    /**
     * Fills each row only when its value is non-empty, and recolors it to mark it as set;
     * otherwise the layout's placeholder text and color stay.
     */
    private void showUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        // The icon is stored as a file path, the photoFile path written after a crop, and is shown
        // only if that file still exists; a decode failure is swallowed and the default image
        // stays.
        if (!TextUtils.isEmpty(userInfo.getIcon()) && new File(userInfo.getIcon()).exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(userInfo.getIcon());
                mImageUserIcon.setImageBitmap(bitmap);
            } catch (Exception e) {

            }
        }
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            mTvNickName.setText(userInfo.getNickName());
            mTvNickName.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
        }
        if (!TextUtils.isEmpty(userInfo.getBirthday()))  {
            mTvBirthDay.setText(userInfo.getBirthday());
            mTvBirthDay.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
        }
        if (!TextUtils.isEmpty(userInfo.getSex())) {
            mTvSex.setText(userInfo.getSex());
            mTvSex.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
        }
        if (!TextUtils.isEmpty(userInfo.getWechatId())) {
            mTvWeChat.setText(userInfo.getWechatId());
            mTvWeChat.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
        }
        // Unlike the other rows, tel keeps its layout color.
        if (!TextUtils.isEmpty(userInfo.getTel())) {
            mTvTel.setText(userInfo.getTel());
        }
        if (!TextUtils.isEmpty(userInfo.getJob())) {
            mTvJob.setText(userInfo.getJob());
            mTvJob.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
        }
        if (!TextUtils.isEmpty(userInfo.getEdu())) {
            mTvEdu.setText(userInfo.getEdu());
            mTvEdu.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
        }
    }

    @OnClick({R.id.img_back, R.id.rl_user_icon, R.id.rl_user_nickname, R.id.rl_user_birthday, R.id.rl_user_sex, R.id.rl_user_wechat, R.id.rl_user_tel, R.id.rl_user_job, R.id.rl_user_edu, R.id.tv_save})
    public void viewClicked(View view) {
        // Clicks on the wechat and tel rows are bound but reach default and do nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                saveUserInfo();
                break;
            case R.id.rl_user_icon:
                showIconDialog();
                break;
            case R.id.rl_user_nickname:
                openActivityForResult(ChangeNickNameActivity.class, REQUEST_NICKNAME);
                break;
            case R.id.rl_user_birthday:
                showBirthdayPicker();
                break;
            case R.id.rl_user_sex:
                showSexDialog();
                break;
            case R.id.rl_user_job:
                openActivityForResult(JobSelectActivity.class, REQUEST_JOB);
                break;
            case R.id.rl_user_edu:
                openActivityForResult(UserEduSelectActivity.class, REQUEST_EDU);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the whole in-memory record under userTel and shows a toast; edits made since the
     * screen opened are lost if the user leaves without this.
     */
    private void saveUserInfo() {
        if (userInfo != null) {
            UserStore.saveUserInfo(userTel, userInfo);
            ToastUtils.showToast(this, "保存成功！");
        }
    }

    private void showQuitDialog() {

        final Dialog dialog = new Dialog(this, R.style.AppDialog);
        View view = View.inflate(this, R.layout.dialog_user_quit, null);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView tvQuit = (TextView) view.findViewById(R.id.tv_quit);
        tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts an event with code 4 before dismissing and closing the screen.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(4));
                dialog.dismiss();
                finish();
            }
        });

        dialog.setContentView(view);
        // The dialog is 275 dp wide, converted to pixels, and its height wraps the content.
        dialog.getWindow().setLayout(DisplayUtil.dipToPx(SyezonNewsApp.getAppContext(), 275.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void showIconDialog() {
        final Dialog dialog = new Dialog(this, R.style.AppDialog);
        View view = View.inflate(this, R.layout.dialog_select_icon_channel, null);
        // Themes the inflated view before it is shown, so the dialog matches the current theme.
        ThemeManager.getInstance().applyTheme(view, true);
        TextView tvSelectLocal = (TextView) view.findViewById(R.id.tv_select_local);
        tvSelectLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice starts the permission request and then dismisses the dialog right
                // away; the result arrives later through onActivityResult.
                openGallery();
                dialog.dismiss();
            }
        });

        TextView tvSelectCamera = (TextView) view.findViewById(R.id.tv_select_camera);
        tvSelectCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                dialog.dismiss();
            }
        });

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.getWindow().setLayout(DisplayUtil.dipToPx(this, 275.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void openCamera() {
        // Requests the runtime permission and launches the camera only if it is granted; a denial
        // ends silently.
        permissionHelper.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            launchCamera();
                        }
                    }
                });
    }

    private void openGallery() {
        // Same flow as openCamera, gated on read access to external storage.
        permissionHelper.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            launchGallery();
                        }
                    }
                });
    }

    private void launchCamera() {
        // The name is the current time in milliseconds, so at 1000 ms the file would be
        // "1000.jpg"; an existing file of that name is replaced with an empty one.
        File captureTmp = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            if (captureTmp.exists()) {
                captureTmp.delete();
            }
            // A failure to create the file is only printed, and the flow goes on with the same
            // path.
            captureTmp.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        photoFile = captureTmp;
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(this, "com.belrerel.news.photo", captureTmp);
        } else {
            photoUri = Uri.fromFile(captureTmp);
        }

        // The camera writes the full image to photoUri; the result intent is not read, and
        // onActivityResult crops that same file.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(captureIntent, REQUEST_CAPTURE_IMAGE);
    }

    private void launchGallery() {
        // Any app that offers images can answer; the chosen URI comes back in the result's data.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");

        startActivityForResult(i, REQUEST_PICK_IMAGE);
    }

    private void startCrop(Uri inPutUri, int outputX, int outputY, int requestCode, Uri outputUri) {
        // Asks the system crop activity for a 1:1 crop of outputX by outputY pixels; with
        // return-data false the image is written as JPEG to outputUri instead of being returned in
        // the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inPutUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Lets the crop app read the input URI that is set as this intent's data.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The output goes only as an extra, which the intent's flags do not reach, so each crop app
        // is granted leave to write it; the input, which may be held for reading only, gets read.
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            grantUriPermission(info.activityInfo.packageName, outputUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens on today's date; the listener stores the chosen date in userInfo and in the row, and
     * enables the save button.
     */
    public void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance(); //得到日历
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so picking the fifth of January 1990 gives year 1990,
                // month 0 + 1 = 1, day 5, formatted as "1990年1月5日".
                String formatDate = String.format("%d年%d月%d日", year, monthOfYear + 1, dayOfMonth);
                mTvBirthDay.setText(formatDate);
                userInfo.setBirthday(formatDate);
                mTvBirthDay.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
                mTvSaveUserInfo.setEnabled(true);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Each of the three choices stores that string resource's text as the sex, updates the row,
     * enables save and dismisses; cancel only dismisses.
     */
    public void showSexDialog() {
        final Dialog dialog = new Dialog(this, R.style.AppDialog);
        View view = View.inflate(this, R.layout.dialog_user_sex, null);
        ThemeManager.getInstance().applyTheme(view, true);
        TextView tvBoy = (TextView) view.findViewById(R.id.tv_boy);

        tvBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvSex.setText(getText(R.string.string_sex_boy));
                userInfo.setSex(getText(R.string.string_sex_boy).toString());
                mTvSaveUserInfo.setEnabled(true);
                mTvSex.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
                dialog.dismiss();
            }
        });

        TextView tvGirl = (TextView) view.findViewById(R.id.tv_girl);
        tvGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvSex.setText(getText(R.string.string_sex_girl));
                userInfo.setSex(getText(R.string.string_sex_girl).toString());
                mTvSaveUserInfo.setEnabled(true);
                mTvSex.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
                dialog.dismiss();
            }
        });

        TextView tvSecret = (TextView) view.findViewById(R.id.tv_secret);
        tvSecret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvSex.setText(getText(R.string.string_sex_secret));
                mTvSaveUserInfo.setEnabled(true);
                mTvSex.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
                userInfo.setSex(getText(R.string.string_sex_secret).toString());
                dialog.dismiss();
            }
        });

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.getWindow().setLayout(DisplayUtil.dipToPx(this, 275.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code has its own branch, and since the codes are distinct at most one runs;
        // a result other than RESULT_OK leaves everything unchanged.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            handlePickedImage(data);
        }

        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK) {
            // Crops the captured photo in place: photoUri is both input and output, at 440 by 440,
            // the same size as CROP_WIDTH and CROP_HEIGHT.
            startCrop(photoUri, 440, 440, REQUEST_CROP_CAPTURE, photoUri);
        }

        if (requestCode == REQUEST_CROP_PICK && resultCode == RESULT_OK) {
            try {
                // Reads the cropped image back from photoUri, which the crop activity wrote to,
                // and records photoFile's absolute path as the icon so showUserInfo can decode it
                // later.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(photoUri));
                mImageUserIcon.setImageBitmap(bitmap);
                userInfo.setIcon(photoFile.getAbsolutePath());
                mTvSaveUserInfo.setEnabled(true);
                // Posts an event with code 5 carrying the new icon path.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(5, photoFile.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (requestCode == REQUEST_CROP_CAPTURE && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(photoUri));
                mImageUserIcon.setImageBitmap(bitmap);
                mTvSaveUserInfo.setEnabled(true);
                userInfo.setIcon(photoFile.getAbsolutePath());
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(5, photoFile.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (requestCode == REQUEST_NICKNAME && resultCode == RESULT_OK) {
            // The extra keys here and below must match what the child activities put into their
            // result intents.
            String nickName = data.getStringExtra("user_nickname");
            mTvNickName.setText(nickName);
            mTvSaveUserInfo.setEnabled(true);
            mTvNickName.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
            userInfo.setNickName(nickName);
        }

        if (requestCode == REQUEST_JOB && resultCode == RESULT_OK) {
            String jobStr = data.getStringExtra("JOB_SELECT_STRING");
            mTvJob.setText(jobStr);
            mTvSaveUserInfo.setEnabled(true);
            mTvJob.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
            userInfo.setJob(jobStr);
        }

        if (requestCode == REQUEST_EDU && resultCode == RESULT_OK) {
            // If the extra is absent, 8 is used as the code; Education.fromCode turns the code
            // into the text that is shown and stored.
            int edtLevel = data.getIntExtra("edt_level", 8);
            mTvEdu.setText(Education.fromCode(edtLevel).toString());
            mTvSaveUserInfo.setEnabled(true);
            mTvEdu.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_tv_user_info_item_detail_new));
            userInfo.setEdu(Education.fromCode(edtLevel).toString());
        }
    }

    private void handlePickedImage(Intent data) {
        // Document URIs need resolving only from API 19 on; at API 19 and below the plain path
        // crops the returned URI directly.
        if (Build.VERSION.SDK_INT > 19) {
            cropFromDocument(data);
        } else {
            cropFromGallery(data);
        }
    }

    private void cropFromGallery(Intent data) {
        // A result without a URI starts no crop.
        Uri uri = data.getData();

        if (uri != null) {
            File captureTmp = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            try {
                if (captureTmp.exists()) {
                    captureTmp.delete();
                }
                captureTmp.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            photoFile = captureTmp;
            if (Build.VERSION.SDK_INT >= 24) {
                photoUri = FileProvider.getUriForFile(this, "com.belrerel.news.photo", captureTmp);
            } else {
                photoUri = Uri.fromFile(captureTmp);
            }
            // The picked URI goes to the crop activity as is, and the crop is written to a new
            // cache file.
            startCrop(uri, CROP_WIDTH, CROP_HEIGHT, REQUEST_CROP_PICK, photoUri);
        }
    }

    // Resolves the picked document to a file path, then crops it into a new cache file
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void cropFromDocument(Intent data) {
        String filePath = null;
        Uri uri = data.getData();

        // Document URIs are resolved according to their provider; any other URI is treated as a
        // plain content or file URI.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:id, so "image:42" gives "42" and the
                // selection "_id=42" against external images.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                filePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A numeric download id selects the public downloads row; other ids (such as
                // "raw:" or "msf:" ones) are looked up through the picked URI itself.
                if (TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    filePath = queryImagePath(contentUri, null);
                } else {
                    filePath = queryImagePath(uri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                filePath = queryImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // A file URI needs no lookup; its path is the file path.
                filePath = uri.getPath();
            }
        } else {
            // A plain content URI is looked up in the media store; a file URI is its own path.
            filePath = "content".equalsIgnoreCase(uri.getScheme()) ? queryImagePath(uri, null) : uri.getPath();
        }
        // If no path could be resolved, no cache file is created and no crop starts, so the pick
        // is dropped silently.
        if (filePath != null) {
            File captureTmp = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            try {
                if (captureTmp.exists()) {
                    captureTmp.delete();
                }
                captureTmp.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            photoFile = captureTmp;
            if (Build.VERSION.SDK_INT >= 24) {
                photoUri = FileProvider.getUriForFile(this, "com.belrerel.news.photo", captureTmp);
            } else {
                photoUri = Uri.fromFile(captureTmp);
            }
            // The crop input is the resolved file; from API 24 a file URI may not leave the app, so
            // the picked URI itself is handed on.
            Uri inputUri = Build.VERSION.SDK_INT >= 24 ? uri : Uri.fromFile(new File(filePath));
            // The crop is written to the fresh cache file, and the REQUEST_CROP_PICK branch later
            // decodes it from photoUri.
            startCrop(inputUri, CROP_WIDTH, CROP_HEIGHT, REQUEST_CROP_PICK, photoUri);
        }
    }

    /**
     * Returns the DATA column of the first matching row for the URI, with an optional raw
     * selection.
     */
    private String queryImagePath(Uri uri, String selection) {
        String path = null;
        // The query may return a null cursor, no rows or no DATA column, and then null is
        // returned. Only the first row's DATA column is read, and the cursor is always closed.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (dataIndex >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(dataIndex);
            }
            cursor.close();
        }
        return path;
    }
}
