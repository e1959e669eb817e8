/*
 * Shows one tag article in a WebView and handles liking, collecting and sharing it. Setup loads a
 * bundled HTML template and exposes this activity to it as the JavaScript object c114tag. Once the
 * template finishes loading, the article is fetched, along with collection state when logged in,
 * and pushed into the page by calling the template's bbbtag function with escaped fields. Like
 * state combines a local database record with the server count, while collection state is the
 * isKeep/favid pair, which is refreshed after login and reported over RxBus on destroy. The shared
 * loading dialog is shown before each request and closed in its callback.
 */
package com.c114.c114__android;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.CacheUtils;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.CancelCollect;
import com.c114.c114__android.beans.DeleCollect;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.TagEndContentZip;
import com.c114.c114__android.beans.TagEndShowBean;
import com.c114.c114__android.beans.TagShowZanBackBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.DescriptionSub;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ScreenWH;
import com.c114.c114__android.widget.MyShareDialog;
import com.tencent.stat.StatService;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import retrofit2.Response;

public class DVBNActivity extends BaseActivity {

    @BindView(R.id.line_reply)
    LinearLayout linereply;
    @BindView(R.id.c114_comment_comit)
    EditText c114commentcomit;
    @BindView(R.id.c114_nav_bt_commont)
    RelativeLayout c114navbtcommont;
    @BindView(R.id.iv_zan)
    ImageView img_zan;
    @BindView(R.id.c114_nav_bt_zan_txt)
    TextView zan_tetx;
    @BindView(R.id.c114_nav_bt_zan)
    RelativeLayout rezan;
    @BindView(R.id.c114_nav_bt_commont_txt)
    TextView c114navbtcommonttxt;
    @BindView(R.id.c114_web_iv_colect)
    ImageView c114webivcolect;
    @BindView(R.id.c114_nav_bt_cllock)
    LinearLayout c114navbtcllock;
    @BindView(R.id.c114_nav_bt_share)
    LinearLayout c114navbtshare;
    @BindView(R.id.web_show_dvbn)
    WebView webShowTagend;
    /**
     * Article id from the "id" extra. It is used in every request, as the local like key, and
     * inside the scroll cache key ID + "dvbn".
     */
    private String ID;
    private List<TagEndShowBean.DataBean> list_data;
    private String comefrom;
    private Boolean data_get_finish = false;
    private Dialog dialogcomment;
    DBFunction dbFunction;
    /**
     * First entry of the fetched data list. It stays null until a fetch succeeds, and the share
     * and collect clicks check for that before using it.
     */
    private TagEndShowBean.DataBean content;
    /**
     * True when a local like record exists for ID or a like has just succeeded. While true,
     * further like requests are blocked.
     */
    private boolean isZan;
    private EntityNew dataEntity;
    private String zan_str;
    @BindView(R.id.line_web_field)
    LinearLayout line_fiale;
    @BindView(R.id.web_shuxian_btn)
    TextView web_agin_text;
    @BindView(R.id.c114_top_title)
    TextView top_title;
    private String imgurl;
    private Unbinder unbinder;
    /**
     * Server id of this article's collection entry, needed by cancelColl. It is set only when the
     * server reports a favid other than "0" or a new collection succeeds.
     */
    private String favid;
    private IsSuccuss.ListBean checkbean;
    @BindView(R.id.c114_line_left)
    LinearLayout c114lineleft;
    /**
     * Loading dialog created in initView and reused for every request: shown before each fetch or
     * like and dismissed in the matching callback.
     */
    private Dialog mDialog;
    /**
     * Collection state as a nullable Boolean: null until known, then true or false. Checks use
     * Boolean.TRUE/FALSE.equals, so null counts as not collected for the click and posts nothing
     * on destroy.
     */
    Boolean isKeep;

