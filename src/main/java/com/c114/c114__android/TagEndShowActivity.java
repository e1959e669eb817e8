/*
 * Shows one tagged article inside a WebView whose layout is a bundled asset page, and supports
 * liking, collecting, commenting and sharing it. The page must finish loading before anything else
 * happens: only then is the article fetched, escaped and passed to the page's bbbtag function.
 * Signed-in users get the article and its collect state in one combined request; guests get the
 * article alone. The page calls back through the interface registered as c114tag, and a local
 * database remembers which articles were liked. The last collect state is broadcast when the
 * screen closes, if it was opened from the collect list.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.CacheUtils;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.CancelCollect;
import com.c114.c114__android.beans.DeleCollect;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.NewsShowBean;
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
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ScreenWH;
import com.c114.c114__android.untils.ShareWechatAndPyq;
import com.c114.c114__android.widget.DialogButton;
import com.c114.c114__android.widget.MyShareDialog;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.github.clans.fab.FloatingActionButton;
import com.tencent.stat.StatService;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import retrofit2.Response;

/**
 * Holds the article, its like and collect flags and the collect id, which the toolbar clicks and
 * the page callbacks both read and update.
 */
public class TagEndShowActivity extends Activity {
    /**
     * Failure panel, shown when the article cannot be loaded; its retry button is web_shuxian_btn.
     */
    @BindView(R.id.line_web_field) LinearLayout line_fiale;
    @BindView(R.id.c114_line_left) LinearLayout c114lineleft;
    @BindView(R.id.c114_top_title) TextView top_title;
    @BindView(R.id.c114_nav_bt_cllock) LinearLayout c114navbtcllock;

    //....底部工具栏
    @BindView(R.id.c114_nav_bt_commont_txt) TextView c114navbtcommonttxt;
    /**
     * Like counter beside the native like button, hidden while the count is zero and the user has
     * not liked.
     */
    @BindView(R.id.c114_nav_bt_zan_txt) TextView zan_tetx;
    @BindView(R.id.c114_nav_bt_commont) RelativeLayout c114navbtcommont;
    @BindView(R.id.c114_nav_bt_zan) RelativeLayout rezan;
    @BindView(R.id.c114_nav_bt_share) LinearLayout c114navbtshare;
    /**
     * Collect icon; the image it shows reflects isKeep.
     */
    @BindView(R.id.c114_web_iv_colect) ImageView c114webivcolect;

    @BindView(R.id.iv_zan) ImageView img_zan;
    @BindView(R.id.web_shuxian_btn) TextView web_agin_text;
    /**
     * Shows the asset page; native code fills it through javascript: URLs, and the page calls back
     * through the c114tag interface.
     */
    @BindView(R.id.web_show_tagend) WebView webShowTagend;
    @BindView(R.id.c114_comment_comit) EditText c114commentcomit;
    @BindView(R.id.line_reply) LinearLayout linereply;

    @BindView(R.id.fab) FloatingActionButton fab;
    /**
     * Loading dialog, shown before each fetch or like request and dismissed through closeDialog.
     */
    private Dialog mDialog;
    private Dialog dialogcomment;
    /**
     * Article id taken from the starting Intent; used for every request, the local like record and
     * the scroll cache key.
     */
    private String ID;
    private String imgurl;
    /**
     * True once the local like table holds this id or a like request has succeeded; it blocks a
     * second like from either button.
     */
    private boolean isZan;
    /** 当前文章是否已经收藏**/
    Boolean isKeep;
    /**
     * Server id of the collect record; the cancel request needs it, so it is set whenever isKeep
     * becomes true.
     */
    private String favid;

    private EntityNew dataEntity;
    /**
     * Article list from the last response; only the first entry is shown.
     */
    private List<TagEndShowBean.DataBean>  list_data;
    private String zan_str;
    /**
     * Set only after a load succeeds; the comment, share and collect actions do nothing while it
     * is null.
     */
    private TagEndShowBean.DataBean content;// 文章内容
    private Boolean data_get_finish=false;

    private IsSuccuss.ListBean checkbean;
    private Unbinder unbinder;
    DBFunction dbFunction;
    /**
     * Optional origin marker from the Intent; the value collect makes onDestroy broadcast a
     * cancelled collect.
     */
    private String comefrom;

