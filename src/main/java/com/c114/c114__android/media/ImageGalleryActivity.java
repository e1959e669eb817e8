/*
 * show packs a comma-joined URL string, a start index and a save flag into the intent. initBundle
 * splits the string and clamps the index. initWidget builds a pager with one ImageView per URL and
 * keeps position in step with the selected page. Saving goes through saveToFileByPermission, which
 * either saves at once or asks for storage permission. EasyPermissions routes the answer to
 * onPermissionsGranted or onPermissionsDenied, and saveToFile then fetches the current page's
 * bitmap with Glide and writes it as a JPEG.
 */
package com.c114.c114__android.media;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.c114.c114__android.R;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.tools.ToastTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Shows pictures full screen, one per page (the URLs joined with commas), from the given one on;
 * the save button keeps the shown picture in the phone's pictures.
 */
public class ImageGalleryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Extra keys shared by show and initBundle; both sides must use the same names.
     */
    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "position";
    private static final String KEY_NEED_SAVE = "save";
    /**
     * Request code sent with the storage request; the callbacks here do not check it.
     */
    private static final int RC_SAVE = 0x02;

    private ViewPager vpImage;
    private TextView tvIndex;
    private ImageView ivSave;

    protected String[] images;
    /**
     * Index of the page shown: set from the intent, updated on every page change, and read by
     * saveToFile to pick the picture.
     */
    protected int position;
    protected boolean needSave;

    public static void show(Context context, String images) {
        // The short form opens at the first picture with saving allowed.
        show(context, images, 0, true);
    }

    public static void show(Context context, String images, int position, boolean needSaveLocal) {
        // A null or empty string starts nothing.
        if (images == null || images.length() == 0) return;
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra(KEY_IMAGES, images);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_NEED_SAVE, needSaveLocal);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_old_image_gallery;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle == null) return false;
        // URLs must not contain commas, since the split would cut one in two; Util.listToString
        // builds the matching joined form.
        images = bundle.getString(KEY_IMAGES, "").split(",");
        // Clamps the start index to 0..length-1: with 3 URLs, -2 becomes 0 and 7 becomes 2.
        position = Math.min(Math.max(bundle.getInt(KEY_POSITION, 0), 0), images.length - 1);
        needSave = bundle.getBoolean(KEY_NEED_SAVE, true);
        return images.length > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        vpImage = findViewById(R.id.vp_image);
        tvIndex = findViewById(R.id.tv_index);
        ivSave = findViewById(R.id.iv_save);
        // The save button is hidden when the caller asked for no saving.
        ivSave.setVisibility(needSave ? View.VISIBLE : View.GONE);
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                // Pages are plain ImageViews built on demand; tapping any picture closes the
                // gallery.
                ImageView imageView = new ImageView(ImageGalleryActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(ImageGalleryActivity.this).load(images[pos]).into(imageView);
                // The view is both added to the container and returned as the page key. That is
                // why isViewFromObject compares by identity and destroyItem removes the object
                // directly.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // Keeping position current makes the save button act on the page now shown.
                position = pos;
                // The counter is one-based: page index 0 of 5 reads "1/5".
                tvIndex.setText((pos + 1) + "/" + images.length);
            }
        });
        // The counter is also set by hand because at index 0 the pager is already there and no
        // selection event fires.
        vpImage.setCurrentItem(position);
        tvIndex.setText((position + 1) + "/" + images.length);
    }

    /** The save button: asks for the storage permission first. */
    public void saveToFileByPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With the permission held, the save runs at once; otherwise the answer comes back through
        // onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, perms)) {
            saveToFile();
        } else {
            EasyPermissions.requestPermissions(this, "请授予保存图片权限", RC_SAVE, perms);
        }
    }

    private void saveToFile() {
        // position is read when the save starts, so a page change while Glide loads does not
        // change which picture is written.
        Glide.with(this).asBitmap().load(images[position]).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // Files go into a sub-folder of the public Pictures directory, which is created
                // with any missing parents on first save.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "c114");
                if (!dir.exists()) dir.mkdirs();
                // The current time in milliseconds names the file, so each save gets a new name.
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG setting; any failure to open or write the
                    // file reaches the catch and shows the failure toast.
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    ToastTools.toast("已保存到 " + file.getAbsolutePath());
                } catch (IOException e) {
                    ToastTools.toast("保存失败");
                }
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant saves at once, so the user need not tap again.
        saveToFile();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastTools.toast("没有存储权限，无法保存图片");
    }
}