    /**
     * Dismisses the shared loading dialog. It relies on initView having created mDialog, so it
     * must not run before initWidget.
     */
    private void closeDialog() {

        assert mDialog != null;
        mDialog.dismiss();
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped. In the other order, the backslash
        // added before each quote would itself be doubled, giving \\' which closes the string.
        // Example: a\b'c becomes a\\b\'c. Null passes through unchanged.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Guest fetch path: it requests only the article, then fills the like bar and hands the fields
     * to the page's bbbtag function. It runs from onPageFinished, because the javascript: calls
     * need bbbtag and nightstyle_tag already defined by the template.
     */
    private void initData1() {
        HttpUtils.execute(RestClient.getApiServiceDVBN(Constant.BASE_DVBN)
                        .getTagShow(ID),
                new BaseSubscriber<Response<TagEndShowBean>>(this, false) {
                    @Override
                    public void onNext(Response<TagEndShowBean> response) {
                        // A null response closes the dialog and shows the failure layout, whose
                        // retry button runs the fetch again.
                        if (response != null) {
                            list_data = response.body().getData();
                            data_get_finish = true;
                            closeDialog();
                            webShowTagend.setVisibility(View.VISIBLE);
                            content = list_data.get(0);
                            String s = escapeJs(content.getTitle());
                            String author = escapeJs(content.getAuthor());
                            String time = escapeJs(content.getDate());
                            // The description is inlined into a single-quoted JS literal, so
                            // quotes are removed outright rather than escaped. Any "href" text is
                            // stripped, and every <img tag gets an onclick calling
                            // startFunctionpic through the c114tag interface.
                            String description = StringUtils.replaceBlank(content.getDescription())
                                    .replace("'", "")
                                    .replace("href","")
                                    .replace("<img", "<img  id=\"showImg\" onclick=\"window.c114tag.startFunctionpic(this.src) \" style=\"display:block;margin:0 auto;\"");
                            int ding = content.getDing();
                            zan_str = String.valueOf(ding);
                            zan_tetx.setText(zan_str);
                            // A positive getartZan count means this device already liked the
                            // article, so the count is shown and the icon filled. Otherwise the
                            // count is shown only when it is above zero; for 0 it is hidden.
                            if (dbFunction.getartZan(ID) > 0) {
                                isZan = true;
                                zan_tetx.setVisibility(View.VISIBLE);
                                img_zan.setImageResource(R.mipmap.zan_done);
                            } else {
                                isZan = false;
                                img_zan.setImageResource(R.mipmap.zan_normal);
                                if (ding > 0) {
                                    zan_tetx.setVisibility(View.VISIBLE);
                                } else {
                                    zan_tetx.setVisibility(View.GONE);
                                }
                            }
                            LogUtil.d("" + zan_str);
                            // The width passed to the page is the ScreenWH.with value minus 40;
                            // for 1080 the page receives 1040.
                            int width = ScreenWH.with(DVBNActivity.this) - 40;
                            // Argument order must match bbbtag's parameters: title, author, date,
                            // description, site label, like count, like flag, width. isZan is sent
                            // as the text true or false.
                            String web_url = "javascript:bbbtag('" + s + "','" + author + "','" + time + "','" + description + "','" + "DVBCN 广电网" + "','" + zan_str + "','" + isZan + "','" + width + "')";
                            // Here the night style call is issued before the content call;
                            // initData_login issues it after.
                            if (CommonUtils.isNightMode(DVBNActivity.this)) {
                                StringUtils.webLoad(webShowTagend, "javascript:nightstyle_tag()");
                            }
                            StringUtils.webLoad(webShowTagend, web_url);
                        } else {
                            closeDialog();
                            ToastTools.toast("文章加载失败");
                            line_fiale.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Logged-in fetch: executetag_check combines the article request with the isColl query and
     * delivers both as one TagEndContentZip. That way the page content and the collection icon are
     * set in the same callback.
     */
    private void initData_login() {
        HttpUtils.executetag_check(RestClient.getApiServiceDVBN(Constant.BASE_DVBN)
                        .getTagShow(ID), RestClient.getApiServiceBBS(Constant.BASE_NEWSURL1(this))
                        .isColl("c114dvbcn", ID, ParamsUntil.getUserName(), ParamsUntil.getPow()),
                new BaseSubscriber<TagEndContentZip>(DVBNActivity.this, false) {
                    @Override
                    public void onNext(TagEndContentZip tagEndContentZip) {
                        if (tagEndContentZip != null) {
                            list_data = tagEndContentZip.getTagendshow().body().getData();
                            data_get_finish = true;
                            closeDialog();
                            webShowTagend.setVisibility(View.VISIBLE);
                            content = list_data.get(0);
                            String s = escapeJs(content.getTitle());
                            String author = escapeJs(content.getAuthor());
                            String time = escapeJs(content.getDate());
                            String description = StringUtils.replaceBlank(content.getDescription())
                                    .replace("'", "")
                                    .replace("href","")
                                    .replace("<img", "<img  id=\"showImg\" onclick=\"window.c114tag.startFunctionpic(this.src) \" style=\"display:block;margin:0 auto;\"");
                            int ding = content.getDing();
                            zan_str = String.valueOf(ding);
                            zan_tetx.setText(zan_str);
                            if (dbFunction.getartZan(ID) > 0) {
                                isZan = true;
                                zan_tetx.setVisibility(View.VISIBLE);
                                img_zan.setImageResource(R.mipmap.zan_done);
                            } else {
                                isZan = false;
                                img_zan.setImageResource(R.mipmap.zan_normal);
                                if (ding > 0) {
                                    zan_tetx.setVisibility(View.VISIBLE);
                                } else {
                                    zan_tetx.setVisibility(View.GONE);
                                }
                            }
                            LogUtil.d("" + zan_str);
                            int width = ScreenWH.with(DVBNActivity.this) - 40;
                            String web_url = "javascript:bbbtag('" + s + "','" + author + "','" + time + "','" + description + "','" + "DVBCN 广电网" + "','" + zan_str + "','" + isZan + "','" + width + "')";
                            webShowTagend.loadUrl(web_url);
                            if (CommonUtils.isNightMode(DVBNActivity.this)) {
                                StringUtils.webLoad(webShowTagend, "javascript:nightstyle_tag()");
                            }
                            // Collection state comes from the first list entry. A favid of "0"
                            // means not collected; any other value is stored for cancelling. A
                            // null favid leaves isKeep false and shows the server message.
                            checkbean = tagEndContentZip.getIscollect().body().getList().get(0);
                            if (checkbean.getFavid() != null) {
                                if (checkbean.getFavid().equals("0")) {
                                    isKeep = false;
                                } else {
                                    isKeep = true;
                                    favid = checkbean.getFavid();
                                    c114webivcolect.setImageResource(R.mipmap.collect_done);
                                }
                            } else {
                                isKeep = false;
                                ToastTools.toast(checkbean.getMessage());
                            }
                        } else {
                            closeDialog();
                            ToastTools.toast("文章加载失败");
                            line_fiale.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dvbn;
    }

    @JavascriptInterface
    private void initView() {
        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);
        mDialog.show();
        c114navbtcommonttxt.setVisibility(View.GONE);
        webShowTagend.getSettings().setJavaScriptEnabled(true);
        webShowTagend.setWebViewClient(new WebViewClient_tag());
        webShowTagend.loadUrl("file:///android_asset/TagEndShow.html");
        webShowTagend.addJavascriptInterface(this, "c114tag");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        top_title.setText("DVBCN 广电网");
        rezan.setVisibility(View.VISIBLE);
        ID = getIntent().getExtras().getString("id");
        imgurl = getIntent().getExtras().getString("img");
        try {
            comefrom = getIntent().getExtras().getString("comefrom");
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbFunction = new DBFunction(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this))
                            .isColl("c114dvbcn", ID, ParamsUntil.getUserName(), ParamsUntil.getPow())
                    , new BaseSubscriber<Response<IsSuccuss>>(this, true) {
                        @Override
                        public void onNext(Response<IsSuccuss> iscollect) {
                            if (iscollect != null) {
                                IsSuccuss.ListBean checkbean = iscollect.body().getList().get(0);
                                if (checkbean != null) {
                                    if (checkbean.getFavid() != null) {
                                        if ((checkbean.getFavid().equals("0"))) {
                                            isKeep = false;
                                        } else {
                                            isKeep = true;
                                            favid = checkbean.getFavid();
                                            c114webivcolect.setImageResource(R.mipmap.collect_done);
                                        }
                                    } else {
                                        ToastTools.toast(checkbean.getMessage());
                                    }
                                }
                            }


                        }
                    });
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * Starts data loading once the template page completes and keeps the reading position per
     * article.
     */
    private class WebViewClient_tag extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The fetch is chosen by login state; only the logged-in path also queries collection
            // state.
            if (IsLogin.checkIsLogin()) {
                initData_login();
            } else {
                initData1();
            }
            webShowTagend.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
//                    层状滑动距离
                            CacheUtils.putInt(DVBNActivity.this, ID + "dvbn", webShowTagend.getScrollY());
                            break;


                    }
                    return false;
                }
            });
            webShowTagend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // On each global layout pass the saved position is read back (0 when none was
                    // stored) and applied, so the article reopens where it was left.
                    int scroll_h = CacheUtils.getInt(DVBNActivity.this, ID + "dvbn", 0);
                    webShowTagend.scrollTo(0, scroll_h);
                }
            });


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same WebView. Returning true keeps the system
            // from handling the URL itself.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dbFunction != null) {
            dbFunction.CloseDb();
        }
        if (webShowTagend != null) {

            webShowTagend.removeAllViews();
            webShowTagend.destroy();
        }
        // When the screen was opened from the collection list and the article ended up explicitly
        // uncollected, a DeleCollect event is posted on RxBus.
        if (comefrom != null) {
            if (comefrom.equals("collect")) {
                if (Boolean.FALSE.equals(isKeep)) {
                    RxBus.getInstance().post(new DeleCollect(true, "c114dvbn"));
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // StatService.onPause and onResume are paired with this activity's lifecycle.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @OnClick({R.id.c114_nav_bt_share, R.id.c114_nav_bt_commont, R.id.line_reply, R.id.c114_comment_comit, R.id.c114_nav_bt_zan, R.id.c114_web_iv_colect, R.id.c114_line_left, R.id.web_shuxian_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_nav_bt_share:
                // Sharing waits for content to load. The summary comes from GetContentSummary of
                // the description with 15 and true, and falls back to the title when it is null or
                // empty.
                if (content == null) {
                    break;
                }
                String text = DescriptionSub.GetContentSummary(content.getDescription(), 15, true);
                if (text == null || text.isEmpty()) {
                    text = content.getTitle();

                }
                new MyShareDialog(dialogcomment, this, content.getTitle(),
                        text, ID, UMShareAPI.get(this), imgurl, "5");
                break;
            case R.id.c114_web_iv_colect:
                if (IsLogin.checkIsLogin()) {
                    // When the article is known to be collected, favid is used to cancel. A status
                    // of "1" resets the icon and sets isKeep false; any other status shows the
                    // server message.
                    if (Boolean.TRUE.equals(isKeep)) {

                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_NEWSURL1(this)).cancelColl(favid, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber<Response<CancelCollect>>(DVBNActivity.this, true) {
                            @Override
                            public void onNext(Response<CancelCollect> response) {
                                if (response != null) {
                                    CancelCollect.ListBean list_back = response.body().getList().get(0);
                                    if (list_back != null) {
                                        if (list_back.getStatus() != null) {
                                            if (list_back.getStatus().equals("1")) {
                                                c114webivcolect.setImageResource(R.mipmap.ic_reader_collect_nomal);
                                                ToastTools.toast("取消收藏成功");
                                                isKeep = false;
                                            } else {
                                                ToastTools.toast(list_back.getMessage());
                                            }
                                        }
                                    }

                                }
                            }
                        });
                    } else {
                        // Collecting needs the loaded title. A non-null type in the reply shows
                        // the server's message. A status of "1" marks the article collected and
                        // stores the new favid for a later cancel.
                        if (content == null) {
                            break;
                        }
                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_NEWSURL1(this)).
                                        collFroum("c114dvbcn", ID, "0", ParamsUntil.getUserName(), ParamsUntil.getPow(), content.getTitle())
                                , new BaseSubscriber<Response<IsSuccuss>>(DVBNActivity.this, true) {
                                    @Override
                                    public void onNext(Response<IsSuccuss> response) {
                                        if (response != null) {
                                            IsSuccuss.ListBean data_back = response.body().getList().get(0);
                                            if (data_back != null) {

                                                if (data_back.getType() != null) {
                                                    ToastTools.toast(data_back.getMessage());
                                                } else {
                                                    if (data_back.getStatus() != null) {
                                                        if (data_back.getStatus().equals("1")) {
                                                            c114webivcolect.setImageResource(R.mipmap.collect_done);
                                                            isKeep = true;
                                                            favid = data_back.getData().getFavid();
                                                            ToastTools.toast("收藏成功");
                                                        }
                                                    }
                                                }

                                            }
                                        }

                                    }
                                });
                    }
                } else {
                    // Guests are sent to login with request code 10. A result code of 101 on
                    // return refreshes collection state in onActivityResult.
                    Intent intent1 = new Intent(this, LoginActivity.class);
                    intent1.putExtra("come", "iscollect");
                    startActivityForResult(intent1, 10);
                }
                break;
            case R.id.line_reply:
            // The reply row and comment box only show a toast; no comment is sent from this
            // screen.
            case R.id.c114_comment_comit:
                ToastTools.toast(getString(R.string.comment_toast));
                break;

            case R.id.c114_nav_bt_zan:
                // A like is sent only while isZan is false. The server count replaces the shown
                // number, but isZan becomes true only if the local record insert succeeds. If the
                // insert fails, another attempt remains possible.
                if (!isZan) {
                    mDialog.show();
                    HttpUtils.execute(RestClient.getApiServiceDVBN(Constant.BASE_DVBN)
                                    .getPostTagZanBack(ID),
                            new BaseSubscriber1<Response<TagShowZanBackBean>>(DVBNActivity.this, false) {
                                @Override
                                public void onError(Throwable e) {
                                    closeDialog();
                                }

                                @Override
                                public void onNext(Response<TagShowZanBackBean> response) {
                                    if (response != null) {
                                        closeDialog();
                                        TagShowZanBackBean.DataBean data = response.body().getData();
                                        if (data != null) {
                                            dataEntity = new EntityNew();
                                            dataEntity.setId(ID);
                                            if (dbFunction.InsertartZan(dataEntity)) {
                                                isZan = true;
                                                ToastTools.toast("点赞成功");
                                                String num = String.valueOf(data.getNum());
                                                zan_tetx.setVisibility(View.VISIBLE);
                                                zan_tetx.setText(num);
                                                img_zan.setImageResource(R.mipmap.zan_done);
                                            } else {
                                                ToastTools.toast("点赞失败");
                                            }
                                        }
                                    }
                                }
                            });
                } else {
                    ToastTools.toast("您已经点过赞了");
                }
                break;
            case R.id.c114_nav_bt_commont:
                ToastTools.toast(getString(R.string.comment_toast));
                break;

            case R.id.c114_line_left:
                finish();
                break;
            case R.id.web_shuxian_btn:
                // Retry hides the failure layout, reruns the fetch for the current login state and
                // reshows the loading dialog, which the fetch callback dismisses.
                line_fiale.setVisibility(View.GONE);
                if (IsLogin.checkIsLogin()) {
                    initData_login();
                } else {
                    initData1();
                }

                mDialog.show();
                break;


            default:
                break;
        }
    }

    @JavascriptInterface
    public void startFunctionpic(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageGalleryActivity.show(DVBNActivity.this, text);
            }
        });
    }
}