    /**
     * Binds views before anything touches them, then reads the Intent extras, opens the database,
     * and starts loading the page.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tagsshow);
        StatusBarUtil.setStatusBarMode(this,false,R.color.color_start );
        unbinder = ButterKnife.bind(this);
        top_title.setText("与风网");
        rezan.setVisibility(View.VISIBLE);
        // The id and img extras are read without a guard, so the starting Intent must carry
        // extras.
        ID = getIntent().getExtras().getString("id");
        imgurl = getIntent().getExtras().getString("img");
        try {
            // comefrom may be missing, which leaves it null; onDestroy checks for null before
            // using it.
            comefrom = getIntent().getExtras().getString("comefrom");
        }catch (Exception e){e.printStackTrace();
        }
        dbFunction = new DBFunction(this);
        initView();
    }
    /**
     * 页面滑动返回 一
     **/
    @JavascriptInterface
    private void initView() {
        // A swipe gesture on the root layout closes the screen, the same as the back arrow.
        SildingFinishLayout mSildingFinishLayout = (SildingFinishLayout) findViewById(R.id.tagend_sildfinsh);
        mSildingFinishLayout.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override public void onSildingFinish() {
                finish();
            }
        });
        // The dialog stays up from here until a load result arrives and closeDialog runs.
        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);
        mDialog.show();
        // The comment count text is kept hidden on this screen.
        c114navbtcommonttxt.setVisibility(View.GONE);
        // JavaScript must be on before the asset page loads, because both bbbtag and the img
        // onclick handlers depend on it.
        webShowTagend.getSettings().setJavaScriptEnabled(true);
        // Data loading starts from this client's onPageFinished, so bbbtag is never called before
        // the page has defined it.
        webShowTagend.setWebViewClient(new WebViewClient_tag());
        webShowTagend.loadUrl("file:///android_asset/TagEndShow.html");
        // The name c114tag matches the window.c114tag.startFunctionpic calls injected into img
        // tags and the calls the page makes to dianzan and the share methods.
        webShowTagend.addJavascriptInterface(this, "c114tag");
    }
    //加载webView数据
    private void initData() {
        // Guest path: fetches only the article, so the collect icon keeps its default image and
        // isKeep stays null.
        HttpUtils.execute(RestClient.getApiServiceTagend(Constant.BASE_YUFENG).getTagShow(ID),
                new BaseSubscriber<Response<TagEndShowBean>>(this,false) {
                    @Override public void onNext(Response<TagEndShowBean> response) {
                        // A null response or body shows the failure panel, so the user can retry.
                        if (response !=null && response.body() != null){
                            list_data = response.body().getData();
                            data_get_finish = true;
                            closeDialog();
                            webShowTagend.setVisibility(View.VISIBLE);
                            // Expects at least one article in the data list and uses the first.
                            content=list_data.get(0);
                            String title = content.getTitle();
                            String articleAuthor = content.getAuthor();
                            String article_time = content.getDate();
                            // Removes apostrophes and every occurrence of the text href, then
                            // rewrites each img tag so a tap sends its src to startFunctionpic and
                            // the image is centred. For example, <img src="a.jpg"> becomes <img
                            // id="showImg" onclick="window.c114tag.startFunctionpic(this.src) "
                            // style="display:block;margin:0 auto;" src="a.jpg">.
                            String article_content = StringUtils.replaceBlank(content.getDescription()).replace("'", "").replace("href","") .replace("<img", "<img  id=\"showImg\" onclick=\"window.c114tag.startFunctionpic(this.src) \" style=\"display:block;margin:0 auto;\"");
                            int zan = content.getDing();//赞
                            zan_str=String.valueOf(zan);//string
                            zan_tetx.setText(zan_str);
                            //判断你赞过
                            if (dbFunction.getartZan(ID) > 0){
                                isZan = true;
                                zan_tetx.setVisibility(View.VISIBLE);
                                img_zan.setImageResource(R.mipmap.zan_done);
                            }else {
                                isZan = false;
                                img_zan.setImageResource(R.mipmap.zan_normal);
                                if (zan > 0){
                                    zan_tetx.setVisibility(View.VISIBLE);
                                }else {
                                    zan_tetx.setVisibility(View.GONE);
                                }
                            }
                            // Width handed to the page, 40 less than the value from ScreenWH.with;
                            // for example 1080 gives 1040.
                            int widthpx = ScreenWH.with(TagEndShowActivity.this)-40;
                            // Builds a call to bbbtag with title, author, date, body, site label,
                            // like count, the isZan flag as the text true or false, and width. The
                            // four article strings pass through jsString, because each sits inside
                            // single quotes in the script.
                            final String url = "javascript:bbbtag('" + jsString(title) + "','" + jsString(articleAuthor) + "','" + jsString(article_time) + "','" + jsString(article_content) + "','与风网','"+ zan_str +"','"+isZan+ "','"+ widthpx +"')";
                            // The night style is requested before bbbtag so the content is drawn
                            // in that mode.
                            if (CommonUtils.isNightMode(TagEndShowActivity.this)) {
                                StringUtils.webLoad(webShowTagend, "javascript:nightstyle_tag();");
                            }
                            StringUtils.webLoad(webShowTagend, url);
                        }else {
                            closeDialog();
                            ToastTools.toast("文章加载失败");
                            line_fiale.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Escapes a string for a single-quoted JavaScript literal inside a javascript: URL. Backslash,
     * both quote marks, CR and LF, the two Unicode line separators, and angle brackets become
     * escape sequences. For example, it's <b> becomes it\'s \x3Cb\x3E. Null gives the text null,
     * which sits inside the quotes and so reaches the page as the four-letter string.
     */
    private static String jsString(String s) {
        if (s == null) {
            return "null";
        }
        // Capacity of length plus 16 leaves room for a few escapes without growing the builder.
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // Angle brackets become hex escapes, so no literal tag text appears in the script
                // source; the page still receives the real characters.
                case '<': sb.append("\\x3C"); break;
                case '>': sb.append("\\x3E"); break;
                // These two characters are escaped because older JavaScript engines treat them as
                // line ends inside string literals.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 获取收藏和状态
     * **/
    private void initData_login() {
        // Signed-in path: executetag_check takes the article request and the collect-state request
        // and delivers one TagEndContentZip, so the page and the collect icon are filled in the
        // same callback.
        HttpUtils.executetag_check(RestClient.getApiServiceTagend(Constant.BASE_YUFENG).getTagShow(ID),
                RestClient.getApiServiceBBS(Constant.BASE_NEWSURL1(this)).isColl("c114yfw", ID, ParamsUntil.getUserName(), ParamsUntil.getPow()),
                new BaseSubscriber<TagEndContentZip>(this, false) {
                    @Override public void onNext(TagEndContentZip contentZip) {
                        if (contentZip !=null ){
                            list_data = contentZip.getTagendshow().body().getData();
                            data_get_finish = true;
                            closeDialog();
                            webShowTagend.setVisibility(View.VISIBLE);
                            content=list_data.get(0);
                            // Here apostrophes become the &#39; HTML entity instead of being
                            // removed, so they still display; the guest path drops them.
                            String title = content.getTitle().replace("'", "&#39;");
                            String articleAuthor = content.getAuthor();
                            String article_time = content.getDate();
                            // Same img rewrite as the guest path, but apostrophes in the body
                            // become &#39; instead of being removed.
                            String article_content = StringUtils.replaceBlank(content.getDescription()).replace("'", "&#39;").replace("href","") .replace("<img", "<img  id=\"showImg\" onclick=\"window.c114tag.startFunctionpic(this.src) \" style=\"display:block;margin:0 auto;\"");
                            int zan = content.getDing();//赞
                            zan_str=String.valueOf(zan);//string
                            zan_tetx.setText(zan_str);
                            //判断你赞过
                            if (dbFunction.getartZan(ID) > 0){
                                isZan = true;
                                zan_tetx.setVisibility(View.VISIBLE);
                                img_zan.setImageResource(R.mipmap.zan_done);
                            }else {
                                isZan = false;
                                img_zan.setImageResource(R.mipmap.zan_normal);
                                if (zan > 0){
                                    zan_tetx.setVisibility(View.VISIBLE);
                                }else {
                                    zan_tetx.setVisibility(View.GONE);
                                }
                            }
                            LogUtil.d(zan_str+"");
                            int widthpx = ScreenWH.with(TagEndShowActivity.this)-40;
                            final String url = "javascript:bbbtag('" + jsString(title) + "','" + jsString(articleAuthor) + "','" + jsString(article_time) + "','" + jsString(article_content) + "','与风网','"+ zan_str +"','"+isZan+ "','"+ widthpx +"')";
                            if (CommonUtils.isNightMode(TagEndShowActivity.this)) {
                                StringUtils.webLoad(webShowTagend, "javascript:nightstyle_tag();");
                            }
                            StringUtils.webLoad(webShowTagend, url);
                            //----------收藏状态------------------
                            checkbean = contentZip.getIscollect().body().getList().get(0);
                            if (checkbean.getFavid() != null){
                                if (checkbean.getFavid().equals("0")){
                                    isKeep = false;
                                }else {
                                    isKeep = true;
                                    favid = checkbean.getFavid();
                                    c114webivcolect.setImageResource(R.mipmap.collect_done);
                                }
                            }else {
                                // A null favid counts as not collected, and the server message is
                                // shown.
                                isKeep = false;
                                ToastTools.toast(checkbean.getMessage());
                            }
                        }else {
                            closeDialog();
                            ToastTools.toast("文章加载失败");
                            line_fiale.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * One handler for every toolbar and bottom-bar click, chosen by view id. Actions that need the
     * article return early while content is null.
     */
    @OnClick({R.id.web_shuxian_btn, R.id.c114_nav_bt_cllock ,R.id.c114_nav_bt_commont,R.id.c114_web_iv_colect,R.id.c114_nav_bt_share,R.id.c114_nav_bt_zan,R.id.c114_line_left,R.id.c114_comment_comit,R.id.line_reply}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_line_left:
                finish();
                break;
            case R.id.c114_comment_comit:
            case R.id.line_reply:
                // The comment bar and reply row open the reply dialog for this id only when signed
                // in; otherwise the login screen starts with request code 10.
                if (IsLogin.checkIsLogin()){
                    //回复
                    new DialogButton(ID,this,"0") {
                        @Override public void sure_newsreply(NewsShowBean.RepliesListBean dataBean_repily) {

                        }
                    };

                }else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("come", "iscollect");
                    startActivityForResult(intent, 10);
                }
                break;
            // Native like button: same request as the page's dianzan, but on success it updates
            // the native counter and icon, not the page.
            case  R.id.c114_nav_bt_zan:
                if (isZan){//点过赞了
                    ToastTools.toast("您已经点过赞了");
                }else {
                    // On failure, onError closes the dialog; on success, onNext closes it. A
                    // response without data leaves isZan unchanged, so the user can try again.
                    mDialog.show();
                    HttpUtils.execute(RestClient.getApiServiceTagend(Constant.BASE_YUFENG).getPostTagZanBack(ID),
                            new BaseSubscriber1<Response<TagShowZanBackBean>>(this,false) {
                                @Override public void onError(Throwable e) {
                                    closeDialog();
                                }
                                @Override
                                public void onNext(Response<TagShowZanBackBean> response) {
                                    if (response !=null ) {
                                        closeDialog();
                                        TagShowZanBackBean.DataBean data = response.body().getData();
                                        if (data != null) {
                                            dataEntity = new EntityNew();
                                            dataEntity.setId(ID);
                                            // isZan becomes true only if the local insert
                                            // succeeds, so the record that getartZan checks on the
                                            // next load matches the flag.
                                            if (dbFunction.InsertartZan(dataEntity)) {
                                                isZan = true;
                                                ToastTools.toast("点赞成功");
                                                // The count shown comes from the server reply, not
                                                // from the old count plus one.
                                                String s_num = String.valueOf(data.getNum());
                                                zan_tetx.setVisibility(View.VISIBLE);
                                                zan_tetx.setText(s_num);
                                                //点赞成功图标样式
                                                img_zan.setImageResource(R.mipmap.zan_done);
                                            } else {
                                                ToastTools.toast("点赞失败");
                                            }
                                        }
                                    }
                                }
                            });
                }
                break;
            // Opens the comment list, passing id, title, date and author in the bundle.
            case  R.id.c114_nav_bt_commont:
                if (content == null) break;
                Intent intent = new Intent();
                intent.setClass(this, TagendComActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",ID);
                bundle.putString("title",content.getTitle());
                bundle.putString("time",content.getDate());
                bundle.putString("author",content.getAuthor());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case  R.id.c114_web_iv_colect:
                if (IsLogin.checkIsLogin()){
                    // Tap toggles: if collected, cancel with the stored favid; otherwise create a
                    // record. When isKeep is null, the tap takes the create branch.
                    if (Boolean.TRUE.equals(isKeep)){
                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_NEWSURL1(this)).cancelColl(favid,ParamsUntil.getUserName(),ParamsUntil.getPow()),
                                new BaseSubscriber<Response<CancelCollect>>(this,true) {
                                    @Override
                                    public void onNext(Response<CancelCollect> response) {
                                        if (response !=null){
                                            // Cancel succeeds only when the first entry has status
                                            // "1"; any other status shows the server message and
                                            // keeps isKeep true.
                                            CancelCollect.ListBean b = response.body().getList().get(0);
                                            if (b != null){
                                                if (b.getStatus() != null) {
                                                    if (b.getStatus().equals("1")) {
                                                        //取消成功
                                                        c114webivcolect.setImageResource(R.mipmap.ic_reader_collect_nomal);
                                                        ToastTools.toast("取消收藏成功");
                                                        isKeep = false;
                                                    } else {
                                                        ToastTools.toast(b.getMessage());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                    }else {
                        if (content == null) break;
                        // The collect request sends the type c114yfw, the article id, "0", the
                        // user's name and pow value, and the title.
                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_NEWSURL1(this)).collFroum("c114yfw",ID,"0",ParamsUntil.getUserName(),ParamsUntil.getPow(),content.getTitle()),
                                new BaseSubscriber<Response<IsSuccuss>>(this,true) {
                                    @Override
                                    public void onNext(Response<IsSuccuss> response) {
                                        if (response !=null){
                                            IsSuccuss.ListBean success = response.body().getList().get(0);
                                            if (success != null){
                                                // A non-null type is shown as a message and changes
                                                // nothing; otherwise status "1" switches the icon
                                                // and stores the new favid for a later cancel.
                                                if (success.getType() != null){
                                                    ToastTools.toast(success.getMessage());
                                                }else {
                                                    if (success.getStatus()!=null && success.getStatus().equals("1")){
                                                        //收藏成功.替换图片状态
                                                        c114webivcolect.setImageResource(R.mipmap.collect_done);
                                                        isKeep= true;
                                                        favid = success.getData().getFavid();
                                                        ToastTools.toast("收藏成功");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }else {

                    // Guests go to login with request code 10; onActivityResult refreshes the
                    // collect state when login returns result 101.
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    loginIntent.putExtra("come", "iscollect");
                    startActivityForResult(loginIntent,10);
                }
                break;
            case R.id.c114_nav_bt_share:
                if (content == null) break;
                String sharedescription;
                // The share text is the summary from DescriptionSub with arguments 15 and true; if
                // that is null or empty, the title is used instead.
                String commen_description = DescriptionSub.GetContentSummary(content.getDescription(),15,true);
                if (commen_description == null || commen_description.isEmpty()){
                    sharedescription = content.getTitle();
                }else {
                    sharedescription = commen_description;
                }
                // The MyShareDialog constructor receives dialogcomment, title, text, id, the share
                // API instance, the cover image, and type "4".
                new MyShareDialog(dialogcomment,TagEndShowActivity.this,content.getTitle(),sharedescription, ID,UMShareAPI.get(TagEndShowActivity.this),imgurl,"4");
                break;
            // Retry: hides the failure panel and reloads by the same login rule as onPageFinished,
            // with the loading dialog shown again.
            case R.id.web_shuxian_btn:
                line_fiale.setVisibility(View.GONE);
                if (IsLogin.checkIsLogin()) {
                    initData_login();
                } else {
                    initData();
                }
                mDialog.show();
                break;
            default:
                break;
        }

    }
    @Override protected void onResume() {
        super.onResume();
        // StatService is told about each resume and pause so screen time is recorded.
        StatService.onResume(this);
    }
    @Override protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    // 自定义WebViewClient
    private class WebViewClient_tag extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Chooses which load to run on login state at the moment the page finishes. Because of
            // the override below, every page loaded into this WebView runs this again.
            if (IsLogin.checkIsLogin()) {
                initData_login();
            } else {
                initData();
            }

            // 设置 view的touch 监听，记录webView最新的高度
            webShowTagend.setOnTouchListener(new View.OnTouchListener() {
                @Override public boolean onTouch(View v, MotionEvent event) {
                    // Saves the scroll offset under the key ID plus tag on every move event; for
                    // example, id 123 uses 123tag. Returning false lets the WebView handle the
                    // touch as usual.
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {

                        CacheUtils.putInt(TagEndShowActivity.this, ID+"tag", webShowTagend.getScrollY());
                    }
                    return false;
                }
            });
            // On every layout pass, the WebView scrolls back to the saved offset, 0 if none, so
            // the reading position comes back when the article is reopened.
            webShowTagend.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                               ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                   @Override public void onGlobalLayout() {
                                                                                       //获取缓存的webview高度值
                                                                                       int height = CacheUtils.getInt(TagEndShowActivity.this,ID+"tag", 0);
                                                                                       webShowTagend.scrollTo(0, height); //尝试滚动到一定位置
                                                                                   }
                                                                               });
        }
        /**
         * Every navigation loads in this same WebView, not in an outside app.
         */
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Relies on mDialog, which initView creates before any request is sent.
     */
    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }
    @Override public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out-right animation on back, with no enter animation.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * Called by the page's like control. The work is posted to the UI thread, because JavaScript
     * interface methods do not run on it and the dialog and WebView need it.
     */
    @JavascriptInterface public void dianzan() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                if (isZan){//点过赞了
                    ToastTools.toast("您已经点过赞了");
                }else {
                    mDialog.show();
                    HttpUtils.execute(RestClient.getApiServiceTagend(Constant.BASE_YUFENG).getPostTagZanBack(ID),
                            new BaseSubscriber1<Response<TagShowZanBackBean>>(TagEndShowActivity.this,false) {
                                @Override public void onError(Throwable e) {
                                    closeDialog();
                                }
                                @Override
                                public void onNext(Response<TagShowZanBackBean> response) {
                                    if (response !=null ) {
                                        closeDialog();
                                        TagShowZanBackBean.DataBean data = response.body().getData();
                                        if (data != null) {
                                            dataEntity = new EntityNew();
                                            dataEntity.setId(ID);
                                            if (dbFunction.InsertartZan(dataEntity)) {
                                                isZan = true;
                                                ToastTools.toast("点赞成功");
                                                String s_num = String.valueOf(data.getNum());
                                                // After a successful like, the page's addzan is
                                                // given the server count, so the page updates
                                                // itself, not the native counter.
                                                webShowTagend.loadUrl("javascript:addzan('"+ s_num + "')");
                                            } else {
                                                ToastTools.toast("点赞失败");
                                            }
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }
    @JavascriptInterface public void wechatshare() {
        runOnUiThread(new Runnable() {
            @Override public void run() {

                // Called from the page; shares the article with mode wechat and source tagend. It
                // reads content, so the page should offer this only after bbbtag has filled it in.
                new ShareWechatAndPyq(TagEndShowActivity.this,content.getTitle(),ID,UMShareAPI.get(TagEndShowActivity.this),imgurl,"wechat","tagend");
            }
        });
    }
    @JavascriptInterface public void pyqshare() {
        runOnUiThread(new Runnable() {
            @Override public void run() {

                // Same as wechatshare, but with mode pyq.
                new ShareWechatAndPyq(TagEndShowActivity.this,content.getTitle(),ID,UMShareAPI.get(TagEndShowActivity.this),imgurl,"pyq","tagend");
            }
        });
    }
    /** 查看原图**/
    @JavascriptInterface
    public void startFunctionpic(final String com) {
        // Receives the tapped image's src from the injected onclick and opens it in the image
        // gallery on the UI thread.
        runOnUiThread(new Runnable() {  //JavaScript调用
            @Override public void run() {
                ImageGalleryActivity.show(TagEndShowActivity.this, com);
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录返回后刷新收藏状态
        if (resultCode == 101) {

            // Result code 101 means a login finished, whatever the request code, and the collect
            // state is fetched again; this check uses BASE_FROUMURL1 as its base. Any other result
            // goes to the share API.
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).isColl("c114yfw",ID,ParamsUntil.getUserName(),ParamsUntil.getPow()),
                    new BaseSubscriber<Response<IsSuccuss>>(this,true) {
                        @Override
                        public void onNext(Response<IsSuccuss> response) {
                            if (response !=null) {
                                // This local checkbean hides the field, so the field keeps the
                                // value from the first load.
                                IsSuccuss.ListBean checkbean = response.body().getList().get(0);
                                if (checkbean != null) {
                                    if (checkbean.getFavid() != null) {
                                        if (checkbean.getFavid().equals("0")) {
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
            // The share SDK needs results it did not get here to finish its callback.
            UMShareAPI.get(TagEndShowActivity.this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Unbinds the views, closes the database, and destroys the WebView, then may broadcast a
     * cancelled collect.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null){
            unbinder.unbind();
        }
        if (dbFunction != null){
            dbFunction.CloseDb();
        }
        if (webShowTagend != null){
            webShowTagend.removeAllViews();
            webShowTagend.destroy();
        }
        if (comefrom != null){
            if (comefrom.equals("collect")){
                // Only an explicit false sends the event. A null isKeep, where the collect state
                // never loaded, sends nothing, so the collect list drops this item only when the
                // user cancelled it here.
                if (Boolean.FALSE.equals(isKeep)){//做了取消收藏
                    // 通过RxBus发送取消收藏的消息
                    RxBus.getInstance().post(new DeleCollect(true,"tagend"));
                }
            }
        }
    }


}
