/*
 * Hosts an HTML rich-text editor from the app assets in a WebView and turns its content into a
 * forum post, with native toolbar buttons that drive the page through exec. The page calls back
 * into WebTest on a non-UI thread, and those callbacks hand work to the main-thread handler as
 * numbered messages. Publishing runs as a chain: the publish button asks the page for content,
 * getContent rewrites it and sends message 1, message 1 asks for the title, and getTitle sends
 * message 2, which validates and posts. Picked images are compressed, uploaded as base64, and
 * inserted with message 5. listimagepath and list_aids are parallel lists whose shared index is
 * the image number the editor knows, and drafts persist in ACache under the keys caogao, title,
 * listpath and listaid1.
 */
package com.c114.c114__android.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.ACache.ACache;
import com.c114.c114__android.AuditActivity;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.BackBean;
import com.c114.c114__android.beans.PicBean;
import com.c114.c114__android.beans.SendPostContriBean;
import com.c114.c114__android.tools.ClipBoardUtil;
import com.c114.common.util.FileUtil;
import com.c114.c114__android.tools.SDCardUtil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.zippic.LubanZip;
import com.c114.c114__android.ui.dialog.WebEditDialog;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageUntil;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.xrichtext.MyGlideEngine;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own listener for permission results, popup-menu items and the formatting
 * buttons wired in initWidget; the other buttons get anonymous listeners.
 */
public class WebEditActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, PopupMenu.OnMenuItemClickListener, View.OnClickListener {
    /**
     * Request code for the storage and camera permission request in requestCamera;
     * onPermissionsGranted does not check it.
     */
    private static final int RC_CAMERA_PERM = 0x03;
    private static final int RC_EXTERNAL_STORAGE = 4;
    /**
     * Request code passed to the Matisse picker; onActivityResult only handles results carrying
     * this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Extra keys that show(context, type, clm) writes and initBundle reads back into cometype and
     * index_sqlite.
     */
    private static String KEY_TYPE = "type";
    private static String KEY_CLUM = "clum";
    private ACache aCache;
    private ImageView addimage;
    private FrameLayout frameback;
    private TextView tv_publish;
    private ImageView blod, italic, quote_block, header1, header2, header3, header4, leftdui, centdui, rightdui, trike_through;
    private WebView web;
    private ImageView redo;
    private ImageView undo;
    private ImageView font;
    private ImageView addmenu;
    private LinearLayout fontmenu;
    private Gson gson;
    private boolean isshow = false;
    /**
     * Set false by the page through clickhidden and true through clickshow; while false, the
     * image, bold and insert-menu buttons do nothing.
     */
    private boolean isclick = true;
    private int screenHeight;
    private int screenWidth;
    private ImageView imgmore_set;
    /**
     * Overwritten by the clipboard read in onResume and again by message 4 just before pasted text
     * is sent to the page.
     */
    private String pasteString;
    /**
     * Local paths of uploaded images, in upload order; entry i pairs with list_aids entry i and
     * with the index given to ZSSEditor.insertImage, and a deleted image leaves an empty string so
     * later indexes stay put.
     */
    List<String> listimagepath = new ArrayList<>();

    /**
     * Filled by adddata for each upload batch; the three lists are aligned so entry i of each
     * describes the same file.
     */
    public ArrayList<String> upimg_array;
    public ArrayList<String> upimg_w_h;
    public ArrayList<String> upimg_name;
    /**
     * Attachment ids returned by the upload endpoint, one per entry of listimagepath.
     */
    public ArrayList<String> list_aids = new ArrayList<>();
    /**
     * Last title the page reported through getTitle; message 2 requires it to be non-empty.
     */
    public String title;
    private TextView tv_type;
    /**
     * Index into fidarr picked in the type dialog; it stays -1 until a choice is made, and message
     * 2 refuses to publish while it is negative.
     */
    private int typePosition = -1;
    /**
     * Forum ids sent as fid when posting, looked up by the dialog position; for example position 2
     * sends "440".
     */
    private String[] fidarr = new String[]{"45", "46", "440", "445", "13", "11", "14", "2", "7", "340", "373", "492", "17", "370"};
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        try {
            cometype = bundle.getInt(KEY_TYPE);
            index_sqlite = bundle.getInt(KEY_CLUM);
        } catch (Exception e) {
            cometype = -1;
            index_sqlite = -1;
        }

