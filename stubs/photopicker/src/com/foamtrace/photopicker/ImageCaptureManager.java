// Stand-in for photopicker's ImageCaptureManager (takes a photo with the camera app and keeps it as a file): only the members this app calls.
package com.foamtrace.photopicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app declares no FileProvider, so the camera app is not given a file to write: it returns
 * its preview bitmap in the result, which is saved here as a JPEG in the cache folder.
 */
public class ImageCaptureManager {
    private final Context context;

    public ImageCaptureManager(Context context) {
        this.context = context;
    }

    public Intent dispatchTakePictureIntent() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /** Saves the camera result; returns its path, or null if the result holds no picture. */
    public String savePicture(Intent data) throws IOException {
        Object bitmap = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(bitmap instanceof Bitmap)) return null;
        File file = PhotoPickerActivity.newCacheFile(context);
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }
}
