/*
 * Builds and shows a share sheet anchored at the bottom of the screen, whose buttons hand content
 * to the Umeng share SDK for the QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA and SMS platforms. The
 * first constructor shares one drawable resource as a bare image. The second shares a web link
 * whose URL and title suffix depend on a type code, with a thumbnail loaded from a remote URL or
 * taken from a bundled fallback drawable. Both constructors fill the fields and then call shows or
 * shows1, which inflate the layout and call initView or initView1 to wire the buttons. Click
 * handlers read title, artUrl, descript and image when the click happens, and every share reports
 * through the single shared listener.
 */
package com.c114.c114__android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.c114.c114__android.EditPostActivity;
import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.common.util.CollectionUtil;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.untils.Constant;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

public class MyShareDialog {
    private Dialog dialogcomment;
    private Context context;
    private UMShareAPI mShareAPI;
    private String title;
    /**
     * The button fields are looked up again whenever initView or initView1 runs, and they always
     * point at the most recently built sheet.
     */
    private Button share_qzone,share_qq,share_weixin,share_pyq,share_sina,share_more,share_home;
    private TextView cancel_share;
    private UMImage image;//分享的图片
    private String descript;//描述
    /**
     * The link shared by the web-page variant. It stays null when type is not one of "1" to "5".
     */
    private String artUrl;
    private String imgUrl;
    /**
     * Every share button in both variants uses this listener. Success, error and cancel each show
     * a toast with the platform name and close dialpgP, while onStart does nothing.
     */
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);
            Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialpgP);
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialpgP);
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialpgP);
        }
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };
    private ProgressDialog dialpgP;
    /**
     * Image-only variant: img is a drawable resource id wrapped as the UMImage. Title, description
     * and link stay unset because initView1 shares only the image.
     */
    public MyShareDialog(Dialog dialogcomment, Context context, int img, UMShareAPI mShareAPI) {
        this.dialogcomment = dialogcomment;
        this.context = context;
        this.mShareAPI = mShareAPI;
        dialpgP = new ProgressDialog(context);
        image = new UMImage(context, img);
        shows1(dialogcomment,context);
    }
    //分享title,描述description,url,mshareAPI
    public MyShareDialog(Dialog dialogcomment, Context context, String title, String description, String idOrUrl, UMShareAPI mShareAPI,final String imgUrl,final String type) {
        // type selects the link. With "1", idOrUrl is the full URL. With "2" and "3", forum and
        // question URLs are built from Constant.BASE_FROUMURL1. With "4" and "5", the id is
        // wrapped in fixed page paths. For example, type "2" with id "123" gives the base followed
        // by forum.php?mod=viewthread&tid=123&mobile=yes.
        this.dialogcomment = dialogcomment;
        this.context = context;
        this.title = title+"--C114通信网";
        this.descript = description;
        dialpgP = new ProgressDialog(context);
        // type must be non-null because equals is called on it outside the try. Types "2" and "3"
        // replace the title suffix set just above.
        if(type.equals("1")){
            this.artUrl = idOrUrl;
        }else if(type.equals("2")){
            this.artUrl = Constant.BASE_FROUMURL1(context)+"forum.php?mod=viewthread&tid="+idOrUrl+"&mobile=yes";
            this.title = title+"--通信人家园";
        }else if(type.equals("3")){
            this.artUrl = Constant.BASE_FROUMURL1(context)+"asktech/question.php?qid="+idOrUrl;
            this.title = title+"--通信人家园";
        }else if(type.equals("4")){
            this.artUrl = "http://www.news.example/p/"+idOrUrl+".html";
        }else if(type.equals("5")){
            this.artUrl = "http://www.broadcast.example/p/"+idOrUrl+".html";
        }
        this.mShareAPI = mShareAPI;
        this.imgUrl = imgUrl;
        // An empty imgUrl picks a bundled drawable immediately. Any other URL is loaded
        // asynchronously by Glide, so image is assigned in a callback that can run after this
        // constructor has already shown the sheet.
        try {
            // A null imgUrl throws here, and the catch below then picks the same fallback
            // drawable.
            if(imgUrl.equals("")){
                // Types "1", "4" and "5" use one fallback drawable and types "2" and "3" use the
                // other. Any other type leaves image null.
                if(type.equals("1") || type.equals("4") || type.equals("5")) {
                    image = new UMImage(context, CollectionUtil.drawableToBitamp(context.getResources().getDrawable(R.drawable.share_img_c114)));
                }else if(type.equals("2") || type.equals("3")){
                    image = new UMImage(context, CollectionUtil.drawableToBitamp(context.getResources().getDrawable(R.drawable.share_img_txrjy)));
                }
            }else{
                Glide.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        // This replaces image at callback time, and later clicks pick it up
                        // because each click builds its media fresh.
                        image = new UMImage(context, resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load falls back exactly as an empty imgUrl does.
                        if(type.equals("1") || type.equals("4") || type.equals("5")) {
                            image = new UMImage(context, CollectionUtil.drawableToBitamp(context.getResources().getDrawable(R.drawable.share_img_c114)));
                        }else if(type.equals("2") || type.equals("3")){
                            image = new UMImage(context, CollectionUtil.drawableToBitamp(context.getResources().getDrawable(R.drawable.share_img_txrjy)));
                        }
                    }
                });
            }
        }catch (Exception e){
            // Any exception thrown in the try block, such as a null imgUrl, falls back to the
            // bundled drawable for the type before the trace is printed.
            if(type.equals("1") || type.equals("4") || type.equals("5")) {
                image = new UMImage(context, CollectionUtil.drawableToBitamp(context.getResources().getDrawable(R.drawable.share_img_c114)));
            }else if(type.equals("2") || type.equals("3")){
                image = new UMImage(context, CollectionUtil.drawableToBitamp(context.getResources().getDrawable(R.drawable.share_img_txrjy)));
            }
            e.printStackTrace();
        }
        // The sheet is shown from inside the constructor, so creating the object is enough to
        // display it.
        shows(dialogcomment,context,type);


    }
    /**
     * Looks up the buttons of the share layout and attaches click handlers. Each platform handler
     * builds a UMWeb from title, artUrl, descript and image at click time and shares it with
     * umShareListener as the callback. Because context is cast to Activity, it must be an
     * Activity.
     */
    private void initView(Window window, final Dialog dialogcomment,final String type) {
        share_qzone = (Button) window.findViewById(R.id.share_qzone1);
        share_qq = (Button) window.findViewById(R.id.share_qq1);
        share_weixin = (Button) window.findViewById(R.id.share_weixin_friend1);
        share_pyq = (Button) window.findViewById(R.id.share_weixin_circle1);
        share_sina = (Button) window.findViewById(R.id.share_weibo1);
        share_more = (Button) window.findViewById(R.id.share_more1);
        share_home = (Button) window.findViewById(R.id.share_home);
        // The home button starts hidden and is made visible below only for types "1" and "4".
        share_home.setVisibility(View.GONE);
        cancel_share = (TextView) window.findViewById(R.id.cancel_share);
        cancel_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dismisses the sheet dialog created in shows, not the dialog passed to the
                // constructor.
                dialogcomment.dismiss();
            }
        });
       if(type.equals("1") || type.equals("4")){
           share_home.setVisibility(View.VISIBLE);
       }
        share_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting requires a logged-in user with a bound phone. Without a binding,
                // CheckBindIphone's bind callback opens the editor with the same title and link.
                // Without a login, the login screen opens instead.
                if(IsLogin.checkIsLogin()) {
                    if(IsLogin.checkBindIphone())
                    {
                        EditPostActivity.show(context,title,artUrl);
                    }else{
                        new CheckBindIphone(context) {
                            @Override
                            public void bind() {
                                EditPostActivity.show(context,title,artUrl);
                            }
                        };
                    }
                }else{
                    LoginActivity.show((Activity) context);
                }
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.QQ);
                // A new UMWeb is built on every click, so it uses the current image, including one
                // set later by the Glide callback.
                UMWeb web = new UMWeb(artUrl);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(descript);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            }

        });
        share_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.QZONE);
                UMWeb web = new UMWeb(artUrl);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(descript);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            }
        });
        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN);
                UMWeb web = new UMWeb(artUrl);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(descript);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            }
        });
        share_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN_CIRCLE);
                UMWeb web = new UMWeb(artUrl);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(descript);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                        .setDisplayList()
                        .withMedia(web)
                        .share();
            }
        });
        share_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.SINA);
                UMWeb web = new UMWeb(artUrl);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(descript);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            }
        });
        share_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button shares to SMS and, unlike the platform buttons, makes no isInstall
                // call before sharing.
                UMWeb web = new UMWeb(artUrl);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(descript);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.SMS).setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            }
        });

    }

    /**
     * Wires the same buttons as initView, but without the home button, and each handler shares the
     * bare image instead of a web link. Because context is cast to Activity, it must be an
     * Activity.
     */
    private void initView1(Window window, final Dialog dialogcomment) {
        share_qzone = (Button) window.findViewById(R.id.share_qzone1);
        share_qq = (Button) window.findViewById(R.id.share_qq1);
        share_weixin = (Button) window.findViewById(R.id.share_weixin_friend1);
        share_pyq = (Button) window.findViewById(R.id.share_weixin_circle1);
        share_sina = (Button) window.findViewById(R.id.share_weibo1);
        share_more = (Button) window.findViewById(R.id.share_more1);
        cancel_share = (TextView) window.findViewById(R.id.cancel_share);
        cancel_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogcomment.dismiss();
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.QQ);
                // image comes straight from the resource id given to the first constructor, so it
                // is set before any click can happen.
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener)
                        .withMedia(image)
                        .share();
            }

        });
        share_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.QZONE);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener)
                        .withMedia(image)
                        .share();
            }
        });
        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                        .withMedia(image)
                        .share();
            }
        });
        share_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN_CIRCLE);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                        .setDisplayList()
                        .withMedia(image)
                        .share();
            }
        });
        share_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareAPI.isInstall((Activity) context, SHARE_MEDIA.SINA);
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener)
                        .withMedia(image)
                        .share();
            }
        });
        share_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in initView, SMS is the target here and no isInstall call is made.
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.SMS).setCallback(umShareListener)
                        .withMedia(image)
                        .share();
            }
        });

    }

    /**
     * Creates a new Dialog with the bottom style and fills it with the share layout. It wires the
     * buttons through initView before showing the dialog, then anchors the window at the bottom.
     */
    private void shows(Dialog dialogcomment, Context context,String type) {
        Dialog dialog = new Dialog(context, R.style.DialogStyleBottom);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cotent_share);
        initView(window, dialog,type);
        dialog.show();
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        // 设置全屏属性
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Setting the width to the display width makes the sheet span the whole screen. Getting
        // the display goes through the Activity's window manager, so context must be an Activity.
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
    }
    /**
     * Identical to shows, except that it wires the image-only handlers through initView1.
     */
    private void shows1(Dialog dialogcomment, Context context) {
        Dialog dialog = new Dialog(context, R.style.DialogStyleBottom);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cotent_share);
        initView1(window, dialog);
        dialog.show();
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        // 设置全屏属性
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Same full-width sizing as in shows, taken from the display width.
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
    }
}
