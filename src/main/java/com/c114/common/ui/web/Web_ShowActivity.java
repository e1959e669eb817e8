/*
 * Shows a web page passed in through an Intent inside a WebView that the activity builds itself
 * and adds to a layout container, under a top bar with back and share buttons. A private
 * WebViewClient takes the page title and hides some page elements once a load finishes, and
 * cancels the load on SSL errors, while downloads are handed to an outside browsing intent.
 * Long-pressing a base64 data-URI image opens a dialog to view or save it. Saving passes a storage
 * permission check, then a background thread decodes the data and writes a JPEG to the public
 * Pictures folder, posting results back to the UI thread. onPause requests transient audio focus,
 * which onResume and onDestroy give back.
 */
package com.c114.common.ui.web;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.c114.common.R;
import com.c114.common.base.BaseActivity;
import com.c114.common.databinding.ActivityWebShowBinding;
import com.c114.common.share.bean.Share;
import com.c114.common.ui.web.viewmodel.WebShowViewModel;
import com.c114.common.util.DialogUtil;
import com.c114.common.util.GlideUtils;
import com.c114.common.weight.customview.MyShareDialog;
import com.c114.common.weight.customview.webclient.XWebChromeClient;
import com.c114.common.weight.dialogs.WebSelectDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 文章详情网页
 */
public class Web_ShowActivity extends BaseActivity<WebShowViewModel, ActivityWebShowBinding> implements EasyPermissions.PermissionCallbacks{

    /**
     * Assigned in initView from the binding's top bar; its click steps back in WebView history
     * before it closes the activity.
     */
    ImageView c114IvShowBack;
    LinearLayout line_right;
    TextView tv_ali;
    LinearLayout c114LineLeft;
    TextView c114TopTitle;

    /**
     * Page address from the intent; also shared, and checked to pick the share icon.
     */
    private String url;
    private String tid;
    /**
     * Starts as the intent title; onPageFinished replaces it with the loaded page's title, so
     * sharing uses the latest page's title.
     */
    private String title;
    /**
     * Null when the shorter show overload started the activity; the value "1" hides the share
     * button.
     */
    private String type;
    private String imgurl;
    private Dialog mDialog;

    /**
     * Created in code rather than inflated, then added to the binding's container; onDestroy
     * removes and destroys it.
     */
    WebView webShowType;
    ProgressBar progressBar;
    ImageView img_show;

    /**
     * Intent extra keys; the two show methods put title, weburl, imgurl and, in the second, type.
     */
    public static final String KEY_COOKIE = "cookie_need";
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "weburl";
    public static final String KEY_IMAGEURL = "imgurl";
    public static final String KEY_TYPE = "type";
    public static final String KEY_POSITION = "position";
    public static final String KEY_IMAGE = "images";
    public static final String KEY_NEED_SAVE = "save";

    /**
     * Null until the first onPause fetches it; onResume and onDestroy abandon the focus listener
     * through it only once it is set.
     */
    private AudioManager audioManager;
    private static final int PERMISSION_ID = 1;
    /**
     * Set on the UI thread to the file name after a successful save.
     */
    private String savepath;


    /**
     * Puts no type extra, so the share button stays visible.
     */
    public static void show(Context context, String title, String imgurl,String url) {
        Intent intent = new Intent();
        intent.setClass(context, Web_ShowActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_IMAGEURL, imgurl);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    /**
     * Same as the shorter overload plus the type extra; "1" hides the share button.
     */
    public static void show(Context context, String title, String imgurl,String url,String type) {
        Intent intent = new Intent();
        intent.setClass(context, Web_ShowActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_IMAGEURL, imgurl);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TYPE,type);
        context.startActivity(intent);
    }


