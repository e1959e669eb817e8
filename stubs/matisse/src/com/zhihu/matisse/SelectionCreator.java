// Stand-in for Matisse's SelectionCreator (the picker's settings): starts the system's document picker for the
// chosen image types; only the members this app calls. Grid, theme, engine and camera belong to Matisse's own
// screen, which the system picker replaces, so they are kept but not used.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {
    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) { return this; }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) { return this; }

    public SelectionCreator restrictOrientation(int orientation) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator theme(int themeId) { return this; }

    public SelectionCreator imageEngine(ImageEngine engine) { return this; }

    public SelectionCreator capture(boolean enable) { return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }

    /** Opens the picker; the result comes to the activity's onActivityResult with {@code requestCode}. */
    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) types[i++] = type.toString();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.length == 1 ? types[0] : "image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
