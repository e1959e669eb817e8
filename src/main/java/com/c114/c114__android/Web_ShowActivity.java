/*
 * Shows a web page whose URL arrives in the launching intent, with a share button, back navigation
 * through the WebView's history, and a long-press menu that can view or save inline base64 images.
 * After each finished page load, the same URL is fetched again with OkHttp and parsed with Jsoup;
 * if a hidden video source is found, control passes to ALPlayerActivity and this screen finishes.
 * Saving an image goes through saveToFileByPermission, which stores the argument in pendingSaveUrl
 * so that the EasyPermissions re-entry can repeat the call once permission is granted. The
 * decoding and file writing then run on a worker thread, and the result comes back through
 * runOnUiThread. Transient audio focus is taken in onPause and given up in onResume and onDestroy.
 */
package com.c114.c114__android;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.common.util.DialogUtil;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.ui.dialog.WebSelectDialog;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.ScreenWH;
import com.c114.c114__android.videoui.ALPlayerActivity;
import com.c114.c114__android.webclient.MyWebChromeClient;
import com.c114.c114__android.widget.MyShareDialog;
import com.tencent.stat.StatService;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 网页展示
 */
public class Web_ShowActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Intent extra keys; the show methods write title, image URL, URL and type, and initData reads
     * those same four.
     */
    public final static String KEY_TITLE = "title";
    public final static String KEY_IMAGE = "images";
    public final static String KEY_URL = "weburl";
    public final static String KEY_TYPE = "type";
    public final static String KEY_POSITION = "position";
    public final static String KEY_IMAGEURL = "imgurl";
    public final static String KEY_NEED_SAVE = "save";
    public final static String KEY_COOKIE = "cookie_need";

    /**
     * Launches without a type extra, so the type field is null in initData.
     */
    public static void show(Context context, String title, String imgurl, String weburl) {
        Intent intent = new Intent();
        intent.setClass(context, Web_ShowActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_IMAGEURL, imgurl);
        intent.putExtra(KEY_URL, weburl);
        context.startActivity(intent);
    }

    /**
     * Same launch as above, plus a type string that initData stores in the type field.
     */
    public static void show(Context context, String title, String imgurl, String weburl, String type) {
        Intent intent = new Intent();
        intent.setClass(context, Web_ShowActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_IMAGEURL, imgurl);
        intent.putExtra(KEY_URL, weburl);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Filled in by Web_ShowActivity_ViewBinding; these fields are null before binding and are set
     * back to null by unbind.
     */
    @BindView(R.id.c114_line_right)
    LinearLayout line_right;
    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.web_show_type)
    WebView webShowType;
    @BindView(R.id.tv_ali)
    TextView tv_ali;
    @BindView(R.id.c114_iv_show_edit)
    ImageView img_show;
    @BindView(R.id.web_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    /**
     * url is the first page loaded and the page handed to the player and the share dialog; title
     * is replaced by the WebView's page title after every finished load.
     */
    private String url;
    private String imgurl;
    private String title;
    private String type;
    private AudioManager audioManager;
    /**
     * Set by jsoupHtml from the fetched HTML; tid and url together decide whether the player can
     * be opened.
     */
    private String tid, videoUrl;
    private Dialog dialogcomment;
    /**
     * Receives the file name of the most recently saved image.
     */
    private String savepath;
    private Dialog mDialog;
    private AlertDialog confirmDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_web_show;
    }

    /**
     * Inserts the bitmap into the media store under the title "Title" and turns the returned path
     * string into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    @Override
    protected void initData() {
        // Clients are attached before loadUrl, so the very first page already reports progress,
        // downloads and finish events to them.
        super.initData();
        //右边显示图片
        line_right.setVisibility(View.VISIBLE);
        img_show.setImageResource(R.mipmap.icon_share);
        Intent intent = getIntent();
        url = intent.getStringExtra(KEY_URL);
        imgurl = intent.getStringExtra(KEY_IMAGEURL);
        title = intent.getStringExtra(KEY_TITLE);
        type = intent.getStringExtra(KEY_TYPE);
        WebSettings webSettings = webShowType.getSettings();
        // Zoom, overview mode and wide viewport make the page fit the screen width; JavaScript
        // must be on for the night-mode call in onPageFinished.
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This setting exists only from API 21; compatibility mode lets some http subresources
            // load inside https pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webShowType.setWebViewClient(new WebViewClientDemo());
        MyWebChromeClient chromeClient = new MyWebChromeClient(this, webShowType, progressBar);
        webShowType.setWebChromeClient(chromeClient);

        webShowType.setDownloadListener(new MyWebDownloadListener());

        // A missing extra leaves url null, and the share button and player hand-off both check for
        // that.
        webShowType.loadUrl(url);
        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);

        // Every path returns false, so the WebView's default long-press behaviour still runs.
        webShowType.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Describes the element under the last touch; an unknown type means there is
                // nothing to act on.
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (result == null) {
                    return false;
                }
                int contentType = result.getType();
                if (contentType == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                switch (contentType) {

                    // For an image, getExtra gives its src; only data URIs containing ";base64,"
                    // open the dialog, and ordinary image URLs do nothing.
                    case WebView.HitTestResult.IMAGE_TYPE: {
                        final String savedImgUrl = result.getExtra();
                        if (savedImgUrl != null
                        ) {
                            if (savedImgUrl.contains(";base64,")) {
                                // The dialog's check action shows the image, save goes through the
                                // permission path, and the QR action does nothing.
                                new WebSelectDialog(Web_ShowActivity.this) {

                                    @Override
                                    public void check() {
                                        onWebviewImageShow(savedImgUrl);
                                    }

                                    @Override
                                    public void checkQr() {

                                    }

                                    @Override
                                    public void save() {
                                        saveToFileByPermission(savedImgUrl);
                                    }

                                };

                            }


                        }
                    }

                    break;
                    // Images inside links are deliberately ignored.
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Without mounted external storage, it shows a toast and stops; otherwise the decode and write
     * run on a new thread, and saveImage posts each outcome back to the UI thread.
     */
    private void saveToFile(final String savedImgUrl) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, R.string.gallery_save_file_not_have_external_storage, Toast.LENGTH_SHORT).show();
            return;
        }

        new Thread(new Runnable() {
            public void run() {
                saveImage(savedImgUrl);
            }

        }).start();
    }

    /**
     * Called through runOnUiThread when decoding yields no bitmap; the exception path uses the
     * next method, which shows the same text.
     */
    void showSaveFailedToast() {
        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
    }

    void showSaveFailedErrorToast() {
        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the UI thread after a successful write; the scan broadcast makes the new file appear
     * in the gallery. savepath receives the file name.
     */
    void onImageSaved(File fadedFile, String fileName) {
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fadedFile)));
        this.savepath = fileName;
        ToastTools.toast("保存成功");
    }

    /**
     * Records the page title, applies night mode, and triggers the raw-HTML check for every page
     * that finishes, including pages reached by following links.
     */
    private class WebViewClientDemo extends WebViewClient {
        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            title = view.getTitle();
            if (CommonUtils.isNightMode(Web_ShowActivity.this)) {
                // Calls the page's own oRead.night() function; it has an effect only on pages that
                // define it.
                StringUtils.webLoad(view, "javascript:oRead.night();");
            }


            // Fetches the finished page's URL again so that Jsoup can inspect its HTML, including
            // elements the WebView does not display.
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                jsoupHtml(response.toString());
                            }
                        }
                    });
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such pages are never shown.
            handler.cancel();
        }
    }

    /**
     * Comment markers are stripped first so elements wrapped in HTML comments become visible to
     * Jsoup.
     */
    private void jsoupHtml(String html) {
        if (html != null) {
            Document doc = Jsoup.parse(html.replaceAll("<!--", "").replaceAll("-->", ""));
            // Jsoup's text() returns an empty string, not null, when no element matches, so the
            // length test decides whether a video source exists.
            videoUrl = doc.getElementsByClass("app_source hide hide1").text();

            if (videoUrl != null && videoUrl.length() > 0) {
                tv_ali.setVisibility(View.VISIBLE);
                // Empty when no element carries this class; the check below only rules out null.
                tid = doc.getElementsByClass("app_tid hide").text();
                if (tid != null && this.url != null) {
                    // Passes the originally loaded url rather than the page that just finished,
                    // and finishes so that Back does not return here.
                    ALPlayerActivity.show(this, tid, this.url, "app", title);
                    finish();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and falls through to the default action only on the
        // first page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webShowType.canGoBack()) {
            webShowType.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and the WebView must not be used after this
        // call.
        webShowType.removeAllViews();
        webShowType.destroy();
        if (audioManager != null) {
            // Gives up the focus that onPause may have taken; audioManager stays null until the
            // first pause.
            audioManager.abandonAudioFocus(listener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        if (webShowType != null) {
            // Restarts the WebView's processing that onPause suspended.
            webShowType.onResume();
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
        // Pauses the WebView's processing, such as animations, while the activity is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            webShowType.onPause();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            // Asks for transient focus up to ten times and stops at the first grant; any exception
            // is printed and otherwise ignored.
            try {
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                for (int i = 0; i < 10; ++i) {
                    if (audioManager.requestAudioFocus(listener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        Log.d("AudioManager", "I get Audio right: ");
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only logs focus changes; the focus taken in onPause is abandoned in onResume and onDestroy.
     */
    AudioManager.OnAudioFocusChangeListener listener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {
            Log.d("audioManager", "onAudioFocusChange: " + i);
        }
    };


    @OnClick({R.id.c114_line_left, R.id.c114_iv_show_edit, R.id.tv_ali})
    public void onViewClicked(View view) {
        // Receives clicks from the three views wired by the binding class.
        switch (view.getId()) {
            case R.id.tv_ali:
                // Opens the player again without finishing, using the tid found earlier by
                // jsoupHtml.
                if (tid != null && url != null) {
                    ALPlayerActivity.show(this, tid, url, "app", title);
                }
                break;
            case R.id.c114_line_left:
                // Matches the Back key: history first, then close.
                if (webShowType.canGoBack()) {
                    webShowType.goBack();   //后退
                } else {
                    finish();
                }
                break;
            case R.id.c114_iv_show_edit:
                // The page title is passed as both title and text, together with the url and the
                // image url; nothing opens while url is null.
                if (url != null) new MyShareDialog(dialogcomment, this, title, title, url, UMShareAPI.get(this), imgurl, "1");
                break;
        }
    }

    /**
     * Shows the inline image in a dialog sized to 90% of the screen; for a 1080x1920 screen that
     * is 972x1728. The view shows the decoded bitmap.
     */
    public void onWebviewImageShow(final String content) {
        confirmDialog = new AlertDialog.Builder(this, R.style.DialogStyletouxiang).create();
        Window window = confirmDialog.getWindow();
        window.setContentView(R.layout.activity_show_web_pic);
        ImageView iv_basepic = (ImageView) window.findViewById(R.id.iv_basepic);
        ToastTools.toast(content);
        iv_basepic.setImageBitmap(webData2bitmap(content));
        // The size is set after show(), so it replaces the size the dialog window takes when
        // shown.
        confirmDialog.show();
        WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
        params.width = (int) (ScreenWH.getScreenWidth(this) * 0.9);
        params.height = (int) (ScreenWH.getScreenHeight(this) * 0.9);
        confirmDialog.getWindow().setAttributes(params);
    }

    public Bitmap webData2bitmap(String content) {
        // Keeps the part after the first comma: "data:image/png;base64,AAAA" gives "AAAA". Input
        // without a comma throws ArrayIndexOutOfBoundsException, and bad base64 throws
        // IllegalArgumentException; decodeByteArray returns null for bytes it cannot decode.
        String base64Data = content.split(",")[1];
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    //    保存图片到本地
    public void saveImage(final String content) {
        // Runs on the worker thread from saveToFile; decode exceptions land in the catch below.
        try {
            Bitmap bitmap = webData2bitmap(content);
            if (bitmap != null) {
                // The name has one-second resolution, so two saves in the same second get the same
                // file name and the second write replaces the first file.
                save2Album(bitmap,new SimpleDateFormat("SXS_yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> showSaveFailedToast());
            }
        } catch (Exception e) {
            runOnUiThread(() -> showSaveFailedErrorToast());
            e.printStackTrace();
        }
    }

    /**
     * Ties the permission request to onSavePermissionGranted through the annotation.
     */
    private static final int PERMISSION_ID = 1;
    /**
     * Holds the most recently requested image; it is never cleared, so a later grant re-saves that
     * same image.
     */
    private String pendingSaveUrl;


    /**
     * EasyPermissions calls onSavePermissionGranted after a grant; the original argument is kept
     * in pendingSaveUrl, so the re-entry saves the same image.
     */
    @AfterPermissionGranted(PERMISSION_ID)
    private void onSavePermissionGranted() {
        if (pendingSaveUrl != null) {
            saveToFileByPermission(pendingSaveUrl);
        }
    }

    public void saveToFileByPermission(final String url) {
        // Stored before the check, so that the re-entry after a grant finds the same argument.
        pendingSaveUrl = url;
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            saveToFile(url);
        } else {
            EasyPermissions.requestPermissions(this, "请授予保存图片权限", PERMISSION_ID, permissions);
        }
    }

    public void setConfigCallback(WindowManager windowManager) {
        try {
            // Follows WebView's internal fields mWebViewCore, mBrowserFrame and the static
            // sConfigCallback, then replaces that callback's mWindowManager; if a field is missing
            // or the callback is null, nothing changes and any exception is swallowed.
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);
            if (null == configCallback) {
                return;
            }

            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);
        } catch (Exception e) {
        }
    }

    /**
     * Hands the answer to EasyPermissions, which then calls onPermissionsGranted/Denied and
     * onSavePermissionGranted; without this none of them runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty; the save resumes through onSavePermissionGranted instead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //引导用户到应用设置页开启存储权限
        Toast.makeText(this, R.string.gallery_save_file_not_have_external_storage_permission, Toast.LENGTH_SHORT).show();
        // When the user has chosen not to be asked again, AppSettingsDialog offers to open the
        // app's settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Passes each download URL to another app through ACTION_VIEW with the BROWSABLE category; the
     * user agent, disposition, MIME type and length are not used.
     */
    class MyWebDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }

    }

    private void save2Album(Bitmap bitmap, String filename) {
        // Writes into the public Pictures directory and runs on the worker thread, so both
        // outcomes are posted back with runOnUiThread.
        File fadedFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), filename);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(fadedFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // Reached only after a successful close, so the media scan sees a complete file.
            runOnUiThread(() -> onImageSaved(fadedFile, filename));
        } catch (Exception e) {
            runOnUiThread(() -> ToastTools.toast("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                // A second close of an already closed stream has no effect; if the constructor
                // failed, the stream is null and the resulting exception is caught here.
                outputStream.close();
            } catch (Exception ex) {

            }
        }
    }
}
