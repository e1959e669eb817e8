/*
 * Lets a user edit an existing forum post, or resume a saved local draft of one, in a rich-text
 * editor that mixes text and inline images, and then submits it back to the forum server. Start-up
 * reads a mode flag: flag 0 takes the title and body from the launching intent and fetches the
 * post's image attachments from the server, while other values rebuild the screen from a
 * serialized draft. Four index-aligned lists track each image as a display path, an img tag, an
 * attachment id and an attachimg code, and picking, deleting, saving and submitting all read or
 * update them together. New images are compressed and uploaded on a background thread before they
 * appear. Submission swaps img tags for attachment codes, and destroying the screen stores a draft
 * unless the submit succeeded.
 */
package com.c114.c114__android.widget.xrichtext;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.BaseSubscriber2;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.common.weight.customview.DialogHelper;
import com.c114.c114__android.beans.BackBean;
import com.c114.c114__android.beans.EditSaveBean;
import com.c114.c114__android.beans.Edit_Up_Back_bean;
import com.c114.c114__android.beans.Note;
import com.c114.c114__android.beans.PicBean;
import com.c114.c114__android.beans.SoundCodeBean;
import com.c114.c114__android.beans.UpEditListBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.common.util.FileUtil;
import com.c114.c114__android.tools.ImageUtils;
import com.c114.c114__android.tools.SDCardUtil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageUntil;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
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

