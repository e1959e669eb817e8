/*
 * Sends a private message to the user named in the "name" intent extra. The send button checks
 * that the content is not empty, shows a loading dialog, and posts through FroumHttpUntils with
 * the current user's name and ParamsUntil.getPow(). It then decodes the GBK response into a
 * UserEntity and toasts its message. showDialog and closeDialog bracket every request through the
 * shared mDialog field.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.common.ui.Activity.bean.UserEntity;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUserUntil;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.SildingFinishLayout;

import java.io.IOException;

import okhttp3.ResponseBody;

public class Menssage_other_Activity extends Activity {

    @BindView(R.id.c114_send_title)
    TextView c114SendTitle;
    @BindView(R.id.iv_send_back)
    ImageView ivSendBack;
    @BindView(R.id.other_username)
    TextView otherUsername;
    @BindView(R.id.other_sendinfo_content)
    EditText otherSendinfoContent;
    @BindView(R.id.sild_other_message)
    SildingFinishLayout sildOtherMessage;
    @BindView(R.id.bt_chat_send_info_other)
    Button btChatSendInfoOther;

    private Unbinder mUnbinder;
    private String name;
    private UserEntity userEntity;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_message);
        mUnbinder = ButterKnife.bind(this);
        sildOtherMessage.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                finish();
            }
        });
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        c114SendTitle.setText("私信");

        // The same value is displayed and used as the recipient in postSendInfo; it is null when
        // the extra is absent.
        name = getIntent().getStringExtra("name");
        otherUsername.setText(name);

    }


    private void sendMessage() {
        String content = otherSendinfoContent.getText().toString();
        // Only a zero-length string is rejected, so whitespace-only content is still sent.
        if (content.length() == 0) {
            ToastTools.toast("请输入消息内容");

        } else {
            showDialog();
            // The fixed arguments "send" and "yes" go with the sender's credentials, the recipient
            // name and the text.
            HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(Menssage_other_Activity.this)).postSendInfo(ParamsUntil.getUserName(), ParamsUntil.getPow(), "send", "yes", name, content), new BaseSubscriber1<ResponseBody>(Menssage_other_Activity.this, false) {
                @Override
                public void onError(Throwable e) {
                    closeDialog();
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    if (responseBody != null) {
                        closeDialog();
                        try {
                            byte[] infoBytes = responseBody.bytes();
                            // The body is read in full and decoded as GBK before the XML parse;
                            // any other charset would garble the message shown in the toast.
                            String info = new String(infoBytes, 0, infoBytes.length, "gbk");
                            userEntity = XmlUserUntil.xmlUserUtilStringToList(info);

                            if (userEntity != null) {

                                ToastTools.toast(userEntity.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                }
            });
        }
    }

    private void closeDialog() {
        // Relies on showDialog having run. sendMessage always calls it before starting the
        // request.
        assert mDialog != null;
        mDialog.dismiss();
    }

    private void showDialog() {
        // Each call replaces mDialog with a new loading dialog, and closeDialog dismisses only the
        // most recent one.
        if (mDialog != null)
            mDialog = null;
        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);
        mDialog.show();
    }


    @OnClick({R.id.iv_send_back, R.id.bt_chat_send_info_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_send_back:
                finish();
                break;
            case R.id.bt_chat_send_info_other:
                sendMessage();
                break;
        }
    }
}
