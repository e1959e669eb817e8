/*
 * Lets the current user replace the bound phone number. The screen shows the current number
 * masked, requests a verification code for the new number, and submits the user name, password,
 * new number and code to the forum server. Both requests go through HttpUtils.execute, and each
 * onNext reads only the first entry of the response list. On success the new number is saved to
 * the "session" preferences, a result with typeiphone=change goes back to the caller and the
 * screen closes. The submit button's colour follows WorksSizeCheckUtil's check of the three
 * inputs.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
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
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.RegBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.common.weight.customview.TimerButton;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener;
import com.c114.c114__android.untils.WorksSizeCheckUtil.WorksSizeCheckUtil;
import com.c114.c114__android.widget.SildingFinishLayout;

import java.util.List;

import retrofit2.Response;

public class ChangeIphoneNumber extends Activity {
    @BindView(R.id.iv_send_back)
    ImageView ivSendBack;
    @BindView(R.id.c114_send_title)
    TextView c114SendTitle;

    @BindView(R.id.sild_cahngeipnone)
    SildingFinishLayout sildCahngeipnone;
    @BindView(R.id.iphonenumber)
    TextView iphonenumber;

    @BindView(R.id.edit_mobile_change)
    EditText editMobileChange;
    @BindView(R.id.btn_getYan_bind)
    TimerButton btnGetYanBind;
    @BindView(R.id.edit_yanzhenma_change)
    EditText editYanzhenmaChange;
    @BindView(R.id.edit_password_change)
    EditText editPasswordChange;
    @BindView(R.id.btn_change_tijiao)
    Button btnChangeTijiao;

    /**
     * Returned by ButterKnife.bind in onCreate; onDestroy unbinds it so the view fields are
     * nulled.
     */
    private Unbinder munbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeipnone);
        munbinder = ButterKnife.bind(this);
        String iphonenumber1 = ParamsUntil.getIphone();
        // Masks the digits at positions 3 to 6, so 13812345678 becomes 138****5678. The stored
        // number needs at least 7 characters; a shorter or null value throws here.
        String substring = iphonenumber1.substring(0, 3);
        String substring1 = iphonenumber1.substring(7, iphonenumber1.length());
        String newIphone = substring + "****" + substring1;
        iphonenumber.setText("当前绑定的手机号:" + newIphone);
        sildCahngeipnone.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                finish();
            }
        });
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        c114SendTitle.setText("更改手机号");
        //监视
        new WorksSizeCheckUtil.textChangeListener(btnChangeTijiao).addAllEditText(editMobileChange, editPasswordChange, editYanzhenmaChange);
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean islegal) {
                if (islegal) {
                    btnChangeTijiao.setBackgroundColor(ContextCompat.getColor(ChangeIphoneNumber.this, R.color.titleclor));
                } else {
                    btnChangeTijiao.setBackgroundColor(ContextCompat.getColor(ChangeIphoneNumber.this, R.color.titlenormal));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (munbinder != null) {
            munbinder.unbind();
        }
    }

    @OnClick({R.id.iv_send_back, R.id.btn_change_tijiao, R.id.btn_getYan_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_send_back:
                finish();
                break;
            case R.id.btn_change_tijiao:
                sendBind();
                break;
            case R.id.btn_getYan_bind:
                String password = editPasswordChange.getText().toString();
                String iphoneChange = editMobileChange.getText().toString();
                // Only a number that passes isPhoneNumberValid is sent. Otherwise a toast is shown
                // and no request is made.
                boolean phoneNumberValid = StringUtils.isPhoneNumberValid(iphoneChange);
                if (!phoneNumberValid) {
                    ToastTools.toast("手机格式有误");
                    return;
                }
                getchangeCode(iphoneChange);
                break;
        }
    }

    private void getchangeCode(String iphoneChange) {

        // Requests a code for the new number with the first argument fixed to "1". Any failure of
        // the call ends in onError with a generic toast.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(ChangeIphoneNumber.this)).getCode("1", iphoneChange), new BaseSubscriber1<Response<RegBean>>(this, false) {
            @Override
            public void onError(Throwable e) {
                ToastTools.toast("连接服务器失败");
            }

            @Override
            public void onNext(Response<RegBean> regBeanResponse) {
                // btnGetYanBind is null once unbind has run, so this guard skips a reply that
                // arrives after the screen was destroyed.
                if (regBeanResponse != null && btnGetYanBind != null) {
                    // Only the first list entry of the body is read.
                    List<RegBean.ListBean> list = regBeanResponse.body() != null ? regBeanResponse.body().getList() : null;
                    if (list == null || list.isEmpty()) {
                        ToastTools.toast("连接服务器失败");
                        return;
                    }
                    String message = list.get(0).getMessage();
                    String status = list.get(0).getStatus();
                    // Only status "1" starts the button's timer. Any other status just shows the
                    // server's message.
                    if (status.equals("1")) {
                        ToastTools.toast(message);
                        btnGetYanBind.startTimer();
                    } else {
                        ToastTools.toast(message);
                    }
                }
            }
        });
    }

    /**
     * Checks the new number's format and requires a non-empty code before submitting. The password
     * is sent as typed and is not checked here.
     */
    private void sendBind() {
        String password = editPasswordChange.getText().toString();
        String iphoneChange = editMobileChange.getText().toString();
        String yanzhneg = editYanzhenmaChange.getText().toString();
        boolean phoneNumberValid = StringUtils.isPhoneNumberValid(iphoneChange);
        if (!phoneNumberValid) {
            ToastTools.toast("手机格式有误");
            return;
        }
        // Only the code's length is checked; an empty code shows a toast and no request is sent.
        if (yanzhneg.length() > 0) {
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).ipboneBind(ParamsUntil.getUserName(), password, iphoneChange, yanzhneg), new BaseSubscriber1<Response<RegBean>>(this, false) {
                @Override
                public void onError(Throwable e) {
                    ToastTools.toast("请确认用户密码或验证码正确");
                }

                @Override
                public void onNext(Response<RegBean> regBeanResponse) {
                    if (regBeanResponse != null) {
                        // Drops the reply if the activity is already finishing, so nothing is
                        // saved or returned for a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        List<RegBean.ListBean> list = regBeanResponse.body() != null ? regBeanResponse.body().getList() : null;
                        if (list == null || list.isEmpty()) {
                            ToastTools.toast("请确认用户密码或验证码正确");
                            return;
                        }
                        RegBean.ListBean listBean = list.get(0);
                        if (listBean != null) {
                            // When the entry has a type, its message is shown whatever the type is
                            // and the number is not changed. Only an entry without a type goes on
                            // to the status check.
                            if (listBean.getType() != null) {
                                String type = listBean.getType();
                                if (type.equals("0")) {
                                    ToastTools.toast(listBean.getMessage());
                                } else {
                                    ToastTools.toast(listBean.getMessage());
                                }
                            } else {
                                String status = listBean.getStatus();
                                if (status != null) {
                                    // Status "0" is a refusal shown as a toast, and any other
                                    // non-null status counts as success. A null status does
                                    // nothing.
                                    if (status.equals("0")) {
                                        ToastTools.toast(listBean.getMessage());
                                    } else {
                                        // Saves the new number under the key iphonenumber in the
                                        // private "session" file; commit writes it synchronously
                                        // before the result is set.
                                        SharedPreferences sp = getSharedPreferences("session", MODE_PRIVATE);
                                        SharedPreferences.Editor edit = sp.edit();
                                        edit.putString("iphonenumber", iphoneChange);
                                        edit.commit();
                                        Intent data = new Intent();
                                        data.putExtra("typeiphone", "change");
                                        // The caller receives RESULT_OK with the extra
                                        // typeiphone="change", which tells it that the number was
                                        // replaced.
                                        setResult(RESULT_OK, data);
                                        ChangeIphoneNumber.this.finish();
                                    }
                                }
                            }
                        } else {
                            ToastTools.toast("请确认用户密码或验证码正确");
                        }
                    }
                }
            });
        } else {
            ToastTools.toast("请输入验证码");
        }
    }
}
