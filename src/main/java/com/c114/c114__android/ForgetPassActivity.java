/*
 * First step of a password reset. The user's phone number is checked, and getCode asks the server
 * for a verification code and starts the button's countdown once the server accepts. upcode sends
 * the phone number and code; a valid pair opens ForgetPassActivity_two with the account's name,
 * uid, id and m, using request code 111. When that screen returns result code 2, this screen
 * passes the username on to its own caller with the same code and closes.
 */
package com.c114.c114__android;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.BaseSubscriber2;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.RegBean;
import com.c114.c114__android.beans.Uppassbean_code;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.weight.customview.TimerButton;
import com.c114.c114__android.untils.Constant;

import retrofit2.Response;

public class ForgetPassActivity extends BaseActivity {


    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.forget_yanzhennumber)
    EditText forgetYanzhennumber;
    @BindView(R.id.btn_getYan_forget)
    TimerButton btnGetYanForget;
    @BindView(R.id.c114_top_title)
    TextView top_title;
    @BindView(R.id.forget_up)
    Button forgetUp;
    @BindView(R.id.forget_iphone)
    EditText forgetIphone;

    @Override
    protected int getContentView() {
        return R.layout.activity_forgetpass;
    }

    @Override
    protected void initData() {
        super.initData();
        top_title.setText("更改密码");
        // Sets the button label and a 60 * 1000 ms countdown, but the timer runs only after
        // getCode's response reports success.
        btnGetYanForget.init("获取验证码", 60 * 1000);
    }

    @OnClick({R.id.c114_iv_show_back, R.id.btn_getYan_forget, R.id.forget_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_iv_show_back:
                finish();
                break;
            case R.id.btn_getYan_forget:
                String iphone = forgetIphone.getText().toString();
                if (iphone != null) {
                    //判断手机是否正确
                    if (StringUtils.isPhoneNumberValid(iphone) == false) {
                        ToastTools.toast("手机格式有误");
                    } else {
                        getCode(iphone);
                    }
                }
                break;
            case R.id.forget_up:
                upcode();
                break;
        }
    }

    private void getCode(String iphoneInfo) {
        // Passes a fixed first argument with the phone number; errors are ignored, so a failed
        // request shows nothing.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getCode("4", iphoneInfo),
                new BaseSubscriber1<Response<RegBean>>(ForgetPassActivity.this, false) {

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(Response<RegBean> regBeanResponse) {
                        if (regBeanResponse != null && regBeanResponse.body() != null && this != null) {
                            RegBean.ListBean listBean = regBeanResponse.body().getList().get(0);
                            // Status "1" shows the server message and starts the countdown; any
                            // other status shows the message and leaves the button usable.
                            if (listBean.getStatus().equals("1")) {
                                ToastTools.toast(listBean.getMessage());
                                btnGetYanForget.startTimer();
                            } else {
                                ToastTools.toast(listBean.getMessage());
                            }
                        }
                    }


                });
    }

    private void upcode() {
        String iphone = forgetIphone.getText().toString();
        String code = forgetYanzhennumber.getText().toString();
        // The phone number is not format-checked again here, only for being empty.
        if (iphone.length() == 0) {
            ToastTools.toast("请输入手机号");
        } else {
            // Codes shorter than six characters are refused locally: "12345" shows the error,
            // while "123456" is sent.
            if (code.length() < 6) {
                ToastTools.toast("验证码有误");
            } else {
                HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).uppass_code(iphone, code),
                        new BaseSubscriber2<Response<Uppassbean_code>>(ForgetPassActivity.this, false) {
                            @Override
                            public void onError(Throwable e) {
                                ToastTools.toast("连接服务器失败");
                            }

                            @Override
                            public void onNext(Response<Uppassbean_code> codeResponse) {
                                if (codeResponse != null && codeResponse.body() != null && this != null) {
                                    Uppassbean_code.ListBean listBean = codeResponse.body().getList().get(0);
                                    // In this response a null status means the phone and code were
                                    // accepted, unlike getCode, where success is status "1"; the
                                    // account fields are then passed to step two.
                                    if (listBean.getStatus() == null) {
                                        Intent intent = new Intent(ForgetPassActivity.this, ForgetPassActivity_two.class);
                                        intent.putExtra("name", listBean.getUsername());
                                        intent.putExtra("uid", listBean.getUid());
                                        intent.putExtra("id", listBean.getId());
                                        intent.putExtra("m", listBean.getM());
                                        startActivityForResult(intent, 111);
                                    } else {
                                        ToastTools.toast(listBean.getMessage());
                                    }
                                }
                            }

                        });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is acted on; leaving step two with its back button returns a
        // cancelled result, and this screen then stays open. With code 2, the username in data is
        // forwarded.
        if (resultCode == 2) {
            Intent intent = new Intent();
            intent.putExtra("username", data.getStringExtra("username"));
            setResult(2, intent);
            finish();
        }
    }
}