        return super.initBundle(bundle);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        callGallery();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webedit;
    }

    @Override
    protected void initData() {
        super.initData();
        aCache = ACache.get(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The formatting buttons and the publish chain act only through this WebView, so it has to
        // be looked up before anything calls exec.
        web = (WebView) findViewById(R.id.editor);
        web.setVerticalScrollBarEnabled(false);
        frameback = (FrameLayout) findViewById(R.id.frame_back);
        frameback.setOnClickListener(this);
        screenWidth = (int) TDevice.getScreenWidth();
        screenHeight = (int) TDevice.getScreenHeight();
        web.setHorizontalFadingEdgeEnabled(false);
        // The editor page comes from the app assets, and the bridge registered as "c114" is how
        // its scripts reach WebTest.
        web.loadUrl("file:///android_asset/reditch/editorv19.html");
        web.getSettings().setJavaScriptEnabled(true);
        web.addJavascriptInterface(new WebTest(this), "c114");//安卓与js交互的桥梁
        WebSettings webSettings = web.getSettings();

        // File access stays on because inserted images are referenced by absolute local paths,
        // while scripts from file URLs get no access to other origins or other file URLs.
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setAllowFileAccess(true);

        webSettings.setAllowFileAccessFromFileURLs(false);


        // The editor's script objects exist only once the page has loaded, so setup calls and
        // draft restore wait for onPageFinished.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                exec("javascript:ZSSEditor.delegatorRequest(\"callback-image-tap\")");//回调图片点击事件。
                exec("javascript:Maleskine.focusOnContent()");
                exec("javascript:Maleskine.onContentChanged()");
                exec("javascript:ZSSEditor.sendEnabledStyles(true,true)");
                // Draft restore: the title is set first, then the image lists are refilled, and
                // only then is the content set, so the image indexes in the restored HTML line up
                // with listimagepath and list_aids again.
                if (aCache != null) {
                    String contentstr = aCache.getAsString("caogao");
                    String titlestr = aCache.getAsString("title");
                    if (titlestr != null) {
                        exec("javascript:Maleskine.setTitle('" + escapeJs(titlestr) + "')");
                    }

                    if (contentstr != null) {
                        String listpath = aCache.getAsString("listpath");
                        String listaid = aCache.getAsString("listaid1");
                        // The lists are restored only when both keys exist, since a single list
                        // would break the index pairing.
                        if (listpath != null && listaid != null) {
                            listimagepath.addAll(StringUtils.StringToList(listpath));
                            list_aids.addAll(StringUtils.StringToList(listaid));
                        }
                        exec("javascript:Maleskine.setContent('" + escapeJs(contentstr) + "')");
                        exec("javascript:ZSSEditor.isHideImageDesc()");
                    }

                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Log.e("url===", url);
                return super.shouldInterceptRequest(view, url);
            }
        });
        // Word-count label that onGetWordage fills with whatever string the page sends.
        tv_number = (TextView) findViewById(R.id.tv_top_guide);
        addimage = (ImageView) findViewById(R.id.img_insert_image_on_richtext);
        undo = (ImageView) findViewById(R.id.img_undo_on_richtext);
        redo = (ImageView) findViewById(R.id.img_redo_on_richtext);
        font = (ImageView) findViewById(R.id.img_font_on_richtext);
        fontmenu = (LinearLayout) findViewById(R.id.container_font_menu);
        tv_publish = (TextView) findViewById(R.id.tv_publish);
        addmenu = (ImageView) findViewById(R.id.img_add_on_richtext);
        blod = (ImageView) findViewById(R.id.editor_style_bold);
        imgmore_set = (ImageView) findViewById(R.id.img_more_on_richtext);
        blod.setOnClickListener(this);
        italic = (ImageView) findViewById(R.id.editor_style_italic);
        italic.setOnClickListener(this);
        trike_through = (ImageView) findViewById(R.id.editor_style_strike_through);
        trike_through.setOnClickListener(this);
        quote_block = (ImageView) findViewById(R.id.editor_style_quote_block);
        quote_block.setOnClickListener(this);
        header1 = (ImageView) findViewById(R.id.editor_style_header1);
        header1.setOnClickListener(this);
        header2 = (ImageView) findViewById(R.id.editor_style_header2);
        header2.setOnClickListener(this);
        header3 = (ImageView) findViewById(R.id.editor_style_header3);
        header3.setOnClickListener(this);
        header4 = (ImageView) findViewById(R.id.editor_style_header4);
        header4.setOnClickListener(this);
        leftdui = (ImageView) findViewById(R.id.editor_style_zuo);
        leftdui.setOnClickListener(this);
        centdui = (ImageView) findViewById(R.id.editor_style_zhong);
        rightdui = (ImageView) findViewById(R.id.editor_style_right);
        centdui.setOnClickListener(this);
        rightdui.setOnClickListener(this);

        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_type.setOnClickListener(this);
        // The image button checks permissions first; requestCamera opens the picker directly when
        // they are already held.
        addimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//图片
                if (isclick)
                    requestCamera();
            }
        });
        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//撤销
                exec("javascript:ZSSEditor.undo();");
            }
        });
        redo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//反撤销
                exec("javascript:ZSSEditor.redo();");
            }
        });
        font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//加粗
                if (isclick)
                    exec("javascript:ZSSEditor.setBold()");

            }
        });
        addmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//添加
                if (isclick)
                    showPopMenu(v, R.menu.menu_music_list_item_action_fragment);
            }
        });
        // Starts the publish chain; the page is expected to answer through WebTest.getContent.
        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//发布
                exec("javascript:Maleskine.getContent(ZSSEditor.callback(\"\"))");
            }
        });
        // Opens the draft menu, whose delete item clears the draft in onMenuItemClick.
        imgmore_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//草稿
                showPopMenu(imgmore_set, R.menu.menu_list_edit_save);
            }
        });
    }

    public class WebTest {

        private Context context;

        public WebTest(Context context) {
            super();
            this.context = context;
        }

        /**
         * Disables the image, bold and insert buttons and swaps in their unavailable icons;
         * clickshow undoes both.
         */
        @JavascriptInterface
        public void clickhidden() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isclick = false;
                    addimage.setImageResource(R.mipmap.image_xiezuo_photo_unavailable);
                    font.setImageResource(R.mipmap.image_jiacu_dan);
                    addmenu.setImageResource(R.mipmap.image_xiezuo_tianjia_unavailable);
                }
            });
        }

        @JavascriptInterface
        public void clickshow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isclick = true;
                    addimage.setImageResource(R.mipmap.image_xiezuo_img);
                    font.setImageResource(R.mipmap.image_jiacu);
                    addmenu.setImageResource(R.mipmap.image_editor_menu_insert);
                }
            });
        }

        @JavascriptInterface
        public void onGetWordage(final String size) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_number.setText(size);
                }
            });
        }

        @JavascriptInterface
        public void onPaste(boolean size) {
            // The argument is ignored. The text actually inserted is read from the clipboard when
            // message 4 is handled.
            handler.sendEmptyMessage(4);
        }

        @JavascriptInterface
        public void onTapImage(String content) {
            if (content.contains("url")) {
                new DialogTishi("确定要删除图片？", context) {
                    @Override
                    public void sure() {
                        Message msg = handler.obtainMessage();
                        msg.what = 0;
                        msg.obj = content;
                        handler.sendMessage(msg);
                    }
                };
            }
        }

        @JavascriptInterface
        public void getContent(String content) {
            if (list_aids.size() > 0) {
                for (int i = 0; i < list_aids.size(); i++) {
                    content = content.replace(listimagepath.get(i), list_aids.get(i));
                }
            }
            // The editor's size levels are reversed to the forum's numbering (1 becomes 5, 2
            // becomes 4, 3 stays, 4 becomes 2), each tag once, in a single pass.
            java.util.regex.Matcher sizeTag = java.util.regex.Pattern.compile("\\[size=([1-4])\\]").matcher(content);
            // Only sizes 1 to 4 match, so "[size=4]" becomes "[size=2]" and "[size=5]" stays as it
            // is.
            StringBuffer sized = new StringBuffer();
            while (sizeTag.find()) {
                sizeTag.appendReplacement(sized, "[size=" + (6 - Integer.parseInt(sizeTag.group(1))) + "]");
            }
            sizeTag.appendTail(sized);
            content = sized.toString();
            // Kept for message 2, which posts this rewritten text.
            contentstr = content;

            handler.sendEmptyMessage(1);
        }

        @JavascriptInterface
        public void getTitle(String title1) {
            title = title1;
            if (isTitltsend) {
                handler.sendEmptyMessage(2);
            }
            if (issavetitle && aCache != null) {
                aCache.put("title", title);
            }
        }

        @JavascriptInterface
        public void saveContent(String content) {
            if (aCache != null) {
                if (listimagepath.size() > 0) {
                    String liststr = StringUtils.ListToString(listimagepath);
                    String listaid1 = StringUtils.ListToString(list_aids);
                    aCache.put("listpath", liststr);
                    aCache.put("listaid1", listaid1);
                }
                aCache.put("caogao", content);
                handler.sendEmptyMessage(3);
            } else {
                aCache = ACache.get(context);
            }
        }
    }

    /**
     * Created on the main thread during construction, so every message below runs on the UI thread
     * where WebView and view calls are allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Parses the tap payload, for example "url=...~id=2" gives index 2, the image
                    // number shared by the editor and both lists.
                    String jsonstr = (String) msg.obj;
                    String[] strarr = jsonstr.split("~");
                    String strid = strarr[1].replace("id=", "");
                    int indexpost = Integer.valueOf(strid);

                    // If list_aids has no entry at that index, get throws and the catch only
                    // removes the image from the editor, with no server call.
                    try {
                        String aid = list_aids.get(indexpost);
                        HttpUtils.execute(
                                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(WebEditActivity.this)).delepicedit("", ParamsUntil.getUserName(), ParamsUntil.getPow(), aid, ""),
                                new BaseSubscriber<Response<BackBean>>(WebEditActivity.this, true) {
                                    @Override
                                    public void onError(Throwable e) {
                                        ToastTools.toast("删除失败");
                                    }

                                    @Override
                                    public void onNext(Response<BackBean> response) {
                                        if (response != null && this != null) {
                                            List<BackBean.ListBean> backbean = response.body().getList();
                                            // Status "1" means the server removed the attachment;
                                            // the server message is shown whatever the status.
                                            if (backbean.get(0).getStatus() != null) {
                                                if (backbean.get(0).getStatus().equals("1")) {
                                                    // Both parallel lists blank the same index rather
                                                    // than dropping it, so later images keep their
                                                    // numbers. The editor is told to remove image N so
                                                    // that its numbering stays aligned with the lists.
                                                    listimagepath.set(indexpost, "");
                                                    list_aids.set(indexpost, "");
                                                    exec("javascript:ZSSEditor.removeImage('" + indexpost + "')");
                                                }
                                            }
                                            ToastTools.toast(backbean.get(0).getMessage());
                                        }
                                    }
                                });

                    } catch (Exception e) {
                        exec("javascript:ZSSEditor.removeImage('" + indexpost + "')");
                    }
                    break;
                case 1:
                    // The flag is set before asking for the title so that getTitle sends message 2
                    // and not only a cache write.
                    isTitltsend = true;
                    exec("javascript:Maleskine.getTitle()");//获取标题
                    break;
                case 2:
                    // The flag is cleared first, so title callbacks from a later draft save do not
                    // start another publish, even when validation stops here.
                    isTitltsend = false;
                    // Checks run in this order (type, title, content) and each failure returns
                    // from handleMessage after a toast.
                    if (typePosition < 0) {
                        ToastTools.toast("请选择帖子类型");
                        return;
                    }
                    if (TextUtils.isEmpty(title)) {
                        ToastTools.toast("请输入标题");
                        return;
                    }
                    if (TextUtils.isEmpty(contentstr)) {
                        ToastTools.toast("请输入内容");
                        return;
                    }

                    // Non-blank ids are appended after the initial "0", each followed by a comma;
                    // for example ids "812", "", "815" give "0812,815,".
                    String attachIds = "0";
                    // typePosition is known to be non-negative here because of the check above.
                    String fid=fidarr[typePosition];
                    if (list_aids.size() > 0) {
                        Log.e("jsonstrlent=", list_aids.size() + "");
                        Gson gson = new Gson();
                        List<String> listSendInfoBean = new ArrayList<>();
                        for (int i = 0; i < list_aids.size(); i++) {
                            if (!TextUtils.isEmpty(list_aids.get(i)))
                            attachIds += list_aids.get(i) + ",";
                        }
                        Log.e("jsonstr=", attachIds);
                    }

                    HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(WebEditActivity.this)).getPostcontri(fid, title, contentstr, ParamsUntil.getUserName(), ParamsUntil.getPow(), attachIds),
                            new BaseSubscriber<Response<SendPostContriBean>>(WebEditActivity.this, true) {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (this != null)
                                        ToastTools.toast("发帖错误");
                                }

                                @Override
                                public void onNext(Response<SendPostContriBean> response) {
                                    if (response != null && this != null) {
                                        List<SendPostContriBean.PostInfoBean> beans = response.body().getPost_info();

                                        ToastTools.toastlong(beans.get(0).getMessage());
                                        // Only an exact success message counts: the draft and
                                        // lists are cleared, and the new post opens in
                                        // FroumShowActivity by its id before this screen closes.
                                        if (beans.get(0).getMessage().equals("发帖成功")) {
                                            SendPostContriBean.PostInfoBean postInfoBean = beans.get(0);
                                            isupsucess = true;
                                            if (aCache != null) {
                                                listimagepath.clear();
                                                list_aids.clear();
                                                aCache.remove("caogao");
                                                aCache.remove("listpath");
                                                aCache.remove("listaid1");
                                                aCache.remove("title");
                                            }
                                            Intent intent = new Intent();
                                            intent.setClass(WebEditActivity.this, FroumShowActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("id", postInfoBean.getId());
                                            bundle.putString("img", "");
                                            bundle.putString("type", "");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        } else if (beans.get(0).getType().equals("0")) {
                                            if (beans.get(0).getMessage().contains("审核")) {
                                                if (aCache != null) {
                                                    AuditActivity.show(WebEditActivity.this, title,aCache.getAsString("caogao"));
                                                    LogUtil.e("caogao=",aCache.getAsString("caogao"));
                                                    listimagepath.clear();
                                                    list_aids.clear();
                                                    aCache.remove("caogao");
                                                    aCache.remove("listpath");
                                                    aCache.remove("listaid1");
                                                    aCache.remove("title");
                                                }
                                            } else {
                                                if (aCache != null) {
                                                    listimagepath.clear();
                                                    list_aids.clear();
                                                    aCache.remove("caogao");
                                                    aCache.remove("listpath");
                                                    aCache.remove("listaid1");
                                                    aCache.remove("title");
                                                }
                                            }

                                            finish();
                                        }
                                    }
                                }
                            });

                    break;
                case 3:
                    // Set before asking for the title so that getTitle writes it into the cache
                    // next to the saved content.
                    issavetitle = true;
                    exec("javascript:Maleskine.getTitle()");//获取标题
                    break;
                case 4:
                    // The clipboard is read again at paste time, so the text inserted is the
                    // current clip and not the value cached in onResume.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = clipboard.getPrimaryClip();
                    if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
                        break;
                    }
                    pasteString = clip.getItemAt(0).getText().toString();
                    LogUtil.e(pasteString);
                    // Newlines, carriage returns and tabs each become a break tag; for example
                    // "a\nb" reaches the page as getPaste(' a<br/>b ').
                    pasteString = pasteString.replace("\n", "<br/>");
                    pasteString = pasteString.replace("\r", "<br/>");
                    pasteString = pasteString.replace("\t", "<br/>");
                    exec("javascript:Maleskine.getPaste(' " + escapeJs(pasteString) + " ')");
                    break;
                case 5:
                    // The path comes from uppic after it was added to listimagepath, so indexOf
                    // gives its image number; a path uploaded twice gets the first matching index.
                    String path = (String) msg.obj;
                    int index = listimagepath.indexOf(path);
                    String imagepath = "" + path;
                    LogUtil.e("sdstring",imagepath);
                    exec("javascript:ZSSEditor.insertImage(\"" + imagepath + "\",\"" + "" + "\",\"" + "" + "\",'" + index + "')");//絕對路徑
                    exec("javascript:ZSSEditor.isHideImageDesc()");
                    // The stored subscriber is finished here on the main thread, which closes the
                    // wait dialog and shows the success toast.
                    mainsubscriber.onNext(imagepath);
                    mainsubscriber.onCompleted();
                    break;
            }
        }
    };
    /**
     * Subscriber of the current image insert, stored by uppic so that message 5 can complete it.
     */
    Subscriber<? super String> mainsubscriber;

    // escapes text for use inside a quoted JavaScript string literal
    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * From KitKat on, the script runs through evaluateJavascript with its result ignored; older
     * versions load it as a javascript: URL. WebView calls must come from the UI thread, which all
     * callers here are on.
     */
    public void exec(final String trigger) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            web.evaluateJavascript(trigger, null);
        } else {
            web.loadUrl(trigger);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null)
                return;
            if (requestCode == 0x01)
                return;
            else if (requestCode == REQUEST_CODE_CHOOSE) {

                insertImagesSync(data);
            }
        }
    }

    /**
     * Resolves the picked URIs to file paths on an io thread, compresses them with LubanZip, and
     * uploads them once the number of compressed paths equals the number selected; every Observer
     * callback closes the wait dialog on the main thread.
     */
    private void insertImagesSync(final Intent data) {
        showWaitDialog("正在读取并传输图片，请稍等");
        subsInsert = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    List<String> listarr = new ArrayList<>();

                    for (Uri uri : mSelected) {
                        String realPath = SDCardUtil.getFilePathFromUri(WebEditActivity.this, uri);
                        listarr.add(realPath);
                    }
                    final List<String> listzip = new ArrayList<>();
                    new LubanZip(WebEditActivity.this, listarr, "").setInterZip(new LubanZip.interZip() {
                        @Override
                        public void zipPath(String path) {
                            listzip.add(path);
                            LogUtil.e("imagezip;",path+"完成1");

                            // LubanZip reports one path per file, so the upload starts only after
                            // the last selected file has been compressed.
                            if (listzip.size() == listarr.size()) {

                                uppic(subscriber, listzip);
                                LogUtil.e("imagezip;",listzip.size()+"完成");
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);

                }
            }
        }).onBackpressureBuffer().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        if (this != null) {
                            hideWaitDialog();
                            ToastTools.toast("图片插入成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (this != null) {
                            hideWaitDialog();
                            Log.e("图片插入失败:", e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(String resp) {
                        if (this != null) {
                            hideWaitDialog();
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        getClipboardData();
    }

    private void getClipboardData() {
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                pasteString = ClipBoardUtil.paste();
                Log.i("PasteLog", ClipBoardUtil.paste());
            }
        });
    }

    private void getPasteString() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = clipboard.getPrimaryClip();
                    if (clip != null && clip.getItemCount() > 0) {
                        CharSequence text = clip.getItemAt(0).getText();
                        pasteString = text.toString();
                        Log.d("paste=", "getFromClipboard text=" + pasteString);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("paste", "getFromClipboard error");
            e.printStackTrace();
        }


    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, WebEditActivity.class));
    }

    /**
     * The two ints travel as extras under KEY_TYPE and KEY_CLUM and are read back in initBundle.
     */
    public static void show(Context context, int type, int clm) {
        Intent intent = new Intent(context, WebEditActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_CLUM, clm);
        context.startActivity(intent);
    }

    /**
     * Storage and camera permissions are all needed because the picker can also take a photo; when
     * any is missing, the grant callback opens the picker later.
     */
    public void requestCamera() {
        String[] mPerms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};

        if (EasyPermissions.hasPermissions(this, mPerms)) {
            callGallery();
        } else {
            EasyPermissions.requestPermissions(this, "开启相机",
                    RC_CAMERA_PERM, mPerms);
        }
    }

    /**
     * 配置图片选择属性
     */
    private void callGallery() {
        // Up to three JPEG, PNG or GIF images, with camera capture through the app's file provider
        // authority; the result returns with REQUEST_CODE_CHOOSE.
        Matisse.from(WebEditActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .countable(true)
                .maxSelectable(3)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new MyGlideEngine())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.c114.c114__android.provider"))
                .forResult(REQUEST_CODE_CHOOSE);
    }

    private TextView tv_number;
    /**
     * Rewritten post body from getContent, checked and sent by message 2.
     */
    public String contentstr;
    private boolean isupsucess = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_back:
                finish();
                break;
            case R.id.tv_type:
                new WebEditDialog(WebEditActivity.this, R.layout.dialog_wheel, typePosition) {
                    @Override
                    public void sure(String s, int position) {
                        super.sure(s, position);
                        if (s != null) {
                            tv_type.setText(s);
                            typePosition = position;
                        }
                    }
                };
                break;
            case R.id.editor_style_bold:
                exec("javascript:ZSSEditor.setBold()");
                break;
            case R.id.editor_style_italic:
                exec("javascript:ZSSEditor.setItalic()");
                break;
            case R.id.editor_style_strike_through:
                exec("javascript:ZSSEditor.setStrikeThrough()");
                break;
            case R.id.editor_style_quote_block:
                exec("javascript:ZSSEditor.setBlockquote()");
                break;
            case R.id.editor_style_zuo:
                exec("javascript:ZSSEditor.setJustifyLeft()");
                break;
            case R.id.editor_style_zhong:
                exec("javascript:ZSSEditor.setJustifyCenter()");
                break;
            case R.id.editor_style_right:
                exec("javascript:ZSSEditor.setJustifyRight()");
                break;
            case R.id.editor_style_header1:
                exec("javascript:ZSSEditor.setHeading('h1')");
                break;
            case R.id.editor_style_header2:
                exec("javascript:ZSSEditor.setHeading('h2')");
                break;
            case R.id.editor_style_header3:
                exec("javascript:ZSSEditor.setHeading('h3')");
                break;
            case R.id.editor_style_header4:
                exec("javascript:ZSSEditor.setHeading('h4')");
                break;
        }
    }

    private Subscription subsInsert;
    private int cometype = -1;
    private int index_sqlite = -1;
    private boolean issavetitle = false;
    /**
     * Routes the next getTitle callback toward publishing; set by message 1 and cleared by message
     * 2.
     */
    private boolean isTitltsend = false;


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_fenge_line:
                exec("javascript:ZSSEditor.setHorizontalRule();");
                break;
            case R.id.menu_link_url:
                new WebEditDialog(WebEditActivity.this, R.layout.layout_dialog_content_add_link) {
                    @Override
                    public void sure(String name, String url) {
                        exec("javascript:ZSSEditor.insertLink(\"" + escapeJs(url) + "\",\"" + escapeJs(name) + "\");");
                    }
                };
                break;
            case R.id.menu_dele:
                list_aids.clear();
                listimagepath.clear();
                aCache.remove("caogao");
                aCache.remove("listpath");
                aCache.remove("listaid1");
                aCache.remove("title");
                exec("javascript:Maleskine.setContent('');");
                exec("javascript:Maleskine.setTitle('')");
                break;
        }
        return true;
    }

    PopupMenu mPopupMenu;

    /**
     * A new PopupMenu is built on each call; reflection reaches its private helper to force icons,
     * and if the field is missing, the menu still shows without icons.
     */
    private void showPopMenu(View anchor, int resId) {
        mPopupMenu = new PopupMenu(WebEditActivity.this, anchor);
        mPopupMenu.inflate(resId);
        mPopupMenu.setOnMenuItemClickListener(this);
        try {
            Field field = mPopupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper mHelper = (MenuPopupHelper) field.get(mPopupMenu);
            mHelper.setForceShowIcon(true);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        mPopupMenu.show();
    }

    //数据以base64方式编码上传
    private void adddata(List<String> listfile) {
        // The lists are recreated on every call, so only the current batch is uploaded; per file
        // they hold the image data, a width and height string, and a name.
        upimg_array = new ArrayList<>();
        upimg_w_h = new ArrayList<>();
        upimg_name = new ArrayList<>();
        if (listfile.size() != 0) {
            for (String path : listfile) {
                Bitmap bitmap1 = FileUtil.readbitmap(path);
                String base64str = FileUtil.Bitmap2StrByBase64(bitmap1);
                String imgw_h = ImageUntil.getImageW_H(path);
                String name = ImageUntil.getPicNameFromPath(path);

                upimg_array.add(base64str);
                upimg_w_h.add(imgw_h);
                upimg_name.add(name);
            }
        }
    }

    /**
     * Runs from the compression callback; the request is sent from a new thread with
     * SyncHttpClient, so its callbacks run on that thread and reach the UI only through handler.
     */
    private void uppic(Subscriber<? super String> subscriber, List<String> uris) {
        final List<String> listfile = new ArrayList<>();
        listfile.addAll(uris);
        adddata(listfile);

        final String url = Constant.BASE_FROUMURL1(this) + "api_mobile2/forum.php?mod=ajax&action=addattach&from=app&app=android";
        final RequestParams params = new RequestParams();
        params.put("username", ParamsUntil.getUserName());
        params.put("password", ParamsUntil.getPow());
        if (upimg_array.size() > 0) {

            for (int i = 0; i < upimg_array.size(); i++) {
                // Fields are indexed per file, so two files send base64_string[0] and
                // base64_string[1], with matching width and name keys.
                params.put("base64_string[" + i + "]", upimg_array.get(i));
                params.put("base64_width[" + i + "]", upimg_w_h.get(i));
                params.put("base64_name[" + i + "]", upimg_name.get(i));
            }
            final SyncHttpClient client = new SyncHttpClient();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    client.post(url, params, new AsyncHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            Log.e("rerror:", error.toString());
                            if (this != null) {
                                hideWaitDialog();
                            }

                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            String response = null;
                            try {
                                // The response body is decoded as GBK before Gson parses it.
                                response = new String(responseBody, 0, responseBody.length, "gbk");
                                Log.e("response:", response);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            List<PicBean.ListBean> beans = new Gson().fromJson(response, PicBean.class).getList();
                            // The jth returned attachment is paired with the jth uploaded file, so
                            // its aid and path are appended at the same index in both lists before
                            // message 5 inserts the image.
                            if (beans.get(0).getStatus() == 1) {
                                List<PicBean.ListBean.DataBean> beans1 = beans.get(0).getData();
                                for (int j = 0; j < beans1.size(); j++) {
                                    list_aids.add(String.valueOf(beans1.get(j).getAid()));
                                    String attachment = beans1.get(j).getAttachment();
                                    LogUtil.e("imgurlsssss=", attachment);
                                    listimagepath.add(uris.get(j));
                                    mainsubscriber = subscriber;

                                    Message msg = handler.obtainMessage();
                                    msg.what = 5;
                                    msg.obj = uris.get(j);
                                    handler.sendMessage(msg);
                                }
                            } else {
                                // A failure status ends the insert through onError, which closes
                                // the wait dialog.
                                subscriber.onError(new Exception("status " + beans.get(0).getStatus()));
                            }

                        }
                    });


                }
            }).start();

        }
    }
}
