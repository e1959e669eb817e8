/*
 * Reads the rows of four local favorite tables into listdata, each tagged with a type string, then
 * sends one request per row from requesthttp. The response callbacks share count and failed: each
 * answered row raises count and posts the percentage to mhandle. mhandle updates the bar on the
 * main thread, and at 100 it clears the tables unless failed is set and switches to
 * CollectActivity. onDestroy repeats the clearing when count equals the row total, then closes the
 * database.
 */
package com.c114.c114__android;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;

import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.CustomHorizontalProgresWithNum;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Response;

/**
 * Uploads every locally stored favorite to the server, shows progress, then clears the local
 * tables when the server took them all, and opens CollectActivity.
 */
public class LeadingActivity extends BaseActivity {


    @BindView(R.id.horizontalProgress1)
    CustomHorizontalProgresWithNum horizontalProgress1;
    /**
     * Opened in initData and closed only in onDestroy.
     */
    private DBFunction dbFunction;
    /**
     * Merged rows from all four tables; its size is the total s that progress is divided by.
     */
    private List<EntityForum> listdata;
    /**
     * Rows answered so far, whether taken or not; raised only inside the request callbacks.
     */
    private int count = 0;
    // Set when a favorite was not taken by the server, so the local tables are kept for another try.
    private boolean failed;
    private Timer timer;
    /**
     * Created as a field on the main thread, so its messages are handled there and may touch the
     * progress view.
     */
    private Handler mhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Progress at 100 or more means the upload is done. The local tables are
                    // cleared only then, and only when none failed; with no favorites this
                    // screen never advances.
                    if (msg.arg1 < 100) {
                        horizontalProgress1.setProgress(msg.arg1);
                    } else {
                        if (!failed) {
                            dbFunction.DeletenForums();
                            dbFunction.DeletenNews();
                            dbFunction.DeletenTagend();
                            dbFunction.DeletenQuest();
                        }
                        finish();
                        startActivity(new Intent(LeadingActivity.this, CollectActivity.class));
                    }
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        dbFunction = new DBFunction(this);
        listdata = new ArrayList<>();
        List<EntityNew> newlist = dbFunction.queryNews();
        List<EntityNew> tenddata = dbFunction.queryTagend();
        List<EntityForum> bbslist = dbFunction.queryForum();
        List<EntityForum> entityForums = dbFunction.queryQuest();
        // Forum rows get type thread, and the tables below get c114, c114yfw and c114tech; only id
        // and title are copied from each row.
        if (bbslist.size() > 0) {
            for (int i = 0; i < bbslist.size(); i++) {
                EntityForum entityForum = new EntityForum();
                entityForum.setTitle(bbslist.get(i).getTitle());
                entityForum.setId(bbslist.get(i).getId());
                entityForum.setType("thread");
                listdata.add(entityForum);
            }
        }
        if (newlist.size() > 0) {
            for (int i = 0; i < newlist.size(); i++) {
                EntityForum entityForum = new EntityForum();
                entityForum.setTitle(newlist.get(i).getTitle());
                entityForum.setId(newlist.get(i).getId());
                entityForum.setType("c114");
                listdata.add(entityForum);
            }
        }
        if (tenddata.size() > 0) {
            for (int i = 0; i < tenddata.size(); i++) {
                EntityForum entityForum = new EntityForum();
                entityForum.setTitle(tenddata.get(i).getTitle());
                entityForum.setId(tenddata.get(i).getId());
                entityForum.setType("c114yfw");
                listdata.add(entityForum);

            }
        }
        if (entityForums.size() > 0) {
            for (int i = 0; i < entityForums.size(); i++) {
                EntityForum entityForum = new EntityForum();
                entityForum.setTitle(entityForums.get(i).getTitle());
                entityForum.setId(entityForums.get(i).getId());
                entityForum.setType("c114tech");
                listdata.add(entityForum);

            }
        }
        //全部收藏
        if (listdata.size() > 50) {
            // Every entry is sent, so progress counts out of all of them.
            requesthttp(listdata.size());

        } else if (listdata.size() > 0) {
            // For 1 to 50 rows the row count is first shown as a toast.
            ToastTools.toast(listdata.size() + "");
            requesthttp(listdata.size());
        }
    }

    // Submits every locally stored favorite to the server; each accepted response advances the progress bar.
    private void requesthttp(final int s){
        for (int j=0;j<listdata.size();j++){
            String type=listdata.get(j).getType();
            String cid=listdata.get(j).getId();
            String title="";
            // Thread rows are sent with an empty title; all other types send their stored title.
            if (!type.equals("thread")) {
                title = listdata.get(j).getTitle();
            }
            // Every request is started at once, so answers can arrive in any order; progress
            // depends only on how many have been answered.
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(LeadingActivity.this)).collFroum(type, cid, "0", ParamsUntil.getUserName(),ParamsUntil.getPow(),title), new BaseSubscriber1<Response<IsSuccuss>>(LeadingActivity.this, false) {
                @Override
                public void onError(Throwable e) {
                    Message msgs =mhandle.obtainMessage();
                    msgs.what = 0;
                    failed = true;
                    count++;
                    // An error still counts as an answered row, so the screen advances while the
                    // tables are kept. With s = 7, answers give 14, 28, 42, 57, 71, 85 and then
                    // 100, since integer division stays below 100 until count equals s.
                    msgs.arg1=count*100/s;
                    mhandle.sendMessage(msgs);
                }

                @Override
                public void onNext(Response<IsSuccuss> isSuccussResponse) {
                    if (isSuccussResponse == null) {
                        return;
                    }
                    // Only the first entry of the body's list is read.
                    IsSuccuss.ListBean bean = isSuccussResponse.body().getList().get(0);
                    if (bean!=null) {
                        // A response with a type field is shown as a message and counts as a
                        // failed entry.
                        if (bean.getType() != null) {
                            ToastTools.toast(bean.getMessage());
                            failed = true;
                            count++;
                            mhandle.sendMessage(mhandle.obtainMessage(0, count * 100 / s, 0));
                        } else if (bean.getStatus() != null) {
                            if (bean.getStatus().equals("1")) {
                                Message msgs =mhandle.obtainMessage();
                                msgs.what = 0;
                                // Progress is the share of the s entries answered, so it reaches
                                // 100 only on the last response, which ends the screen.
                                count++;
                                msgs.arg1=count*100/s;
                                mhandle.sendMessage(msgs);
                            } else if (bean.getStatus().equals("0")) {
                                // A status 0 whose message is exactly this string counts as taken,
                                // so failed is left unset; obtainMessage leaves what at 0, so the
                                // message still reaches the progress case.
                                if (bean.getMessage().equals("抱歉，您已收藏，请勿重复收藏")) {
                                    Message msgs =mhandle.obtainMessage();
                                    count++;
                                    msgs.arg1=count*100/s;
                                    mhandle.sendMessage(msgs);
                                } else {
                                    failed = true;
                                    count++;
                                    mhandle.sendMessage(mhandle.obtainMessage(0, count * 100 / s, 0));
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_leading;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The maximum is 100 because the handler receives percentages, not row counts.
        horizontalProgress1.setProgress(0);
        horizontalProgress1.setMax(100);
    }

    @Override
    protected void onDestroy() {
        // The local tables are cleared again, only when every favorite was taken, and the
        // database closed.
        super.onDestroy();
        if (dbFunction != null) {
            // count equal to the row total means every row was answered, and with failed unset
            // every row was taken.
            if (!failed && count == listdata.size()) {
                dbFunction.DeletenForums();
                dbFunction.DeletenNews();
                dbFunction.DeletenTagend();
                dbFunction.DeletenQuest();
            }
            dbFunction.CloseDb();
        }
    }
}
