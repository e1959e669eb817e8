/*
 * Lets the user choose a new avatar image from the gallery or the camera, crops it to a 200x200
 * square and uploads it. onCreate reads the "number" extra and asks for permissions: "1" leads to
 * a gallery pick, any other value to a camera capture. Results come back through onActivityResult
 * as a chain: 1 (camera) and 2 (gallery) open the crop screen, and 0 (crop done) starts the
 * upload. The upload runs on a worker thread and reports to mHandler, which saves the new avatar,
 * posts events and finishes the screen. Fields set by one step (origUri, protraitPath,
 * protraitFile, cropFileName, userEntity) are read by a later step.
 */
package com.c114.c114__android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.beans.AgainLoadUserImage;
import com.c114.common.base.AppCommonKt;
import com.c114.common.ui.Activity.bean.UserEntity;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.common.util.CacheUtil;
import com.c114.common.util.FileUtil;
import com.c114.c114__android.tools.ImageUtils;
import com.c114.c114__android.tools.PermissionUtils;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUserUntil;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.HttpRollingUtils;
import com.c114.c114__android.widget.SildingFinishLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SelectPicActivity extends Activity {
    @BindView(R.id.sild_selectpic)
    SildingFinishLayout sildSelectpic;
    private Bitmap protraitBitmap;
    private Dialog mDialog;
    private final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    /**
     * Storage plus camera permissions, requested before a camera capture.
     */
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Storage permissions only, requested before a gallery pick.
     */
    private final String[] PERMISSIONS1 = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request codes for permission requests, matched in onRequestPermissionsResult; they are
     * separate from the activity-result codes 0, 1 and 2.
     */
    private final int REQUEST_CODE_ACTION_PICK_ = 1;
    private final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * The value "1" selects the gallery path; any other value selects the camera.
     */
    private String number;
    /**
     * cropUri, cropFileName, protraitPath and protraitFile are all set together by
     * getUploadTempFile and point at the crop output file.
     */
    private Uri cropUri;
    private String cropFileName;
    private String theLarge;
    /**
     * Camera output Uri, kept so onActivityResult can crop it without reading the returned Intent.
     */
    private Uri origUri;
    private String protraitPath;
    private File protraitFile;
    /**
     * The raw upload response and its parsed form are written on the worker thread; mHandler reads
     * userEntity afterwards.
     */
    private String backDates;
    private UserEntity userEntity;
    private Unbinder unbinder;
    private String info;
    private String message;
    /**
     * Crop output directory under the external storage root; the camera writes to a different
     * folder, "/c114/Camera/".
     */
    private static final String FILE_SAVEPATH = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/C114/Portrait/";

    /**
     * Width and height in pixels requested from the crop screen.
     */
    private static final int CROP = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectpic);
        StatusBarUtil.setStatusBarMode(this,true,R.color.color_start);
        unbinder = ButterKnife.bind(this);
        sildSelectpic.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                SelectPicActivity.this.finish();
            }
        });
        // The launching Intent must carry a "number" string extra; getExtras() returns null when
        // the Intent has no extras, and this call then throws.
        number = getIntent().getExtras().getString("number");
        punduan(number);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife view references bound in onCreate.
        unbinder.unbind();
    }

    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }

    /**
     * Builds the crop destination. Example: a source ending in ".png" gives
     * "c114_crop_<yyyyMMddHHmmss>.png", and a source with no extension gives ".jpg". Returns null
     * when external storage is not mounted, so the crop Intent then has a null output.
     */
    private Uri getUploadTempFile(Uri uri) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File file = new File(FILE_SAVEPATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            String nameString = new SimpleDateFormat("yyyyMMddHHmmss")
                    .format(new Date());
            // Tries the path encoded in the Uri first and falls back to a MediaStore lookup when
            // that path is empty.
            String file_Path = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
            String sourcePath = file_Path;
            if (StringUtils.isEmpty(file_Path)) {
                sourcePath = ImageUtils.getAbsoluteImagePath(this, uri);
            }
            String postfix = FileUtil.getFileFormat(sourcePath);
            cropFileName = "c114_crop_" + nameString + "."
                    + (StringUtils.isEmpty(postfix) ? "jpg" : postfix);
            protraitPath = FILE_SAVEPATH + cropFileName;
            protraitFile = new File(protraitPath);
            cropUri = Uri.fromFile(protraitFile);
            return this.cropUri;
        } else {
            return null;
        }
    }

    /**
     * Entry point from the permission-result callback; failures show a toast and leave the screen
     * open.
     */
    private void openCream() {
        try {
            startTakePhoto();
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.toast("打开相机失败");
        }
    }

    /**
     * The request code passed in each branch is the one onRequestPermissionsResult switches on, so
     * each branch resumes the same action after the permission dialog.
     */
    private void punduan(String number) {
        if (number.equals("1")){
            PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS1,
                    REQUEST_CODE_ACTION_PICK_, new PermissionUtils.PermissionRequestSuccessCallBack(){
                        @Override
                        public void onHasPermission() {
                            try {
                                startImagePick();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastTools.toast("打开图库失败");
                            }
                        }
                    });
        }else {
            PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS,
                    REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                        @Override
                        public void onHasPermission() {
                            try {
                                startTakePhoto();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastTools.toast("打开相机失败");
                            }
                        }
                    });
        }
    }

    /**
     * Keeps the loading dialog in mDialog so closeDialog can dismiss it when the upload result
     * arrives.
     */
    private void showDialog() {
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);
        mDialog.show();
    }

    /**
     * Asks the system crop screen for a 1:1 region scaled to CROP x CROP and written to the file
     * from getUploadTempFile. Request code 0 sends the result to uploadNewPhoto.
     */
    private void startActionCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUploadTempFile(uri));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP);
        intent.putExtra("outputY", CROP);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, 0);
    }

    private void startImagePick() {
        // Below KitKat it uses GET_CONTENT; otherwise it uses ACTION_PICK on external images. Both
        // use request code 2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        }
    }

    /**
     * Launches the camera with a timestamped "c114_<yyyyMMddHHmmss>.jpg" target. If storage is not
     * mounted, filepath stays empty, so it shows a toast and launches nothing.
     */
    private void startTakePhoto() {
        String filepath = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            filepath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/c114/Camera/";
            File path = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
        }
        if (StringUtils.isEmpty(filepath)) {
            Toast.makeText(SelectPicActivity.this,
                    "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        String nameString = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        String filename = "c114_" + nameString + ".jpg";
        origUri = Uri.fromFile(new File(filepath, filename));
        theLarge = filepath + filename;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, origUri);
        // Request code 1 routes the capture result to the crop step.
        startActivityForResult(intent, 1);
    }

    /**
     * Uploads only if the cropped file decodes to a thumbnail. With no bitmap, no dialog or thread
     * starts and the screen stays open.
     */
    private void uploadNewPhoto() {
        // protraitFile is non-null whenever protraitPath is non-empty, because getUploadTempFile
        // assigns both together.
        if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {
            protraitBitmap = ImageUtils
                    .loadImgThumbnail(protraitPath, 200, 200);
            Log.i("lujing", protraitPath);
        }
        if (protraitBitmap != null) {
            showDialog();
            // Network I/O runs off the main thread. Results go back through mHandler: 0 for
            // success, 1 for failure. Any exception is reported as a failure.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Waits two seconds before sending the request.
                        Thread.sleep(2000);
                        // Sends the cropped file, under its generated name, together with the
                        // cached user's credentials to the forum base URL plus IMAGE_UP_URL. A
                        // null response counts as failure.
                        backDates = HttpRollingUtils.UploadImage(
                                protraitFile,
                                cropFileName,
                                CacheUtil.INSTANCE.getUser().getUsername(),
                                CacheUtil.INSTANCE.getUser().getPassword(),
                                Constant.BASE_FROUMURL1(SelectPicActivity.this)
                                        + Constant.IMAGE_UP_URL);
                        if (backDates != null) {
                            // The response is XML; after success, its message is used as the new
                            // avatar value.
                            userEntity = XmlUserUntil.xmlUserUtilStringToList(backDates);
                            info = userEntity.getInfo();
                            // Success only when the parsed info is exactly "true". A null info
                            // throws and the catch reports it as a failure.
                            if (info.equals("true")) {
                                mHandler.sendEmptyMessage(0);
                            } else {
                                mHandler.sendEmptyMessage(1);
                            }
                        } else {
                            mHandler.sendEmptyMessage(1);
                        }
                    } catch (Exception localException) {
                        mHandler.sendEmptyMessage(1);
                    }
                }
            });
            t.start();
        }
    }

    //上传头像
    private Handler mHandler = new Handler() {
        // The no-argument Handler is created while the Activity is built, so these cases run on
        // the main thread and can touch dialogs and toasts.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    closeDialog();
                    SharedPreferences.Editor localEditor = C114Application
                            .sharepLog().edit();
                    // Stores the server-returned avatar under "author_avatar"; commit writes
                    // synchronously before the events below are posted.
                    localEditor.putString("author_avatar", userEntity.getMessage());
                    localEditor.commit();
                    // Listeners are told through both RxBus and the shared event view model, which
                    // receives the new avatar value.
                    RxBus.getInstance().post(new AgainLoadUserImage(true)
                    );
                    AppCommonKt.getEventViewModel().getEvent_update_user_icon().postValue(userEntity.getMessage());
                    Toast.makeText(SelectPicActivity.this, "上传成功",
                            Toast.LENGTH_LONG).show();
                    SelectPicActivity.this.finish();
                    break;
                case 1:
                    closeDialog();
                    // Failure is also broadcast, with false, so listeners can react.
                    RxBus.getInstance().post(new AgainLoadUserImage(false));
                    Toast.makeText(SelectPicActivity.this, "上传失败",
                            Toast.LENGTH_LONG).show();
                    SelectPicActivity.this.finish();
                    break;
            }
        }
    };

    /**
     * Any non-OK result, such as a cancel, closes the screen. Otherwise, 1 crops the camera file,
     * 2 crops the picked image and 0 uploads the crop.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            this.finish();
            return;
        }
        switch (requestCode) {

            case 0:
                uploadNewPhoto();
                break;
            case 1:
                try {
                    // Uses the Uri saved in startTakePhoto, because the camera wrote to
                    // EXTRA_OUTPUT.
                    startActionCrop(origUri);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastTools.toast("拍照失败");
                }
                break;
            case 2:
                try {
                    // The picked image's content Uri; a null data Intent throws and is caught
                    // here.
                    startActionCrop(data.getData());
                } catch (Exception e) {
                    ToastTools.toast("选图失败");
                }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For the gallery, granted permissions start the pick, and any denial closes the
            // screen.
            case REQUEST_CODE_ACTION_PICK_:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS1,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                try {
                                    startImagePick();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastTools.toast("打开图库失败");
                                }
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                SelectPicActivity.this.finish();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                SelectPicActivity.this.finish();
                            }
                        });
                break;
            // For the camera, granted permissions open it through openCream, and any denial closes
            // the screen.
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                        new PermissionUtils.PermissionCheckCallBack() {

                            @Override
                            public void onHasPermission() {
                                SelectPicActivity.this.openCream();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                SelectPicActivity.this.finish();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                SelectPicActivity.this.finish();
                            }
                        });
                break;
        }
    }
}
