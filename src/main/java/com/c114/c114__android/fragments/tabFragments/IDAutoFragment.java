/*
 * Runs a phone-verified account cancellation screen: the user asks for an SMS code, submits the
 * phone and code, and the server's answer about the account starts a multi-step close-down. For a
 * verified account, its name, uid, id and m are stored in fields together with a freshly generated
 * password, then a mail describing the request is sent using mail settings fetched from the
 * server. The mail sender's outcome is posted to mhandel, which either calls handleupWord directly
 * or first posts an in-site message and then calls it. handleupWord runs the unbind and
 * password-change requests together and, when they finish, logs the user out locally and closes
 * the activity through a dialog.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.BaseSubscriber2;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.CancelZipBean;
import com.c114.c114__android.beans.LoginEvent;
import com.c114.c114__android.beans.MessageTishi;
import com.c114.c114__android.beans.RegBean;
import com.c114.c114__android.beans.TipMailBean;
import com.c114.c114__android.beans.Uppassbean_code;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.services.PollingService;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUserUntil;
import com.c114.common.weight.customview.TimerButton;
import com.c114.common.util.Base64Encoder;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.PollingUtils;
import com.c114.c114__android.untils.RemindShareCach;
import com.c114.common.util.email_tool.MultiMailsender;
import com.c114.c114__android.widget.DialogOnlyOne;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class IDAutoFragment extends BaseFragment {


    @BindView(R.id.forget_iphone)
    EditText forgetIphone;
    @BindView(R.id.tag_not)
    TextView tv_tag;
    @BindView(R.id.forget_yanzhennumber)
    EditText forgetYanzhennumber;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.forget_up)
    Button forgetUp;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.btn_getYan_forget)
    TimerButton btnGetYanForget;
    Unbinder unbinder;
    /**
     * These fields carry state from up_password to the mhandel callbacks, which run later from a
     * bare message and take no parameters, so up_password must fill them before sendMsg starts.
     */
    private String namehandel;
    private String handleuid;
    /**
     * Generated in up_password and read by both the in-site message request and the uppass call,
     * so all uses see the same value.
     */
    private String password;
    private String handleid;
    private String handlem;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forgetpass;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        c114TopTitle.setText("验证身份");
        // The countdown lasts 60000 ms, i.e. 60 seconds, and is only started in getCode after the
        // server accepts a code request.
        btnGetYanForget.init("获取验证码", 60000);
        tv_tag.setText("用已绑定的手机号注销帐号");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set once initViewsAndEvents has run, so a view destroyed before binding
        // skips unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * No work is done on visibility changes; the whole flow is driven by clicks.
     */
    @Override
    protected void onFirstUserVisible() {

    }


    @Override
    protected void onUserVisible() {

    }


    @Override
    protected void onUserInvisible() {

    }

    @OnClick({R.id.btn_getYan_forget, R.id.forget_up, R.id.c114_line_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getYan_forget:
                String phoneOne = forgetIphone.getText().toString();
                if (phoneOne != null) {
                    // Only a number accepted by StringUtils.isPhoneNumberValid triggers a request;
                    // otherwise a format-error toast is shown and the timer stays idle.
                    if (!StringUtils.isPhoneNumberValid(phoneOne)) {
                        ToastTools.toast("手机格式有误");
                    } else {
                        getCode(phoneOne);
                    }
                }
                break;
            case R.id.forget_up:
                upcode();
                break;
            case R.id.c114_line_left:
                // Two separate transactions: the fragment tagged "first" is shown again, then the
                // one tagged "second" is removed.
                getFragmentManager().beginTransaction().show(getFragmentManager().findFragmentByTag("first")).commit();
                getFragmentManager().beginTransaction().remove(getFragmentManager().findFragmentByTag("second")).commit();
                break;
        }
    }

    private void getCode(String phoneOne) {
        // The first list entry's status "1" means the code was sent, and only then does the
        // countdown start, so a rejected request leaves the button usable. The server's message is
        // shown either way, and request errors are ignored.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getCode("4", phoneOne), new BaseSubscriber1<Response<RegBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Response<RegBean> regBeanResponse) {
                if (regBeanResponse != null) {
                    if (regBeanResponse.body().getList().get(0).getStatus().equals("1")) {
                        ToastTools.toast(regBeanResponse.body().getList().get(0).getMessage());
                        btnGetYanForget.startTimer();
                    } else {
                        ToastTools.toast(regBeanResponse.body().getList().get(0).getMessage());
                    }
                }

            }
        });
    }

    private void upcode() {
        String forget_iphoneStr = forgetIphone.getText().toString();
        String forget_yanzhennumberStr = forgetYanzhennumber.getText().toString();

        // Checks run in order: an empty phone first, then a code shorter than 6 characters. For
        // example, "1234" is rejected locally without a request, while "123456" goes to the
        // server. The phone format is not checked here.
        if (forget_iphoneStr.length() == 0) {
            ToastTools.toast("请输入手机号");
        } else if (forget_yanzhennumberStr.length() < 6) {
            ToastTools.toast("验证码有误");
        } else {
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).uppass_code(forget_iphoneStr, forget_yanzhennumberStr), new BaseSubscriber2<Response<Uppassbean_code>>(getActivity(), false) {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Response<Uppassbean_code> uppassbeanResponse) {
                    // A null getActivity() means the fragment was detached while the request was
                    // in flight, so the reply is dropped.
                    if (uppassbeanResponse != null && getActivity() != null) {
                        Uppassbean_code.ListBean listBean = uppassbeanResponse.body().getList().get(0);
                        // A null status on the first entry is treated as success and starts the
                        // cancellation steps; any non-null status ends the flow without a message.
                        if (listBean.getStatus() == null) {
                            up_password(listBean.getUsername(), listBean.getUid(), listBean.getId(), listBean.getM());
                        }
                    }
                }
            });
        }
    }


    /**
     * Only stores the account data in fields for mhandel and starts the mail step; the account
     * itself is changed later, in handleupWord.
     */
    private void up_password(final String name, final String uid, final String id, final String m) {
        String namemes = ParamsUntil.getUserName();
        // The mail text uses the locally stored user name from ParamsUntil, while the name
        // returned by the server is used only in the fallback in-site message.
        String msg = "网友：" + namemes + "注销帐号申请";
        namehandel = name;
        String yanzhengma = "c114" + StringUtils.getRandomString(4);//随机生成新密码
        // If getRandomString(4) yields "x7Qa", the stored password is "c114x7Qa".
        password = yanzhengma;
        this.handleid = id;
        this.handleuid = uid;
        this.handlem = m;
        // An exception from sendMsg is only printed, so the user sees nothing and the flow stops.
        try {
            sendMsg(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //0：邮件发送失败，改用站内信通知后注销；1：邮件发送成功，直接注销
    Handler mhandel = new Handler() {

        // The Handler was built with the no-argument constructor, so this runs on the looper of
        // the thread that created the fragment, whichever thread the mail sender's callback posted
        // from.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    // Closes the progress dialog opened in sendMsg before the fallback request
                    // shows its own loading state.
                    dismissProgressDialog();
                    String msgs = namehandel + "注销帐号申请";
                    // Fallback after a failed mail: sends an in-site message to service_admin
                    // naming the server-returned account, passing the current user name and the
                    // stored password field.
                    HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(getActivity())).postSendInfo1(ParamsUntil.getUserName(), password, "send", "yes", "service_admin", msgs, 1), new BaseSubscriber2<ResponseBody>(getActivity(), true, R.string.loading_cancel) {
                        @Override
                        public void onError(Throwable e) {
                            ToastTools.toast("连接服务器失败");
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            if (responseBody != null && getActivity() != null) {
                                String postSendInfo = null;
                                try {
                                    byte[] bytes = responseBody.bytes();
                                    // The body is decoded as GBK. The message counts as sent only
                                    // when XmlUserUntil parses it into a non-null result, and only
                                    // then does cancellation go ahead.
                                    postSendInfo = new String(bytes, 0, bytes.length, "gbk");
                                    if (XmlUserUntil.xmlUserUtilStringToList(postSendInfo) != null) {
                                        handleupWord(namehandel, handleuid, handleid, handlem);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    break;
                case 1:
                    // Direct path after a successful mail; skipped entirely if the fragment has
                    // been detached in the meantime.
                    if (getActivity() != null) {
                        dismissProgressDialog();
                        handleupWord(namehandel, handleuid, handleid, handlem);
                    }
                    break;

            }
        }
    };

    private void handleupWord(String name, String uid, String id, String m) {
        // Runs unBindwx with the name and ParamsUntil.getPow() together with uppass, which
        // receives the generated password twice; executCancelAccess delivers both results to one
        // subscriber as a CancelZipBean.
        HttpUtils.executCancelAccess(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).unBindwx(name, ParamsUntil.getPow()), RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).uppass(uid, id, m, password, password), new BaseSubscriber2<CancelZipBean>(getActivity(), true, R.string.loading_cancel) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // An error still logs the user out locally and shows the same closing dialog, so
                // the local session ends whether or not the server confirmed.
                if (getActivity() != null) {
                    IsLogin.outLogin();
                    // Stops the polling service by class and action string, so no background
                    // polling continues for the logged-out user.
                    PollingUtils.stopPollingService(getActivity(), PollingService.class, "com.c114.c114__android.services.PollingService");
                    // Tells RxBus subscribers about the logged-out state before the local remind
                    // cache is cleared.
                    RxBus.getInstance().post(new LoginEvent(false));
                    RxBus.getInstance().post(new MessageTishi(false, 0));
                    RemindShareCach.clearRemind();
                    new DialogOnlyOne(getActivity(), getResources().getString(R.string.cancel_dialog)) {
                        @Override
                        public void sure() {
                            // Confirming the dialog finishes the hosting activity, leaving the
                            // whole flow.
                            getActivity().finish();
                        }
                    };
                }
            }

            @Override
            public void onNext(CancelZipBean cancelZipBean) {
                if (cancelZipBean != null) {
                    if (getActivity() != null) {
                        Uppassbean_code uppassbean_code = cancelZipBean.getUppassbean_code().body();
                        // Only the uppass result's first status is checked, and "1" counts as
                        // success; the unBindwx result is not read, and any other status leaves
                        // the user logged in with no message.
                        if (uppassbean_code.getList().get(0).getStatus().equals("1")) {
                            IsLogin.outLogin();
                            PollingUtils.stopPollingService(getActivity(), PollingService.class, "com.c114.c114__android.services.PollingService");
                            RxBus.getInstance().post(new LoginEvent(false));
                            RxBus.getInstance().post(new MessageTishi(false, 0));
                            RemindShareCach.clearRemind();
                            new DialogOnlyOne(getActivity(), getResources().getString(R.string.cancel_dialog)) {
                                @Override
                                public void sure() {
                                    getActivity().finish();
                                }
                            };
                        }
                    }
                }

            }
        });
    }


    /**
     * Fetches mail server settings (host, port, account, addresses) and then sends content as a
     * text mail. The progress dialog appears only once the settings arrive and is closed in
     * mhandel. If the settings request fails, a failure dialog is shown and the flow ends.
     */
    private void sendMsg(final String content) throws Exception {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getMail("getexmail"), new BaseSubscriber2<Response<TipMailBean>>(getActivity(), true, R.string.loading_cancel) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null)
                    new DialogOnlyOne(getActivity(), getResources().getString(R.string.cancel_dialog_fail)) {
                        @Override
                        public void sure() {

                        }
                    };
            }

            @Override
            public void onNext(final Response<TipMailBean> mail) {
                TipMailBean.ListBean listBean = mail.body().getList().get(0);
                // getActivity() is checked so a detached fragment neither shows a dialog nor sends
                // mail.
                if (mail.body().getList().get(0) != null && getActivity() != null) {
                    showDialog();
                    MultiMailsender.MultiMailSenderInfo mailInfo = new MultiMailsender.MultiMailSenderInfo();
                    mailInfo.setMailServerHost(listBean.getHost());
                    mailInfo.setMailServerPort(listBean.getPort());
                    mailInfo.setValidate(true);
                    mailInfo.setUserName(listBean.getName());
                    mailInfo.setPassword(Base64Encoder.encode_url(listBean.getPassword_lock()));
                    mailInfo.setFromAddress(listBean.getFromaddress());
                    mailInfo.setToAddress(listBean.getToaddress());
                    mailInfo.setSubject("帐号注销");
                    mailInfo.setContent(content);
                    String[] receivers = {"receiver@mail.example"};
                    // The same array is used for both receivers and carbon copies.
                    mailInfo.setReceivers(receivers);
                    mailInfo.setCcs(receivers);
                    new MultiMailsender() {
                        @Override
                        public void error(String result) {
                            // error is the sender's only completion callback: a non-empty result
                            // counts as failure (message 0) and an empty one as success (message
                            // 1).
                            if (result.length() > 0) {
                                mhandel.sendEmptyMessage(0);
                            } else {
                                mhandel.sendEmptyMessage(1);
                            }
                        }
                    }.sendTextMail(mailInfo);
                }
            }
        });
    }


}
