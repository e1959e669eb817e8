/*
 * Screen that shows one of seven QR code images, picked by a number extra from '1' to '7', with a
 * matching title, and builds a share dialog for that same image when it is tapped. onCreate reads
 * the number, wires swipe-to-finish, looks up the views in initView, and then lets puanduan set
 * the title and image. The image's click handler repeats the same number-to-drawable choice to
 * build a MyShareDialog. Any other number keeps the title from initView, leaves the image as the
 * layout has it, and makes taps do nothing.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.widget.MyShareDialog;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.umeng.socialize.UMShareAPI;

public class QRCodeActivity extends Activity implements View.OnClickListener {

    private ImageView img_qrcode;
    private ImageView img_back;
    private TextView title_text;
    private ImageView settingIcon;
    private Dialog dialogcomment;
    /**
     * Selects both the image that is displayed and the one offered for sharing.
     */
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c114_activity_qrcode);
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        // The launching intent must carry extras, since getExtras() is dereferenced here. It must
        // also carry a number string, since later equals calls are made on it.
        number = getIntent().getExtras().getString("number");
        SildingFinishLayout sild = (SildingFinishLayout) findViewById(R.id.sild_qrcode);
        sild.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                finish();
            }
        });
        // initView must come before puanduan, because puanduan writes to title_text and img_qrcode
        // and would hit null fields if it ran first.
        initView();
        puanduan(number);
        img_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch pairs a number with the same drawable that puanduan shows for it;
                // for example, '3' builds the share dialog with guangtongxin_wechat, the image on
                // screen. Keep the two chains in step when adding a code.
                if (number.equals("1")) {
                    MyShareDialog shareDialog = new MyShareDialog(dialogcomment, QRCodeActivity.this, R
                            .mipmap.c114tongxinwangweixin, UMShareAPI.get(QRCodeActivity.this));
                } else if (number.equals("2")) {
                    MyShareDialog shareDialog = new MyShareDialog(dialogcomment, QRCodeActivity.this, R
                            .mipmap.tongxinrenjiayuan_winxin, UMShareAPI.get(QRCodeActivity.this));
                } else if (number.equals("3")) {
                    MyShareDialog shareDialog = new MyShareDialog(dialogcomment, QRCodeActivity.this, R
                            .mipmap.guangtongxin_wechat, UMShareAPI.get(QRCodeActivity.this));
                } else if (number.equals("4")) {
                    MyShareDialog shareDialog = new MyShareDialog(dialogcomment, QRCodeActivity.this, R
                            .mipmap.weixin_zhao, UMShareAPI.get(QRCodeActivity.this));
                } else if (number.equals("5")) {
                    MyShareDialog shareDialog = new MyShareDialog(dialogcomment, QRCodeActivity.this, R
                            .mipmap.zhongguotongxinwang_weibo, UMShareAPI.get(QRCodeActivity.this));
                } else if (number.equals("6")) {
                    MyShareDialog shareDialog = new MyShareDialog(dialogcomment, QRCodeActivity.this, R
                            .mipmap.tongxinrenjiayuan_weibo, UMShareAPI.get(QRCodeActivity.this));
                } else if (number.equals("7")) {
                    MyShareDialog shareDialog = new MyShareDialog(dialogcomment, QRCodeActivity.this, R
                            .mipmap.topnow_wechat, UMShareAPI.get(QRCodeActivity.this));

                }
            }
        });
    }

    private void initView() {
        img_qrcode = (ImageView) findViewById(R.id.img_qrcode);
        img_back = (ImageView) findViewById(R.id.iv_show_back);
        title_text = (TextView) findViewById(R.id.c114_nav_title);
        settingIcon = (ImageView) findViewById(R.id.c114_reader_setting);
        // The settings icon in the title bar is hidden on this screen.
        settingIcon.setVisibility(View.GONE);
        // Default title, which puanduan replaces for numbers '1' to '7'.
        title_text.setText("关注");
        img_back.setOnClickListener(this);
    }

    /**
     * Resolves a drawable resource id and sets it on img_qrcode; the id must name a drawable, or
     * the lookup throws.
     */
    private void showQrImage(int id) {
        Drawable drawable = getResources().getDrawable(id);
        img_qrcode.setImageDrawable(drawable);
    }

    /**
     * Maps the number to a title and a QR image. The values are compared as whole strings, so '01'
     * or ' 1' matches no branch.
     */
    private void puanduan(String str) {
        if (str.equals("1")) {
            title_text.setText("C114通信网 微信");
            showQrImage(R.mipmap.c114tongxinwangweixin);
        } else if (str.equals("2")) {
            title_text.setText("通信人家园 微信");
            showQrImage(R.mipmap.tongxinrenjiayuan_winxin);
        } else if (str.equals("3")) {
            title_text.setText("光通信观察 微信");
            showQrImage(R.mipmap.guangtongxin_wechat);
        } else if (str.equals("4")) {
            title_text.setText("运营商招标 微信");
            showQrImage(R.mipmap.weixin_zhao);
        } else if (str.equals("5")) {
            title_text.setText("C114通信网 微博");
            showQrImage(R.mipmap.zhongguotongxinwang_weibo);
        } else if (str.equals("6")) {
            title_text.setText("通信人家园 微博");
            showQrImage(R.mipmap.tongxinrenjiayuan_weibo);
        } else if (str.equals("7")) {
            title_text.setText("C114今日头条");
            showQrImage(R.mipmap.topnow_wechat);

        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so only its id is handled.
        switch (v.getId()) {
            case R.id.iv_show_back:
                onBackPressed();
                finish();
                break;
        }
    }

}