//发帖子
public class EditActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Extra keys that the two show methods and initBundle use to pass the post being edited.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_DATA = "data";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_NOTE = "note";
    public static final String KEY_FLAG = "flag";//1：本地缓存的草稿
    public static final String KEY_TID = "tid";
    public static final String KEY_TIME = "time";
    public static final String KEY_PID = "pid";

    @BindView(R.id.et_new_title)
    EditText etNewTitle;
    @BindView(R.id.et_new_content)
    RichTextEditor etNewContent;
    @BindView(R.id.iv_pi_edit)
    ImageView ivPiEdit;
    @BindView(R.id.iv_emoji_edit)
    ImageView ivEmojiEdit;
    @BindView(R.id.iv_send_back)
    ImageView ivback;
    @BindView(R.id.bt_send_post)
    TextView send_edit;

    /**
     * Bare attachment ids. This list stays index-aligned with list_impath, path_list and aid_list,
     * so every add or remove must change all four at the same position.
     */
    private List<String> list_aids = new ArrayList<>();
    /**
     * Display path of each image. A new upload uses its local compressed file, and an existing
     * attachment uses a server URL ending in ?aid=<id>. Image deletion looks entries up by path
     * here.
     */
    private List<String> list_impath = new ArrayList<>();
    /**
     * Upload scratch lists that adddata fills per batch: the Base64 image data, a width/height
     * string and the file name. uppic sends them as indexed form fields.
     */
    public ArrayList<String> upimg_array = new ArrayList<>();
    public ArrayList<String> upimg_w_h = new ArrayList<>();
    public ArrayList<String> upimg_name = new ArrayList<>();
    /**
     * Copy of the paths in the batch currently being uploaded, handed to adddata.
     */
    public ArrayList<String> image_luban = new ArrayList<>();
    /**
     * Request URL and form fields of the latest image upload; each uppic call rebuilds them.
     */
    String url;
    RequestParams params;
    private final static int cutTitleLength = 20; //截取文字的长度
    /**
     * Handles for the image-insert stream and the content-load stream.
     */
    private Subscription subsInsert;
    private Subscription subsLoading;
    private int screenWidth; //屏幕宽（像素，如：3200px）
    private int screenHeight; //屏幕高（像素，如：1920px）

    private String edit_content; //前面 Activity 传递过来的文章数据
    private String edit_tid;
    private String myTitle;
    private String myContent;
    private String myGroupName;
    private String myNoteTime;
    private Note note;
    private String pid;
    /**
     * 0 means a post opened from the server. Other values mean a saved draft, although initWidget
     * only renders the body for flag 1.
     */
    private int flag;
    private DBFunction dbfunct;
    private String edit_title;
    private String edit_time;

    /**
     * Each entry is the exact <img src="..."/> tag that getEditData writes for the image. This
     * lets sendedit find the tag in the body and replace it with the aid_list entry at the same
     * index.
     */
    private List<String> path_list=new ArrayList<>();//插入html
    /**
     * Entries look like "[attachimg]12[/attachimg]"; they replace the matching path_list tag when
     * the post is sent.
     */
    private List<String> aid_list=new ArrayList<>();//插入html
    /**
     * Set true after a successful submit, or when the server returned no post data. While it is
     * false, onDestroy writes the current content as a draft.
     */
    private boolean upedit;



    /**
     * Routes toolbar taps. The picture button goes through the permission check to the gallery,
     * and emoji shows a not-supported toast. Back closes the screen, which saves a draft in
     * onDestroy, and send submits the post.
     */
    @OnClick({R.id.iv_pi_edit, R.id.iv_emoji_edit, R.id.iv_send_back,R.id.bt_send_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pi_edit:
                requestCamera();
                break;
            case R.id.iv_emoji_edit:
                ToastTools.toast("暂不支持表情修改");
                break;
            case R.id.iv_send_back:
                finish();
                break;
            case R.id.bt_send_post:
                sendedit();
                break;
        }
    }


    /**
     * 打开帖子编辑页面
     *
     * @param context
     */
    public static void show(Context context, String title, String content, String tid, int flag,String time,String pid) {
        // Starts the editor in server mode. Pass flag 0 so initBundle reads these separate extras
        // instead of expecting a serialized draft.
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_TID, tid);
        intent.putExtra(KEY_FLAG, flag);
        intent.putExtra(KEY_TIME, time);
        intent.putExtra(KEY_PID, pid);
        context.startActivity(intent);
    }

    public static void show(Context context, String edit_tid,int flag,EditSaveBean savebean) {
        // Starts the editor from a saved draft. The EditSaveBean carries the title, body, time,
        // pid and the four image lists, and flag should be nonzero so initBundle takes the draft
        // branch.
        Intent intent = new Intent(context, EditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("savebean", savebean);
        bundle.putString(KEY_TID, edit_tid);
        bundle.putInt(KEY_FLAG,flag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit;
    }

    /**
     * Copies the launch data into fields before the views are filled. With flag 0 the content
     * extra must be non-null, because it is rewritten at once.
     */
    @Override
    protected boolean initBundle(Bundle bundle) {
        upedit = false;
        flag = bundle.getInt(KEY_FLAG);
        if(flag==0){
            edit_title = bundle.getString(KEY_TITLE);
            edit_content = bundle.getString(KEY_CONTENT);
            // Paragraph tags become newlines, so "<p>a</p><p>b</p>" turns into "a\nb\n".
            edit_content=edit_content.replaceAll("<p>","");
            edit_content=edit_content.replaceAll("</p>","\n");
            edit_tid = bundle.getString(KEY_TID);
            pid = bundle.getString(KEY_PID);
            edit_time=bundle.getString(KEY_TIME);
        }else{
            // Draft branch: the bean's lists replace the empty defaults. Images uploaded before
            // the draft was saved therefore keep their ids and can still be deleted or submitted.
            edit_tid = bundle.getString(KEY_TID);
            ToastTools.toast(edit_tid);
            EditSaveBean savebean = (EditSaveBean) bundle.getSerializable("savebean");
            edit_title=savebean.getTitle();
            edit_content=savebean.getContent();
            edit_time=savebean.getTime();
            list_impath = savebean.getList_path();
            path_list = savebean.getPath_list();
            list_aids = savebean.getList_aids();
            aid_list = savebean.getAids_list();
            pid = savebean.getPid();
        }

        return true;
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing name, or the catch-all group name, falls back to the default group.
        if (myGroupName == null || "全部笔记".equals(myGroupName)) {
            myGroupName = "默认笔记";
        }
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // The database helper opened here is closed in onDestroy, after the draft has been
        // written.
        dbfunct = new DBFunction(this);
        send_edit.setVisibility(View.VISIBLE);
        screenWidth = (int) TDevice.getScreenWidth();
        screenHeight = (int) TDevice.getScreenHeight();
        if (flag == 0) {
            etNewTitle.setText(edit_title);
            // The body is rendered only after the attachment lists are filled, inside
            // getsoundcode's callback.
            getsoundcode(); //这里获取图片数据
        } else if (flag == 1) {
            etNewTitle.setText(edit_title);
            // Rendering is queued on the editor's message loop. clearAllLayout first empties the
            // editor so the draft body is built from scratch.
            etNewContent.post(new Runnable() {
                @Override
                public void run() {
                    etNewContent.clearAllLayout();
                    showDataSync(edit_content);
                }
            });

        }
        // Runs when the user removes an image from the editor. It drops that image's entries from
        // all four lists and asks the server to delete the attachment.
        etNewContent.setOnRtImageDeleteListener(new RichTextEditor.OnRtImageDeleteListener() {
            @Override
            public void onRtImageDelete(String imagePath) {
                if(!TextUtils.isEmpty(imagePath)){
                    String aid;
                    showWaitDialog("正在删除图片");
                    // A true result means the path was a local file, such as the compressed copy
                    // saved when the image was picked. Its index is then found by path in
                    // list_impath.
                    boolean del_no_net = SDCardUtil.deleteFile(imagePath);

                    if(del_no_net){
                        int position_del = list_impath.indexOf(imagePath);
                        // The id must be read before the removals below shift the lists.
                        aid=list_aids.get(position_del);
                        list_impath.remove(position_del);
                        path_list.remove(position_del);
                        aid_list.remove(position_del);
                        list_aids.remove(position_del);
                        // The server delete runs after the local lists are updated. The first
                        // message in the reply is toasted, and the wait dialog is hidden on
                        // success and on error.
                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(EditActivity.this)).delepicedit(edit_tid, ParamsUntil.getUserName(), ParamsUntil.getPow(), aid, pid), new BaseSubscriber2<Response<BackBean>>(EditActivity.this, false) {
                            @Override
                            public void onNext(Response<BackBean> backBeanResponse) {
                                String message = backBeanResponse.body().getList().get(0).getMessage();
                                ToastTools.toast(message);
                                hideWaitDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideWaitDialog();
                            }
                        });
                    }else if(imagePath.contains("aid")){
                        // Server images carry their id in the URL. A quote is appended to give the
                        // helper an end marker, and the aid= prefix is stripped, so "...jpg?aid=7"
                        // yields "7".
                        aid=StringUtils.str_zifu(imagePath+"\"","aid=","\"");
                        aid=aid.replace("aid=","");
                        // Server images are located by id in list_aids rather than by path.
                        int positon_succ=list_aids.indexOf(aid);
                        list_impath.remove(positon_succ);
                        path_list.remove(positon_succ);
                        aid_list.remove(positon_succ);
                        list_aids.remove(positon_succ);
                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(EditActivity.this)).delepicedit(edit_tid, ParamsUntil.getUserName(), ParamsUntil.getPow(), aid, pid), new BaseSubscriber2<Response<BackBean>>(EditActivity.this, false) {
                            @Override
                            public void onNext(Response<BackBean> backBeanResponse) {
                                String message = backBeanResponse.body().getList().get(0).getMessage();
                                ToastTools.toast(message);
                                hideWaitDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideWaitDialog();
                            }
                        });
                    }


                }
            }
        });
        //设置图片点击事件
        etNewContent.setOnRtImageClickListener(new RichTextEditor.OnRtImageClickListener() {
            // Opens the tapped image in the gallery viewer. pathList is built from the current
            // body, but only the tapped path is passed on.
            @Override
            public void onRtImageClick(String imagePath) {
                //获取当前已编辑的数据
                String content = getEditData();
                if (!TextUtils.isEmpty(content)) {
                    List<String> pathList = StringUtils.getTextFromHtml(content, true);
                    if (!TextUtils.isEmpty(imagePath)) {
                        pathList.indexOf(imagePath);
                        ImageGalleryActivity.show(EditActivity.this, imagePath);
                    }
                }
            }
        });
        openSoftKeyInput(); //打开输入法面 板
    }

    /**
     * Asks the forum for the post's edit data using the tid, pid and stored credentials. Each
     * image attachment becomes one entry in each of the four lists, and then the body is rendered.
     * A null list closes the screen with result code 3 and no draft.
     */
    private void getsoundcode() {

        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(EditActivity.this))
                .editaction("no", edit_tid,pid, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber<Response<SoundCodeBean>>(EditActivity.this, false) {
            @Override
            public void onNext(Response<SoundCodeBean> soundCodeBeanResponse) {
                List<SoundCodeBean.ListBean> list = soundCodeBeanResponse.body().getList();
                // Only the first element of the reply list is read.
                if (list != null) {
                    List<SoundCodeBean.ListBean.ImgattachsBean> imgattachs = list.get(0).getImgattachs();
                    for (int i = 0; i < imgattachs.size(); i++) {
                        // Backslashes are stripped and the id is appended as a query, so
                        // attachment "a\/b.jpg" with aid 7 becomes "a/b.jpg?aid=7". Then every
                        // "com/" is collapsed to "com".
                        String att = imgattachs.get(i).getAttachment().replaceAll("\\\\", "") + "?aid=" + imgattachs.get(i).getAid();
                        att = att.replaceAll("com/", "com");
                        Log.e("att=", att);
                        // All four lists get one entry per attachment in the same order, which
                        // keeps them aligned.
                        aid_list.add("[attachimg]" + imgattachs.get(i).getAid() + "[/attachimg]");
                        list_aids.add(imgattachs.get(i).getAid());
                        list_impath.add(att);
                        path_list.add("<img src=\"" + att + "\"/>");
                    }
                    // The body is drawn only now, so each of its image tags already has matching
                    // list entries.
                    etNewContent.post(new Runnable() {
                        @Override
                        public void run() {
                            etNewContent.clearAllLayout();
                            showDataSync(edit_content);
                        }
                    });
                } else {
                    // upedit is set first so that onDestroy does not save an empty draft for this
                    // post.
                    upedit = true;
                    setResult(3,new Intent());
                    finish();
                }
            }
        });


    }

    /**
     * 获取已编辑的数据
     */
    private String getEditData() {
        // Flattens the editor's blocks, in order, into one string. Text is copied as typed and
        // each image becomes <img src="path"/>, the same form stored in path_list. For example,
        // text "hi", image /a.jpg and text "yo" give "hi<img src="/a.jpg"/>yo".
        List<RichTextEditor.EditData> editList = etNewContent.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"").append(itemData.imagePath).append("\"/>");

            }
        }
        return content.toString();
    }

    /**
     * 异步方式显示数据
     */
    private void showDataSync(final String html) {
        // Splits the HTML on an io thread and rebuilds the editor on the main thread, adding one
        // block per piece in the original order.
        subsLoading = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                showEditData(subscriber, html);
            }
        })
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // A trailing empty text block is appended so there is always a place to
                        // type after the last image.
                        etNewContent.addEditTextAtIndex(etNewContent.getLastIndex(), "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastTools.toast("解析错误：图片不存在或已损坏");
                    }

                    @Override
                    public void onNext(String text) {
                        // A piece counts as an image only if it contains both "<img" and "src=";
                        // anything else becomes a text block.
                        if (text.contains("<img") && text.contains("src=")) {
                            String imagePath = StringUtils.getImgSrc(text);
                            //插入空的EditText，以便在图片前面插入文字
                            etNewContent.addEditTextAtIndex(etNewContent.getLastIndex(), "");
                            etNewContent.addImageViewAtIndex(etNewContent.getLastIndex(), imagePath);
                        } else {
                            etNewContent.addEditTextAtIndex(etNewContent.getLastIndex(), text);
                        }
                    }
                });
    }

    /**
     * Runs on the subscribing thread and emits the pieces from cutStringByImgTag in document
     * order. Any exception goes to onError, which shows the parse-error toast.
     */
    protected void showEditData(Subscriber<? super String> subscriber, String html) {
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                subscriber.onNext(text);
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    /**
     * 异步压缩、上传并插入所选图片
     */
    private void insertImagesSync(final Intent data) {
        // Compresses each picked image to screen size, saves it to the card and uploads the batch.
        // Each saved path is then emitted so the main thread can insert it into the editor. The
        // wait dialog that onActivityResult opens is hidden when the stream completes or fails.
        subsInsert = Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        try {
                            // Measuring with unspecified specs gives a measured width, which
                            // onNext uses to size the inserted images.
                            etNewContent.measure(0, 0);
                            List<Uri> mSelected = Matisse.obtainResult(data);
                            List<String> imgList = new ArrayList<String>();
                            for (Uri uri : mSelected) {
                                // Each URI is turned into a file path, downsampled to the screen
                                // size and saved as a smaller copy. imgList keeps the selection
                                // order.
                                String filePath = SDCardUtil.getFilePathFromUri(EditActivity.this, uri); //获取真实的文件路径
                                Bitmap bit = ImageUtils.getSmallBitmap(filePath, screenWidth, screenHeight); //压缩
                                final String savePath = SDCardUtil.saveToSdCard(bit);
                                imgList.add(savePath);
                            }
                            // uppic uses a blocking client, so every onNext for this batch is sent
                            // before the onCompleted below.
                            uppic(subscriber, imgList);
                            subscriber.onCompleted();
                        } catch (Exception e) {

                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                    }
                })
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        hideWaitDialog();
                        ToastTools.toast("图片插入成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait dialog opened in onActivityResult is hidden on this path as well.
                        hideWaitDialog();
                        ToastTools.toast("图片插入失败");
                        Log.e("图片插入失败:", String.valueOf(e));
                    }

                    @Override
                    public void onNext(String imagePath) {
                        // Inserted on the main thread at the editor's measured width.
                        etNewContent.insertImage(imagePath, etNewContent.getMeasuredWidth());
                    }
                });

    }

    /**
     * Fills the three upload lists with one entry per path, in the same order: Base64 image,
     * width/height string and file name. The lists are cleared first so a later batch never
     * carries images from an earlier one.
     */
    private void adddata(ArrayList<String> img_url) {
        upimg_array.clear();
        upimg_w_h.clear();
        upimg_name.clear();

        if (img_url.size() != 0) {
            for (String url : img_url) {
                Bitmap bit = FileUtil.readbitmap(url);
                String string_pic = FileUtil.Bitmap2StrByBase64(bit);
                upimg_array.add(string_pic);
                String w_h = ImageUntil.getImageW_H(url);
                LogUtil.d(w_h);
                upimg_w_h.add(w_h);
                String name = ImageUntil.getPicNameFromPath(url);
                LogUtil.d(name);
                upimg_name.add(name);
            }
        } else {
            upimg_array.clear();
            upimg_w_h.clear();
            upimg_name.clear();
        }



    }

    /**
     * Request code for the storage and camera permission request made by requestCamera.
     */
    private static final int RC_CAMERA_PERM = 3;

    /**
     * Opens the picker at once when storage and camera permissions are already held. Otherwise it
     * requests them under RC_CAMERA_PERM, and the flow continues in onPermissionsGranted or
     * onPermissionsDenied.
     */
    public void requestCamera() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            closeSoftKeyInput();
            callGallery();
        } else {
            EasyPermissions.requestPermissions(this, "开启相机", RC_CAMERA_PERM, perms);
        }
    }

    /**
     * Uploads a batch in one blocking form post on the caller's thread. The post carries the
     * credentials and the indexed fields base64_string[i], base64_width[i] and base64_name[i]. On
     * status 1 it appends the returned ids, then the local paths, and emits each path. Any other
     * status, or a transport failure, goes to onError. An empty batch sends no request and emits
     * nothing.
     */
    private void uppic(final Subscriber<? super String> subscriber, final List<String> imagePaths) {
        image_luban.clear();
        // Copied so that adddata works on its own list rather than the caller's.
        image_luban.addAll(imagePaths);
        adddata(image_luban);
        url = Constant.BASE_FROUMURL1(EditActivity.this) + "api_mobile2/forum.php?mod=ajax&action=addattach&from=app&app=android";
        params = new RequestParams();
        params.put("username", ParamsUntil.getUserName());
        params.put("password", ParamsUntil.getPow());
        if (upimg_array.size() > 0) {
            for (int i = 0; i < upimg_array.size(); i++) {
                params.put("base64_string[" + i + "]", upimg_array.get(i));
                params.put("base64_width[" + i + "]", upimg_w_h.get(i));
                params.put("base64_name[" + i + "]", upimg_name.get(i));
            }
            // SyncHttpClient runs the callback before post returns, which keeps this method
            // blocking on the io thread.
            final SyncHttpClient client = new SyncHttpClient();
            client.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    String str = null;
                    try {
                        // The reply is decoded as GBK before JSON parsing.
                        str = new String(bytes, 0, bytes.length, "gbk");
                        Log.e("response:", str);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();
                    List<PicBean.ListBean> list = gson.fromJson(str, PicBean.class).getList();
                    if (list.get(0).getStatus() == 1) {
                        List<PicBean.ListBean.DataBean> list1 = list.get(0).getData();
                        // Ids are appended in the server's order and paths in selection order. The
                        // lists stay aligned only if the reply has one id per uploaded image, in
                        // that same order.
                        for (int a = 0; a < list1.size(); a++) {
                            aid_list.add("[attachimg]" + list1.get(a).getAid() + "[/attachimg]");
                            list_aids.add(String.valueOf(list1.get(a).getAid()));
                        }

                        // Each path gets its list entries before it is emitted, so the image is
                        // already tracked when it appears in the editor.
                        for(String imgone:imagePaths){
                            list_impath.add(imgone);
                            path_list.add("<img src=\"" + imgone + "\"/>");
                            subscriber.onNext(imgone);
                        }
                    } else {
                        subscriber.onError(new Exception("upload status " + list.get(0).getStatus()));
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    Log.e("rerror:", String.valueOf(throwable));
                    subscriber.onError(throwable != null ? throwable : new Exception("upload failed"));
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unless the submit succeeded or the post had no data, leaving the screen stores the
        // current title, body and image lists as a draft.
        if(!upedit){
            saveNoteData(true);
        }
        //退出时，默认按草稿保存数据
        if (dbfunct != null) {
            // Closed only after saveNoteData, which needs the open database.
            dbfunct.CloseDb();
        }
    }

    /**
     * 打开软键盘
     */
    private void openSoftKeyInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus and the keyboard request happen only when the input method is not already active.
        if (!imm.isActive()) {
            etNewContent.requestFocus();
            imm.showSoftInputFromInputMethod(etNewContent.getWindowToken(), InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 关闭软键盘
     */
    private void closeSoftKeyInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before the picker opens, using the window token of the currently
        // focused view.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 将当前编辑内容保存为本地草稿
     */
    private void saveNoteData(boolean isLocalSave) {
        //取出标题和内容
        String title = etNewTitle.getText().toString();

        // The body keeps local and server image paths as <img> tags; the swap to attachment codes
        // happens only in sendedit.
        String content = getEditData();
        String time=edit_time;

        List<EditSaveBean> list_save=new ArrayList<>();
        // One bean holding the four image lists is wrapped in a one-element list and stored as
        // JSON, keyed by tid.
        list_save.add(new EditSaveBean(title,edit_tid,time,content,list_impath,path_list,list_aids,aid_list,pid));
        Gson gson=new Gson();
        String list_save_json=gson.toJson(list_save);
       // An existing draft for this tid is deleted before the insert, so the new draft replaces
       // it. A successful insert is announced on RxBus so that draft lists can refresh.
       if(dbfunct.getEditList(edit_tid)>0){
           dbfunct.deleEditList(edit_tid);
           boolean success=dbfunct.InserEditlist(list_save_json,edit_tid);
           if(success){
               RxBus.getInstance().post(new UpEditListBean(true));
           }
       }else{
           boolean success=dbfunct.InserEditlist(list_save_json,edit_tid);
           if(success){
               RxBus.getInstance().post(new UpEditListBean(true));
           }
       }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        closeSoftKeyInput();
        callGallery();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // RC_EXTERNAL_STORAGE gets a dialog where both buttons close the editor. Any other code,
        // such as the camera request, only offers the settings screen and keeps the editor open.
        if (requestCode == RC_EXTERNAL_STORAGE) {
            DialogHelper.getConfirmDialog(EditActivity.this, "", "没有权限, 你需要去设置中开启读取手机存储权限.", "去设置", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                    startActivity(intent);
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
        } else {
            DialogHelper.getConfirmDialog(EditActivity.this, "", "没有权限, 你需要去设置中开启相机权限.", "去设置", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                    startActivity(intent);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return false;
    }

    /**
     * Request code that the Matisse picker result arrives with in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private static final int RC_EXTERNAL_STORAGE = 4;

    /**
     * Picker for up to three JPEG, PNG or GIF images, with numbered selection and a camera option.
     * Photos taken with it are shared through the app's file provider authority.
     */
    private void callGallery() {
        Matisse.from(EditActivity.this)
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and null data are ignored, so no wait dialog opens.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    // The dialog opened here is hidden by the completion or error handler in
                    // insertImagesSync.
                    showWaitDialog("正在上传图片");
                    //调用异步插入方法
                    insertImagesSync(data);
                    break;
                case 1:
                    break;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Submits the edited post. It swaps each tracked <img> tag for its attachment code, then posts
     * the subject, body, tid, pid and credentials, and lists every attachment id as
     * attachnew[id][description]. A reply of type "1" clears the draft and closes the screen; for
     * flag 0 it also returns result code 2 with the post id under tid_edit.
     */
    private void sendedit() {
        showWaitDialog("正在上传帖子");
        String  content = getEditData();
        // For example, the body "a<img src="/s/x.jpg"/>b", with path_list[0] holding that tag and
        // aid_list[0] holding "[attachimg]12[/attachimg]", becomes "a[attachimg]12[/attachimg]b".
        if(aid_list.size()>0){
            for(int a=0;a<aid_list.size();a++){
                content=content.replace(path_list.get(a),aid_list.get(a));
            }
        }
        // Edit endpoint on the forum base URL; the new image uploads in uppic go to the same base
        // URL.
        String url1=Constant.BASE_FROUMURL1(EditActivity.this)+"api_mobile2/post.php?action=edit&editsubmit=yes&from=app&app=android";
        com.loopj.android.http.RequestParams params1 = new com.loopj.android.http.RequestParams();
        params1.put("username", ParamsUntil.getUserName());
        params1.put("password", ParamsUntil.getPow());
        params1.put("tid", edit_tid);
        params1.put("pid",pid);
        params1.put("subject", etNewTitle.getText().toString());
        params1.put("message", content);

        // Both branches send the same request; this one also adds an empty description field for
        // each attachment id.
        if(list_aids.size()>0){
            for(int b=0;b<list_aids.size();b++){
                params1.put("attachnew[" + list_aids.get(b) + "][description]", "");
            }

             com.loopj.android.http.AsyncHttpClient client1 = new com.loopj.android.http.AsyncHttpClient();
            client1.post(url1, params1, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    hideWaitDialog();
                    String str = null;
                    try {
                        // The GBK reply is parsed as JSON, and only the first post_info entry is
                        // read.
                        str = new String(bytes, 0, bytes.length, "gbk");
                        Log.e("response:", str);
                        Gson gson = new Gson();
                        Edit_Up_Back_bean back_bean = gson.fromJson(str, Edit_Up_Back_bean.class);
                        List<Edit_Up_Back_bean.PostInfoBean> post_info = back_bean.getPost_info();
                        String type = post_info.get(0).getType();
                        // Any other type leaves the screen open with the dialog hidden and no
                        // message, and the draft is kept.
                        if (type != null && type.equals("1")) {
                            // Set before finish so that onDestroy does not store the submitted
                            // text as a draft again.
                            upedit=true;
                            if(dbfunct.getEditList(edit_tid)>0){
                                dbfunct.deleEditList(edit_tid);
                                RxBus.getInstance().post(new UpEditListBean(true));
                            }
                            ToastTools.toast("帖子提交成功");
                            // Only server-mode edits report the result back to the caller.
                            if(flag==0){
                                Intent intent=new Intent();
                                intent.putExtra("tid_edit",post_info.get(0).getId());
                                setResult(2,intent);
                            }
                            finish();
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    hideWaitDialog();
                    ToastTools.toast("上传失败");
                }
            });
        }else{

            // With no attachments, the request and reply handling are the same but there are no
            // attachnew fields.
            com.loopj.android.http.AsyncHttpClient client1 = new com.loopj.android.http.AsyncHttpClient();
            client1.post(url1, params1, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    hideWaitDialog();
                    String str = null;
                    try {
                        str = new String(bytes, 0, bytes.length, "gbk");
                        Log.e("response:", str);
                        Gson gson = new Gson();
                        Edit_Up_Back_bean back_bean = gson.fromJson(str, Edit_Up_Back_bean.class);
                        List<Edit_Up_Back_bean.PostInfoBean> post_info = back_bean.getPost_info();
                        String type = post_info.get(0).getType();
                        if (type != null && type.equals("1")) {
                            ToastTools.toast("帖子提交成功");
                            upedit=true;
                            if(dbfunct.getEditList(edit_tid)>0){
                                dbfunct.deleEditList(edit_tid);
                                RxBus.getInstance().post(new UpEditListBean(true));
                            }
                            if(flag==0){
                                Intent intent=new Intent();
                                intent.putExtra("tid_edit",post_info.get(0).getId());
                                setResult(2,intent);
                            }
                            finish();
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    hideWaitDialog();
                    ToastTools.toast("上传失败");
                }
            });

        }
    }
}
