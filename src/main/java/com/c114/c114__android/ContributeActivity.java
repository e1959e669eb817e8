/*
 * Presents a forum post form with a title, body, author name, a board chosen from a fixed spinner
 * list and a grid of up to four attached photos. Picking or previewing photos comes back through
 * onActivityResult, which refreshes the grid via loadAdpater and compresses each image with Luban.
 * Each finished compression rebuilds, through adddata, three parallel upload lists: Base64 data, a
 * size string and a file name. On send, onViewClicked checks the text lengths, maps the board
 * label to a fid with puanduanfid and posts the form and images while a loading dialog shows. A
 * GBK JSON reply then either opens FroumShowActivity on success or may close the screen.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.adapters.GridAdapter;
import com.c114.common.ui.editquest.adapter.TestArrayAdapter;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.beans.SendPostContriBean;
import com.c114.c114__android.beans.UpimageBean;
import com.c114.common.util.FileUtil;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageUntil;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.foamtrace.photopicker.ImageCaptureManager;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.foamtrace.photopicker.intent.PhotoPreviewIntent;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 描述：投稿界面
 */
public class ContributeActivity extends Activity {
    /**
     * Request codes tell picker results apart from preview results in onActivityResult.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * Paths shown in the grid; after each grid rebuild the marker entry "000000" is the last item,
     * and clicking it opens the picker instead of a preview.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Absolute paths of compressed copies, appended in the order Luban finishes them; cleared at
     * the start of each picker or preview result.
     */
    private ArrayList<String> image_luban = new ArrayList<String>();
    private ImageCaptureManager captureManager; // 相机拍照处理类
    private GridAdapter gridAdapter;
    private String TAG = ContributeActivity.class.getSimpleName();
    private String jsonString;

    /**
     * upimg_array, upimg_w_h and upimg_name are parallel: index i of each describes the same
     * compressed image, and adddata rebuilds all three together so their sizes stay equal for the
     * upload code that indexes them.
     */
    private ArrayList<String> upimg_array = new ArrayList<>();
    private ArrayList<String> upimg_w_h = new ArrayList<>();
    private ArrayList<String> upimg_name = new ArrayList<>();
    private ArrayList<UpimageBean> image_up = new ArrayList<>();
    private Unbinder unbinder;
    @BindView(R.id.c114_baoliao_content)
    EditText c114BaoliaoContent;
    @BindView(R.id.c114_baoliao_biaoti)
    EditText c114BaoliaoBiaoti;
    @BindView(R.id.bt_chat_send_post)
    TextView btChatSendPost;
    @BindView(R.id.noScrollgridview)
    GridView noScrollgridview;
    @BindView(R.id.c114_baoliao_author)
    TextView c114BaoliaoAuthor;
    @BindView(R.id.c114_send_title)
    TextView c114TopTitle;
    @BindView(R.id.c114_send_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.iv_send_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_baoliao_leixing)
    BetterSpinner selectType;
    private TestArrayAdapter adapter;
    /**
     * Labels shown in the board spinner; puanduanfid matches these exact texts to pick the fid, so
     * a changed label needs the same change there.
     */
    private static final String[] spinnerItems = new String[]{"运营", "设备", "终端", "4G/5G", "无线移动", "技术综合", "职场", "麻辣烫", "事务管理"};


