/*
 * Lets a user post a new question with a title, a description, a reward in points chosen from a
 * spinner, and a category picked from a two-level popup. initData first requests the category
 * list. Only when that succeeds are the lists filled, the popup built and a handler message sent
 * that triggers a second request for the user's remaining points. The chosen category is kept in
 * frist_menuid by the popup callback, and sendQuest refuses to post until it is set. A post goes
 * out through OkHttp with signed parameters, and a success reply opens the question display screen
 * for the new question's id and closes this one.
 */
package com.c114.c114__android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.common.ui.editquest.adapter.TestArrayAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.MenuBean;
import com.c114.c114__android.beans.Q_send_backBean;
import com.c114.c114__android.beans.Quest_Logn_BackBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.QuestParamUntils;
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener;
import com.c114.c114__android.untils.WorksSizeCheckUtil.WorksSizeCheckUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.warmtel.expandtab.ExpandPopTabView;
import com.warmtel.expandtab.KeyValueBean;
import com.warmtel.expandtab.PopTwoListView;
import com.weiwangcn.betterspinner.library.BetterSpinner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import retrofit2.Response;

public class Quest_sendActivity extends BaseActivity {
    /**
     * Reward choices shown in the spinner; the chosen item's text is later sent unchanged as the
     * reward value.
     */
    private static final String[] spinnerItems = {"0", "5", "10", "15", "20", "30", "50", "80", "100"};
    @BindView(R.id.iv_send_back)
    ImageView ivSendBack;
    @BindView(R.id.c114_quest_jifen)
    BetterSpinner c114questjifen;
    @BindView(R.id.c114_quest_leixing)
    ExpandPopTabView c114QuestLeixing;
    @BindView(R.id.c114_quest_content)
    EditText c114QuestContent;
    @BindView(R.id.c114_jifen_number)
    TextView c114JifenNumber;
    @BindView(R.id.lanmu_quest)
    TextView lanmuQuest;
    @BindView(R.id.c114_send_title)
    TextView c114SendTitle;
    @BindView(R.id.bt_quest_send_post)
    Button btQuestSendPost;
    @BindView(R.id.c114_quest_biaoti)
    EditText c114QuestBiaoti;
    /**
     * Parallel lists for the category popup: the child list at index i holds the sub-categories of
     * the parent at index i.
     */
    private List<KeyValueBean> mParentLists = new ArrayList<>();
    private List<ArrayList<KeyValueBean>> mChildrenListLists = new ArrayList<>();
    private TestArrayAdapter adapter;
    /**
     * Stays null until a category is picked in the popup; sendQuest checks it before posting.
     */
    private String frist_menuid;
    private String two_menu;
    private String jifen_str;
    String url = Constant.QUEST_FROUM;
    private Dialog mDialog;
    private List<KeyValueBean> mjifenlist;
    private Unbinder mUnbinder;

