// Stand-in for photopicker's picker screen (lets the user choose photos and returns their file paths): only the members this app calls.
package com.foamtrace.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system's image chooser (with the camera app offered beside it when asked), copies the
 * chosen images into the cache folder, and returns the earlier selection plus the new files (up
 * to the maximum) as "select_result". Must be declared in the app's manifest.
 */
public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_MAX_TOTAL = "max_select_count";
    public static final String EXTRA_SELECTED = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    private static final int REQUEST_PICK = 1;

    private ImageCaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captureManager = new ImageCaptureManager(this);
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_SELECT_MODE, true));
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureManager.dispatchTakePictureIntent()});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<String> picked = new ArrayList<>();
        try {
            String photo = captureManager.savePicture(data);
            if (photo != null) picked.add(photo);
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) picked.add(copy(clip.getItemAt(i).getUri()));
            } else if (data.getData() != null) {
                picked.add(copy(data.getData()));
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean multi = getIntent().getBooleanExtra(EXTRA_SELECT_MODE, true);
        int max = multi ? getIntent().getIntExtra(EXTRA_MAX_TOTAL, 9) : 1;
        ArrayList<String> result = new ArrayList<>();
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (multi && selected != null) result.addAll(selected);
        for (String path : picked) {
            if (result.size() < max && !result.contains(path)) result.add(path);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        finish();
    }

    private String copy(Uri uri) throws IOException {
        File file = newCacheFile(this);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }

    static File newCacheFile(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "photopicker");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        return File.createTempFile("photo_", ".jpg", dir);
    }
}