    @Override
    public int layoutId() {
        return R.layout.activity_web_show;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        c114IvShowBack = mDatabind.webTop.commTopImgLeft;
        // Built with the application context, not the activity, and added to the container because
        // the inflated layout holds only that container.
        webShowType = new WebView(this.getApplicationContext());
        mDatabind.webShowType.addView(webShowType);
        c114IvShowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses WebView history first, so the back icon behaves like the back key in
                // onKeyDown.
                if (webShowType.canGoBack() ) {
                    webShowType.goBack();
                } else {
                    finish();
                }
            }
        });

        mDatabind.webTop.commTopImgRight.setVisibility(View.VISIBLE);
        mDatabind.webTop.commTopImgRight.setImageResource(R.mipmap.icon_share);

        Intent intent = getIntent();
        url = intent.getStringExtra(KEY_URL);        //  要打开的网页地址
        imgurl = intent.getStringExtra(KEY_IMAGEURL);
        title = intent.getStringExtra(KEY_TITLE);    // topbar的title，从上一个页面传入
        // With no type extra, getStringExtra gives null and equals throws; the empty catch absorbs
        // it and the share button stays visible.
        try {
            type = intent.getStringExtra(KEY_TYPE);
            if (type.equals("1")) {
                mDatabind.webTop.commTopImgRight.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        mDatabind.webTop.commTopTitle.setText(title);    // top bar title

        WebSettings settings = webShowType.getSettings();
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        // From API 21, http resources are allowed inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The binding's progress bar is given to the chrome client before the client is installed.
        webShowType.setWebViewClient(new WebViewClientDemo());
        XWebChromeClient webChromeClient = new XWebChromeClient(this, webShowType);
        webChromeClient.progressBar = mDatabind.webProgressBar;
        webShowType.setWebChromeClient(webChromeClient);
        // Downloads are not handled in the WebView; the link is opened with ACTION_VIEW and the
        // browsable category.
        webShowType.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        // Comes after the settings and clients are set, so they apply to the first load.
        webShowType.loadUrl(url);

        mDatabind.webTop.commTopImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享icon 请使用share_img_c114
                int id = R.drawable.share_img_c114;
                // Defaults are icon share_img_c114 and type 0; a url containing the address
                // checked below switches to share_img_txrjy and type 1.
                int type = 0;
                if (url.contains("https://www.txrjy.com/")) {
                    id = R.drawable.share_img_txrjy;
                    type = 1;
                }

                // title and url are read at click time, so a page that has finished loading is
                // shared with its own title.
                Share mshare = new Share();
                mshare.setAppName("C114");
                mshare.setTitle(title);
                mshare.setDescription(title);
                mshare.setImageUrl(imgurl);
                mshare.setUrl(url);
                mshare.setAppShareIcon(id);
                mshare.setType(type);
                new MyShareDialog(Web_ShowActivity.this, Web_ShowActivity.this, mshare, true).show();
            }
        });

        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);

        webShowType.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test tells what lies under the long press; null or UNKNOWN_TYPE returns
                // false.
                final WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
                if (null == hitTestResult) {
                    return false;
                }
                if (hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) { return false; }
                //如果是图片类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    // 弹出保存图片的对话框
                    final String saveImgUrl = hitTestResult.getExtra();
                    // Only data URIs such as "data:image/png;base64,..." go on; other image urls
                    // return false and get the WebView's default handling.
                    if (saveImgUrl == null || !saveImgUrl.contains(";base64,")) {
                        return false;
                    }
                    // check shows the image in a dialog, save starts the permission-checked save,
                    // and checkQr does nothing.
                    new WebSelectDialog(Web_ShowActivity.this) {
                        @Override
                        public void check() {
                            onWebviewImageShow(saveImgUrl);
                        }

                        @Override
                        public void checkQr() {
                        }
                        @Override
                        public void save() {
                            saveToFileByPermission(saveImgUrl);
                        }
                    };
                }
                // Every path returns false, so the long press is not consumed.
                return false;
            }
        });


    }

    /**
     * Holds the url of the latest save request so the no-argument permission callback can save
     * that same image.
     */
    private String pendingSaveUrl;

    /**
     * EasyPermissions can only call a method without parameters after a grant; the url asked for
     * is kept in pendingSaveUrl, so the same image is saved.
     */
    @AfterPermissionGranted(PERMISSION_ID)
    private void onSavePermissionGranted() {
        // Null when no save was asked for in this instance.
        if (pendingSaveUrl != null) {
            saveToFileByPermission(pendingSaveUrl);
        }
    }

    /**
     * 获取权限
     */
    public void saveToFileByPermission(String url) {
        // Stored before the check, so a grant that arrives later saves this url.
        pendingSaveUrl = url;
        String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            saveToFile(url);
        } else {
            // After the user grants, EasyPermissions calls onSavePermissionGranted through the
            // shared request code.
            EasyPermissions.requestPermissions(this, "请授予保存图片权限", PERMISSION_ID, perms);
        }
    }

    /**
     * 无权限时出现
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, R.string.gallery_save_file_not_have_external_storage_permission, Toast.LENGTH_SHORT).show();
        // Once a permission is permanently denied, the system prompt no longer appears, so the
        // user is sent to the app settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch to the callbacks here and to the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty; the save is rerun by onSavePermissionGranted instead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    private void saveToFile(String url) {
        // Without mounted external storage, a toast is shown and nothing is written.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, R.string.gallery_save_file_not_have_external_storage, Toast.LENGTH_SHORT).show();
            return;
        }
        // Decoding and file writing run off the UI thread; saveImage and save2Album post their
        // toasts back with runOnUiThread.
        new Thread(() -> saveImage(url)).start();
    }

    /**
     * 将base64图片数据解析成bitmap并保存到相册
     * @param data  这个是base64的数据
     */
    public void saveImage(String data) {
        try {
            // Gives null when the bytes are not a decodable image; base64 that fails to decode, or
            // a string without a comma, throws and is caught below.
            Bitmap bitmap = webData2bitmap(data);
            if (bitmap != null) {
                // The pattern yields 14 digits, so the name is those digits plus ".jpg"; two saves
                // in the same second get the same name, and the second write replaces the first
                // file.
                String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                save2Album(bitmap, date + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(Web_ShowActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(Web_ShowActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }
    /**
     * 将bitmap插入系统图库并返回其Uri
     * @param inContext 上下文
     * @param inImage 图片的bitmap
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap in the media store under the title "Title" and returns its
        // content URI as a string, which is parsed into a Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * 通过筛取url的
     * @param webData base64的数据
     */
    public Bitmap webData2bitmap(String webData){
        //根据，切割成两份
        String array[] = webData.split(",");
        //将base64编码的图片转成二进制
        byte[] bytes = Base64.decode(array[1], Base64.DEFAULT);
        //解析成bitmap的数据
        return BitmapFactory.decodeByteArray(bytes,0,bytes.length);
    }

    /**
     * 下载到本地可以查到相机相册中的目录名字为xxx.jpg
     * @param bitmap
     * @param name
     */
    private void save2Album(Bitmap bitmap, String name) {
        // Written straight into the public Pictures directory under the given name.
        File imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            // JPEG at quality 100, so PNG data with transparency is flattened.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            runOnUiThread(() -> {
                // The scanner broadcast makes the new file show in gallery apps; it and the field
                // update run on the UI thread.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                savepath = name;
                ToastUtils.showShort("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> {
                ToastUtils.showShort("保存失败");
            });
            e.printStackTrace();
        } finally {
            try {
                // Closing again after a successful close has no effect; any exception here is
                // ignored.
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Tracks page title, cleans up the page once loaded, and refuses SSL errors.
     */
    private class WebViewClientDemo extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Reads the title after every finished load, including back navigation, so the title
            // field follows the shown page.
            title = view.getTitle();
            //使用js修改dom结构
            webScript(view, "javascript:$('.app-open').hide();");
            // These scripts, like the one above, use the page's own $ function, so they take
            // effect only on pages that define it.
            webScript(view, "javascript:$('#tryOpenApp').hide();");
            webScript(view, "javascript:$('.f_tj').hide();");

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so the page is not shown.
            handler.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its container before destroy so the layout no longer holds
        // it.
        mDatabind.webShowType.removeView(webShowType);
        webShowType.removeAllViews();
        webShowType.destroy();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
        }
    }

    private void webScript(WebView webView, String script) {
        // From API 19, evaluateJavascript runs the script and its result is ignored; older
        // versions run it as a javascript: url.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //Android 4.4及以上使用evaluateJavascript
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        } else {
            webView.loadUrl(script);
        }
    }


    /**
     * Only logs focus changes; it is the key used to request and abandon focus.
     */
    AudioManager.OnAudioFocusChangeListener listener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.d("audioManager", "onAudioFocusChange: " + focusChange);
        }
    };

    @Override
    protected void onResume() {
        // StatService is told before super, matching the call in onPause.
        StatService.onResume(this);
        //可以在此添加您自己的打点逻辑
        super.onResume();
        if (webShowType != null) {
            webShowType.onResume();
        }
        if (audioManager != null) {
            // Gives back the focus requested in onPause.
            audioManager.abandonAudioFocus(listener);
        }
    }

    @Override
    protected void onPause() {
        StatService.onPause(this);
        //可以在此添加您自己的打点逻辑
        super.onPause();
        // Pauses the WebView's processing while the activity is not visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webShowType.onPause();
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            try {
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int count = 0;
                // 最多尝试10次获取音频焦点
                do {
                    // Up to 10 tries for transient focus on the music stream, stopping at the
                    // first grant; failures of all 10 are ignored.
                    int result = audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        Log.d("AudioManager", "I get Audio right: ");
                        break;
                    }
                    count++;
                } while (count < 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key steps through WebView history first; once none is left, default handling closes
        // the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webShowType.canGoBack()) {
            webShowType.goBack();   //如果web可以后退则后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 通过反射将WebView内部配置回调的WindowManager替换为传入的windowManager
     */
    public void setConfigCallback(WindowManager windowManager) {
        // Walks private fields mWebViewCore, mBrowserFrame, then static sConfigCallback (read with
        // get(null)); a missing field throws into the empty catch, leaving everything unchanged.
        try{
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);

            Object configCallback = field.get(null);

            if(null == configCallback){
                return;
            }

            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback,windowManager);
        }catch(Exception e){
        }

    }

    private AlertDialog confirmDialog;

    public void onWebviewImageShow(String img) {
        // The dialog's window gets its own layout, and Glide loads the data URI into its image
        // view.
        confirmDialog = new AlertDialog.Builder(this, R.style.DialogStyletouxiang).create();
        Window window = confirmDialog.getWindow();
        window.setContentView(R.layout.activity_show_web_pic);
        ImageView ivShowWeb = window.findViewById(R.id.iv_basepic);

        ////使用Glide
        GlideUtils.Companion.loadImage(Web_ShowActivity.this,img,ivShowWeb);

        // Size is set after show because the window attributes apply once the dialog is shown.
        confirmDialog.show();
        WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();//获取AlertDialog参数
        //设置dialog的宽高
        params.width = (int) ((ScreenUtils.getScreenWidth()) * 0.9);
        params.height = (int) ((ScreenUtils.getScreenHeight()) * 0.9);
        confirmDialog.getWindow().setAttributes(params);
    }
}