    public static void show(Context context) {
        Intent intent = new Intent(context, Quest_sendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_quest_send;
    }

    @Override
    protected void initData() {
        super.initData();
        c114SendTitle.setText("问题发布");
        getliebiao();//拉取栏目列表

        initRewardSpinner();

        // The watcher reports whether both inputs hold enough text. This callback only recolors
        // the send button, while sendQuest still runs its own length checks on click.
        new WorksSizeCheckUtil.textChangeListener(btQuestSendPost).addAllEditText(c114QuestBiaoti, c114QuestContent);
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean textSizeEnough) {
                if (textSizeEnough) {
                    btQuestSendPost.setBackgroundColor(ContextCompat.getColor(Quest_sendActivity.this, R.color.titleclor));
                } else {
                    btQuestSendPost.setBackgroundColor(ContextCompat.getColor(Quest_sendActivity.this, R.color.titlenormal));
                }
            }
        });

    }

    /**
     * Created on the main thread, so handleMessage runs there; message 0 starts the
     * remaining-points request.
     */
    private Handler mhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    getjifen();
                    break;
                default:
                    break;
            }
        }
    };





    //拉取剩余积分
    private void getjifen() {
        // Requests the user's point balance; on failure a toast is shown and the label keeps its
        // previous text.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).have_quest_score(
                QuestParamUntils.getArrlognEdata("1020"), QuestParamUntils.getArrlognSigMsg("1020")),
                new BaseSubscriber1<Response<Quest_Logn_BackBean>>(this, false) {

                    @Override
                    public void onError(Throwable e) {
                        ToastTools.toast("积分获取失败");
                    }

                    @Override
                    public void onNext(Response<Quest_Logn_BackBean> objectResponse) {
                        // The Retrofit response and its body are checked for null before getInfo
                        // is called.
                        if (objectResponse != null && objectResponse.body() != null) {
                            Quest_Logn_BackBean.InfoBean info = objectResponse.body().getInfo();
                            // A null score leaves the balance label unchanged.
                            if (info.getScore() != null) {
                                c114JifenNumber.setText("现有积分:" + info.getScore());
                            }
                        }
                    }
                });
    }


    //拉取列表

    private void getliebiao() {

        // Fetches the top-level and child categories for the popup.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this))
                        .quest_type_list(StringUtils.getEData("1030", "", "", 0),
                                StringUtils.getSignMsg("1030", "", "", 0)),

                new BaseSubscriber1<Response<MenuBean>>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        ToastTools.toast("栏目出错");


                    }

                    @Override
                    public void onNext(Response<MenuBean> objectResponse) {
                        if (objectResponse != null && objectResponse.body() != null) {

                            setConfigsDatas(objectResponse.body());
                            // The points request is chained here, so if the category request
                            // fails, the balance is never loaded either.
                            mhandle.sendEmptyMessage(0);//拉取剩余积分
                            // Builds the popup with "传输技术" / "WDM" as the default parent and child
                            // selection and "全部" as the tab label.
                            addItem(c114QuestLeixing, mParentLists, mChildrenListLists, "传输技术", "WDM", "全部");

                        }
                    }


                });
    }


    private void initRewardSpinner() {
        adapter = new TestArrayAdapter(this, spinnerItems);
        c114questjifen.setAdapter(adapter);
        // The spinner starts at "0", so a question posted without touching it carries a reward of
        // "0".
        c114questjifen.setText("0");
        // The selection is read from the spinner's text in sendQuest, so nothing needs to happen
        // here.
        c114questjifen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    @OnClick({R.id.bt_quest_send_post, R.id.iv_send_back})
    public void onViewClicked(View view) {
        // Both buttons share this handler; the view id selects between posting and closing the
        // screen.
        switch (view.getId()) {
            case R.id.bt_quest_send_post:
                sendQuest();
                break;
            case R.id.iv_send_back:
                finish();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: a title such as "ab" (2 characters) is
     * rejected before content or category are looked at. Only when all three pass is the loading
     * dialog shown and the POST sent. Both EData and SignMsg are built from the same user name,
     * pow value, title, content, category id and reward text.
     */
    private void sendQuest() {
        String question_title = c114QuestBiaoti.getText().toString();
        String question_content = c114QuestContent.getText().toString();
        jifen_str = c114questjifen.getText().toString();
        if (question_title.length() < 3) {
            ToastTools.toast("问题至少三个字");
        } else if (question_content.length() < 3) {
            ToastTools.toast("请详细描述问题");

        } else if (frist_menuid == null) {
            ToastTools.toast("请选择问题类型");
        } else {

            showDialog();
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("EData", StringUtils.getQ_sendEdata(ParamsUntil.getUserName(), ParamsUntil.getPow(), question_title, question_content, frist_menuid, jifen_str))
                    .addParams("SignMsg", StringUtils.getSendSigMsg(ParamsUntil.getUserName(), ParamsUntil.getPow(), question_title, question_content, frist_menuid, jifen_str))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The dialog is closed first on both callback paths so it never stays
                            // up after the request ends.
                            closeDialog();
                            ToastTools.toast("连接服务器失败");

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            closeDialog();
                            if (response != null) {
                                LogUtil.d(response);
                                Gson gson = new Gson();
                                Q_send_backBean fromJson;
                                // Malformed JSON is caught and treated like a missing reply,
                                // producing the same failure toast.
                                try {
                                    fromJson = gson.fromJson(response, Q_send_backBean.class);
                                } catch (JsonParseException e) {
                                    fromJson = null;
                                }
                                Q_send_backBean.InfoBean info = fromJson == null ? null : fromJson.getInfo();
                                if (info == null || info.getMsg() == null) {
                                    ToastTools.toast("连接服务器失败");
                                    return;
                                }
                                ToastTools.toast(info.getMsg());
                                // Success is recognized only by this exact message text. The new
                                // question's id is passed as "qid" and this screen finishes, so
                                // going back skips the filled-in form.
                                if (info.getMsg().equals("添加成功")) {
                                    Intent i = new Intent();
                                    i.setClass(Quest_sendActivity.this, Quest_And_AnsShowAcyivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("qid", info.getQid());
                                    i.putExtras(bundle);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }
                    });


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Turns the category reply into the popup's parent and child lists, appending to whatever they
     * already hold. A category with no children gets one placeholder child with an empty key and
     * the label "不选择", and so does any child whose sid is null. For example, a parent whose
     * children are [null sid, sid "12"] yields the placeholder followed by the child keyed "12".
     * getInfo and each getChild must be non-null, since they are iterated and sized directly.
     */
    private void setConfigsDatas(MenuBean menubean) {
        List<MenuBean.InfoBean> info = menubean.getInfo();
        for (MenuBean.InfoBean infoBeam : info) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.setKey(infoBeam.getSid());
            keyValueBean.setValue(infoBeam.getName());
            mParentLists.add(keyValueBean);
            ArrayList<KeyValueBean> childDatas = new ArrayList<>();
            if (infoBeam.getChild().size() == 0) {
                KeyValueBean keyValueBean1 = new KeyValueBean();
                keyValueBean1.setKey("");
                keyValueBean1.setValue("不选择");
                childDatas.add(keyValueBean1);

            } else {
                List<MenuBean.InfoBean.ChildBean> child = infoBeam.getChild();
                for (MenuBean.InfoBean.ChildBean infoBeam1 : child) {
                    KeyValueBean keyValueBean1 = new KeyValueBean();
                    if (infoBeam1.getSid() == null) {
                        keyValueBean1.setKey("");
                        keyValueBean1.setValue("不选择");
                    } else {
                        keyValueBean1.setKey(infoBeam1.getSid());
                        keyValueBean1.setValue(infoBeam1.getName());
                    }
                    childDatas.add(keyValueBean1);
                }
            }
            mChildrenListLists.add(childDatas);
        }

    }

    /**
     * 初始化条目
     *
     * @param defaultParentValue
     * @param defaultChildValue
     * @param text               展示默认
     */
    public void addItem(ExpandPopTabView expandTab, List<KeyValueBean> parentList, List<ArrayList<KeyValueBean>> childrenLists, String defaultParentValue, String defaultChildValue, String text) {


        // A fresh two-level list is created for each call and preselected by display value, not by
        // key.
        final PopTwoListView PopTwoListView = new PopTwoListView(this);
        PopTwoListView.setDefaultSelectByValue(defaultParentValue, defaultChildValue);
        PopTwoListView.setCallBackAndData(expandTab,parentList, childrenLists, new PopTwoListView.OnSelectListener() {

            @Override
            public void getValue(String showText, String parentKey, String childrenKey) {
                Log.e("tag", "showText :" + showText + " ,parentKey :" + parentKey + " ,childrenKey :" + childrenKey);

                two_menu = childrenKey;
                // An empty parent key is mapped to "6", so picking the placeholder still leaves a
                // category id to send; any other key is used as is.
                if (parentKey.equals("")) {
                    frist_menuid = "6";
                } else {
                    frist_menuid = parentKey;
                }
                // For keys "79", "75" and "74" the tab label is replaced with a fixed title; other
                // keys leave the tab label alone here.
                if (parentKey.equals("79")){
                    c114QuestLeixing.setToggleButtonText("星河电子技术你问我答活动专区");
                }else if (parentKey.equals("75")){
                    c114QuestLeixing.setToggleButtonText("远帆动力技术你问我答活动专区");
                }else if (parentKey.equals("74")){
                    c114QuestLeixing.setToggleButtonText("LTE技术你问我答活动专区");
                }
            }
        });
        expandTab.addItemToExpandTab(text, PopTwoListView);
    }

    /**
     * Only called from the request callbacks, which run after showDialog has assigned mDialog.
     */
    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }

    /**
     * Builds a new loading dialog for every send and stores it so the request callbacks can
     * dismiss it.
     */
    private void showDialog() {
        if (this.mDialog != null) {
            this.mDialog = null;
        }

        this.mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);
        this.mDialog.show();
    }

}
