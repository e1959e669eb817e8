package com.c114.c114__android;

import android.os.Bundle;

import com.c114.c114__android.media.ImageGalleryActivity;

import java.util.ArrayList;

/** The pictures of an answer (extras "infoList" and "currentPosition"), shown as the image viewer does. */
public class PhotoViewActivity extends ImageGalleryActivity {

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle == null) return false;
        ArrayList<String> list = bundle.getStringArrayList("infoList");
        if (list == null || list.isEmpty()) return false;
        images = list.toArray(new String[0]);
        position = Math.min(Math.max(bundle.getInt("currentPosition", 0), 0), images.length - 1);
        needSave = true;
        return true;
    }
}
