/*
 * Sends a private message from a form with a recipient field and a content field. A click
 * validates the recipient first, then the content, so only one toast appears per click. It then
 * posts the current user's name and credential with both fields to the forum API. The reply body
 * is decoded as GBK and parsed from XML into a UserEntity, whose message is toasted. From the
 * first time the page is shown, a text-change listener on both fields recolours the send button
 * whenever the fields' content state changes.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.common.ui.Activity.bean.UserEntity;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUserUntil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener;
import com.c114.c114__android.untils.WorksSizeCheckUtil.WorksSizeCheckUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 个人消息
 **/
public class Send_Message_Fragment extends BaseFragment {
    @BindView(R.id.c114_sendinfo_content)
    EditText c114SendinfoContent;
    @BindView(R.id.c114_sendinfo_username)
    EditText c114SendinfoUsername;
    @BindView(R.id.bt_chat_send_info)
    Button btChatSendInfo;
    Unbinder unbinder;
    /**
     * Holds the parsed result of the last send. Only its message is used, for the toast.
     */
    private UserEntity userEntity;

    /**
     * 发送消息
     **/
    private void sendBackData() {
        String name = c114SendinfoUsername.getText().toString();
        String content = c114SendinfoContent.getText().toString();
        // The recipient is checked before the content. With both fields empty, the user sees only
        // the recipient prompt.
        if (name.length() == 0) {
            ToastTools.toast("请输入收件人的名字");
        } else if (content.length() == 0) {
            ToastTools.toast("信息不能为空");
        } else {
            showDialog();
            String api = Constant.BASE_FROUMURL1(getActivity());
            // The fixed arguments "send" and "yes" go with the user's name and credential from
            // ParamsUntil, followed by the recipient and the content.
            HttpUtils.execute(FroumHttpUntils.getApi(api).postSendInfo(ParamsUntil.getUserName(),
                    ParamsUntil.getPow(), "send", "yes", name, content),
                    new BaseSubscriber1<ResponseBody>(getActivity(), false) {
                @Override
                public void onNext(ResponseBody response) {
                    if (response != null) {
                        // A reply may arrive after the fragment has left its activity. In that
                        // case the dialog and the fields are left alone.
                        if (getActivity() != null) {
                            dismissProgressDialog();
                            try {
                                // The whole body is read into memory at once and decoded by hand
                                // rather than through a charset from the response.
                                byte[] bytes = response.bytes();
                                // The reply is decoded as GBK. Decoding it with another charset
                                // would misread any multi-byte text in the server's message.
                                String result = new String(bytes, 0, bytes.length
                                        , "gbk");
                                userEntity = XmlUserUntil.xmlUserUtilStringToList(result);

                                if (userEntity != null) {
                                    ToastTools.toast(userEntity.getMessage());
                                    // Only the content is cleared, so the recipient stays filled
                                    // in for another message to the same person.
                                    c114SendinfoContent.setText("");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure only the progress dialog is closed. No toast is shown here.
                    if (getActivity() != null) {
                        dismissProgressDialog();
                    }
                }
            });
        }
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mesage_send;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {
        // Both edit texts are handed to the checker together with the send button. The listener
        // below receives whether the fields have content and switches the button between its two
        // colours.
        new WorksSizeCheckUtil.textChangeListener(btChatSendInfo)
                .addAllEditText(c114SendinfoUsername, c114SendinfoContent);

        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean hasContent) {
                if (hasContent) {
                    btChatSendInfo.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.titleclor));
                } else {
                    btChatSendInfo.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.titlenormal));
                }
            }
        });

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * The only click target on the page is the send button, whose handler does the whole
     * validate-and-send flow.
     */
    @OnClick(R.id.bt_chat_send_info)
    public void onViewClicked() {
        sendBackData();
    }
}
