/*
 * Screen that is opened with a file string, keeps it from its launch bundle, and closes when its
 * back icon is tapped.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.bases.BaseActivity;

public class PdfShowActivity extends BaseActivity {
    public static final String KEY_FILE = "file";
    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.pdfView)
    RelativeLayout pdfView;
    private String file;

    /**
     * Start the screen through this method so the file travels under KEY_FILE, the key that
     * initBundle reads back.
     */
    public static void show(Context context,String file){
        Intent intent = new Intent(context,PdfShowActivity.class);
        intent.putExtra(KEY_FILE,file);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pdf_show;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Bundle.getString yields null when the extra is missing, so file may be null.
        file = bundle.getString(KEY_FILE);
        return true;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Bound to the back icon; finishing the activity is its only effect.
     */
    @OnClick(R.id.c114_iv_show_back)
    public void onViewClicked() {
        finish();
    }
}