    /**

     * 压缩上传图片数据

     */
    private void adddata(ArrayList<String> paths) {
        // Rebuilds all three lists from scratch on every call: each path is read as a bitmap,
        // Base64-encoded, and its size string and name recorded, so three compressed paths leave
        // three entries in each list; an empty input only clears them.
        if(paths.size()!=0){
            upimg_array.clear();
            upimg_w_h.clear();
            upimg_name.clear();
            for (String path : paths) {
                upimg_array.add(FileUtil.Bitmap2StrByBase64(FileUtil.readbitmap(path)));
                upimg_w_h.add(ImageUntil.getImageW_H(path));
                LogUtil.d(ImageUntil.getImageW_H(path));
                upimg_name.add(ImageUntil.getPicNameFromPath(path));
                LogUtil.d(ImageUntil.getPicNameFromPath(path));
            }
        }else {
            upimg_array.clear();
            upimg_w_h.clear();
            upimg_name.clear();
        }


    }
    /**
     * Loading dialog shared by showDialog_send and closeDialog; it holds the most recently created
     * dialog, which is the one closeDialog dismisses.
     */
    public Dialog mDialog;
    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }
    /**
     * 弹出转动进度条
     */
    public Dialog showDialog_send() {
        // Dropping the old reference does not dismiss a dialog still on screen; the new one simply
        // replaces it.
        if (mDialog != null)
            mDialog = null;
        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);
        mDialog.show();
        return mDialog;
    }
    // 加载GridView图片选择时,在这里根据设备调整展示的列
    private void gridPhoto() {

        // Columns follow screen width in whole inches (pixels divided by dpi, truncated) with a
        // floor of three: 1080 px at 420 dpi gives 2, so 3 columns; 1600 px at 160 dpi gives 10
        // columns.
        int w = getResources().getDisplayMetrics().widthPixels;

        int densityDpi = getResources().getDisplayMetrics().densityDpi;

        int GridW = w / densityDpi;

        int num = 3;

        if (GridW >= 3) {
            num = GridW;
        }

        noScrollgridview.setNumColumns(num);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override

            public void onItemClick(AdapterView<?> parent, View view,

                                    int position, long id) {

                // The marker cell opens the multi-select picker with camera and a cap of four; any
                // other cell opens a preview at that position. The marker is removed first in both
                // branches so picker and preview receive only real paths.
                if ("000000".equals((String) parent.getItemAtPosition(position))) {
                    imagePaths.remove("000000");
                    PhotoPickerIntent intent = new PhotoPickerIntent(ContributeActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(4); // 最多选择照片数量
                    // Handing over the current paths lets the picker show them as already chosen.
                    intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    imagePaths.remove("000000");
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(ContributeActivity.this);
                    // The grid position is also the preview index because the marker sits last, so
                    // removing it shifts no earlier entry.
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        // Seeds the grid with only the marker cell, so an empty form shows just the cell that
        // opens the picker.
        imagePaths.add("000000");
        gridAdapter = new GridAdapter(imagePaths, this);
        noScrollgridview.setAdapter(gridAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_gao);
        // Binding must follow setContentView so the views exist; the returned Unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);
        SildingFinishLayout mSildingFinishLayout = (SildingFinishLayout) findViewById(R.id.contribute_sildingfinish);
        // A finishing swipe on the root layout closes the screen.
        mSildingFinishLayout.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {

            @Override
            public void onSildingFinish() {

                finish();
            }
        });
        //设置状态栏颜色
        StatusBarUtil.setStatusBarMode(this,true,R.color.color_start);
        // Shows the stored user name, the same value later sent as the username field.
        c114BaoliaoAuthor.setText(ParamsUntil.getUserName());
        c114TopTitle.setText("发帖");
        selectTypeDate();
        gridPhoto();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
    private void selectTypeDate() {
        // Selecting an item only shows a toast; the chosen board is read later from the spinner's
        // text by puanduanfid.
        adapter = new TestArrayAdapter(this, spinnerItems);
        selectType.setAdapter(adapter);
        selectType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(ContributeActivity.this, "你选择了" + spinnerItems[position] + "板块", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    // 设置获取数据
    private void loadAdpater(ArrayList<String> paths) {
        // Replaces the grid contents with the given paths plus one marker at the end, e.g. [a,
        // 000000, b] becomes [a, b, 000000]. The passed list is changed in place, and imagePaths
        // is cleared before copying, which is why onActivityResult passes a copy of imagePaths
        // rather than the list itself.
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        imagePaths.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths, ContributeActivity.this);
        noScrollgridview.setAdapter(gridAdapter);
        try {
            // Debug log of the final grid list; a JSON error is only printed.
            Log.e("--", new JSONArray(imagePaths).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Activity返回结果时会触发此方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carries extras; any other result reloads the grid from a copy of
        // imagePaths, which puts back the marker the click handler removed.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // Picker result paths; the marker is removed so it is neither compressed nor
                    // counted.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    Log.d(TAG, "list: list = [" + list.size());
                    image_luban.clear();
                    list.remove("000000");
                    // With nothing selected no compression callback will fire, so the upload lists
                    // are cleared here directly.
                    if (list.size() == 0) {
                        upimg_array.clear();
                        upimg_w_h.clear();
                        upimg_name.clear();
                    }
                    // Each file is compressed asynchronously; every onSuccess appends its output
                    // and rebuilds the upload lists from all outputs so far, so after three
                    // successes the lists hold three images in finish order rather than selection
                    // order. A failed compression adds nothing.
                    for (String s : list) {
                        Luban.with(ContributeActivity.this)
                                .load(new File(s))                     //传人要压缩的图片
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        image_luban.add(file.getAbsolutePath());
                                        adddata(image_luban);

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                }).launch();
                    }
                    // The grid shows the original paths at once, before any compression has
                    // finished.
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    // Same flow as the picker case, using the paths still present after preview.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    Log.d(TAG, "ListExtra: ListExtra = [" + ListExtra.size());
                    ListExtra.remove("000000");
                    image_luban.clear();
                    if (ListExtra.size() == 0) {
                        upimg_array.clear();
                        upimg_w_h.clear();
                        upimg_name.clear();
                    }
                    for (String s : ListExtra) {
                        Luban.with(this)
                                .load(new File(s))                     //传人要压缩的图片
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        image_luban.add(file.getAbsolutePath());
                                        adddata(image_luban);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                }).launch();
                    }
                    loadAdpater(ListExtra);
                    break;
            }
        } else {
            loadAdpater(new ArrayList<String>(imagePaths));
        }
    }

    /**
     * Maps the spinner text to the fid field, e.g. "终端" gives "440"; text matching no label, such
     * as an empty spinner, gives null.
     */
    private String puanduanfid() {
        String s = selectType.getText().toString();
        LogUtil.d(s + "+++++");
        if (s.equals("运营")) {
            return "45";
        }
        if (s.equals("设备")) {
            return "46";
        }
        if (s.equals("技术综合")) {
            return "11";
        }
        if (s.equals("职场")) {
            return "14";
        }
        if (s.equals("麻辣烫")) {
            return "2";
        }
        if (s.equals("事务管理")) {
            return "7";
        }
        if (s.equals("终端")) {
            return "440";
        }
        if (s.equals("4G/5G")) {
            return "445";
        }
        if (s.equals("无线移动")) {
            return "13";
        }
        return null;
    }

    @OnClick({R.id.c114_send_left, R.id.bt_chat_send_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_send_left:
                finish();
                break;
            case R.id.bt_chat_send_post:
                String fid = puanduanfid();
                String posttitle = c114BaoliaoBiaoti.getText().toString();
                String postMessage = c114BaoliaoContent.getText().toString();
                // Length is counted in chars: a title of at least 3 and a body of at least 5 are
                // required; only these two fields are checked here.
                if (posttitle.length() < 3) {
                    ToastTools.toast("标题至少三个字");
                } else if (postMessage.length() < 5) {
                    ToastTools.toast("帖子内容至少5个字");
                } else {
                    // The dialog opened here is dismissed in both onSuccess and onFailure.
                    showDialog_send();
                    String netUrl = Constant.BASE_FROUMURL1(ContributeActivity.this) + "api_mobile2/post.php?action=newthread&topicsubmit=yes&from=app&app=android";
                    RequestParams params = new RequestParams();
                    params.put("fid", fid);
                    params.put("subject", posttitle);
                    params.put("message", postMessage);
                    params.put("username", ParamsUntil.getUserName());
                    // Credentials from ParamsUntil go with each post as plain form fields.
                    params.put("password", ParamsUntil.getPow());
                    // One image uses "[]" keys; two to six use indexed keys, so two images give
                    // base64_string[0] and base64_string[1] with matching width and name fields.
                    // Larger counts add no image fields, and only images whose compression has
                    // finished by the time of the click are included.
                    if (upimg_array.size() != 0) {
                        if (upimg_array.size() == 1) {
                            params.put("base64_string[]", upimg_array.get(0));
                            params.put("base64_width[]", upimg_w_h.get(0));
                            params.put("base64_name[]", upimg_name.get(0));
                        } else if (upimg_array.size() == 2) {
                            params.put("base64_string[0]", upimg_array.get(0));
                            params.put("base64_width[0]", upimg_w_h.get(0));
                            params.put("base64_name[0]", upimg_name.get(0));
                            params.put("base64_string[1]", upimg_array.get(1));
                            params.put("base64_width[1]", upimg_w_h.get(1));
                            params.put("base64_name[1]", upimg_name.get(1));
                        } else if (upimg_array.size() == 3) {
                            params.put("base64_string[0]", upimg_array.get(0));
                            params.put("base64_width[0]", upimg_w_h.get(0));
                            params.put("base64_name[0]", upimg_name.get(0));
                            params.put("base64_string[1]", upimg_array.get(1));
                            params.put("base64_width[1]", upimg_w_h.get(1));
                            params.put("base64_name[1]", upimg_name.get(1));
                            params.put("base64_string[2]", upimg_array.get(2));
                            params.put("base64_width[2]", upimg_w_h.get(2));
                            params.put("base64_name[2]", upimg_name.get(2));
                        } else if (upimg_array.size() == 4) {
                            params.put("base64_string[0]", upimg_array.get(0));
                            params.put("base64_width[0]", upimg_w_h.get(0));
                            params.put("base64_name[0]", upimg_name.get(0));
                            params.put("base64_string[1]", upimg_array.get(1));
                            params.put("base64_width[1]", upimg_w_h.get(1));
                            params.put("base64_name[1]", upimg_name.get(1));
                            params.put("base64_string[2]", upimg_array.get(2));
                            params.put("base64_width[2]", upimg_w_h.get(2));
                            params.put("base64_name[2]", upimg_name.get(2));
                            params.put("base64_string[3]", upimg_array.get(3));
                            params.put("base64_width[3]", upimg_w_h.get(3));
                            params.put("base64_name[3]", upimg_name.get(3));
                        } else if (upimg_array.size() == 5) {
                            params.put("base64_string[0]", upimg_array.get(0));
                            params.put("base64_width[0]", upimg_w_h.get(0));
                            params.put("base64_name[0]", upimg_name.get(0));
                            params.put("base64_string[1]", upimg_array.get(1));
                            params.put("base64_width[1]", upimg_w_h.get(1));
                            params.put("base64_name[1]", upimg_name.get(1));
                            params.put("base64_string[2]", upimg_array.get(2));
                            params.put("base64_width[2]", upimg_w_h.get(2));
                            params.put("base64_name[2]", upimg_name.get(2));
                            params.put("base64_string[3]", upimg_array.get(3));
                            params.put("base64_width[3]", upimg_w_h.get(3));
                            params.put("base64_name[3]", upimg_name.get(3));
                            params.put("base64_string[4]", upimg_array.get(4));
                            params.put("base64_width[4]", upimg_w_h.get(4));
                            params.put("base64_name[4]", upimg_name.get(4));
                        } else if (upimg_array.size() == 6) {
                            for (int i = 0; i < 6; i++) {
                                params.put("base64_string[" + i + "]", upimg_array.get(i));
                                params.put("base64_width[" + i + "]", upimg_w_h.get(i));
                                params.put("base64_name[" + i + "]", upimg_name.get(i));
                            }
                        }
                    }
                    AsyncHttpClient postClient = new AsyncHttpClient();
                    postClient.post(netUrl, params, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            closeDialog();
                            String str = null;
                            try {
                                // The reply is decoded as GBK; if that fails, str stays null, Gson
                                // returns null for it and the failure toast follows.
                                str = new String(responseBody, 0, responseBody.length, "gbk");
                                LogUtil.d(str);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            Gson gson = new Gson();
                            SendPostContriBean sendPostContriBean;
                            try {
                                // Malformed JSON is handled the same way as an empty reply.
                                sendPostContriBean = gson.fromJson(str, SendPostContriBean.class);
                            } catch (JsonParseException e) {
                                sendPostContriBean = null;
                            }
                            if (sendPostContriBean == null) {
                                ToastTools.toast("发帖失败，请重新尝试");
                                return;
                            }
                            List<SendPostContriBean.PostInfoBean> post_info = sendPostContriBean.getPost_info();

                            // Only the first post_info entry is read and its message toasted. An
                            // exact "发帖成功" opens the new thread by id in FroumShowActivity with
                            // empty img and type, then closes this screen; otherwise a type of "0"
                            // closes the screen after repeating the message, and other types keep
                            // the form for another try.
                            if (post_info != null) {
                                ToastTools.toast(post_info.get(0).getMessage());
                                if (post_info.get(0).getMessage().equals("发帖成功")) {
                                    SendPostContriBean.PostInfoBean bean = post_info.get(0);

                                    Intent intent = new Intent();
                                    intent.setClass(ContributeActivity.this, FroumShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", bean.getId());
                                    bundle.putString("img", "");
                                    bundle.putString("type", "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    if (post_info.get(0).getType().equals("0")) {
                                        ToastTools.toast(post_info.get(0).getMessage());
                                        finish();
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            // On a network or HTTP error the form is kept and a generic failure
                            // toast shows.
                            closeDialog();
                            ToastTools.toast("发帖失败，请重新尝试");
                        }
                    });
                }
                break;

        }
    }

}
