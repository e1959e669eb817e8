/*
 * Reads the picture address from extra "img_url" and returns false from initBundle when it is
 * absent. Otherwise Glide loads it into the image view, and a tap on the picture finishes the
 * activity.
 */
package com.c114.c114__android;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.c114.c114__android.bases.BaseActivity;


/** One picture of a page (extra "img_url"), full screen; a tap closes it. */
public class Web_PicShowActivity extends BaseActivity {
    private ImageView ivBasepic;

    private String imgUrl;

    @Override
    protected int getContentView() {
        return R.layout.activity_show_web_pic;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        imgUrl = bundle == null ? null : bundle.getString("img_url");
        return imgUrl != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ivBasepic = findViewById(R.id.iv_basepic);
        // Glide.with(this) ties the request to this activity's lifecycle, so the load stops when
        // the activity is destroyed.
        Glide.with(this).load(imgUrl).into(ivBasepic);
        ivBasepic.setOnClickListener(v -> finish());
    }
}
