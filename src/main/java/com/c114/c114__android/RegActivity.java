/*
 * Runs a registration screen where the user enters a name, two passwords, an email, a phone
 * number, a text code and a sex, and accepts the terms. The code button checks the email and
 * phone, then asks the forum service for a code with getCode; a status "1" reply starts the
 * button's countdown. The submit button checks the form fields in a fixed order, stopping at the
 * first failure with a long toast, then reads the sex choice and posts all values with postReg. A
 * status "1" reply ends the activity with the name and password as its result. Views are bound in
 * onCreate and released in onDestroy.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.c114.common.weight.customview.AutoFillEmailEditText;
import com.c114.common.weight.customview.TimerButton;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.textClick.Text_Color_Click;
import com.c114.c114__android.widget.SildingFinishLayout;

import java.util.List;

import retrofit2.Response;

public class RegActivity extends Activity {

    /**
     * Handle returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it, which sets
     * the bound view fields back to null.
     */
    private Unbinder mUnbinder;




    @BindView(R.id.re_sex)
    RadioGroup radg_sex;//性别的选择


    @BindView(R.id.checkbox_agree)
    CheckBox checkBoxAgree;//用户协议的checkbox




    /**
     * Set only by panSex, just before the registration post; stays null if no radio button in
     * radg_sex is checked.
     */
    private String pan_sex;//性别：1 男，2 女

    @BindView(R.id.edit_mobile)
    EditText edit_iphone;//手机号输入
    @BindView(R.id.btn_getYan)
    TimerButton timerButton;//获取验证码
    @BindView(R.id.edit_yanzhenma)
    EditText edit_yanzheng;//验证

    @BindView(R.id.edit_uname)
    EditText edit_uname;//用户名
    @BindView(R.id.edit_passagin)
    EditText edit_passagain;//确认密码
    @BindView(R.id.btn_re_tijiao)
    Button btnReTijiao;//用户点击提交

    @BindView(R.id.edit_email1)
    AutoFillEmailEditText edit_email;//邮箱
    @BindView(R.id.r_exnv)
    RadioButton rExnv;//美女
    @BindView(R.id.r_exn)
    RadioButton rExn;//帅哥
    @BindView(R.id.edit_pass)
    EditText edit_pass;//密码
    @BindView(R.id.iv_send_back)
    ImageView ivSendBack;//返回键
    @BindView(R.id.c114_send_title)
    TextView c114SendTitle;
    @BindView(R.id.sild_regit)
    SildingFinishLayout sildReg;
    @BindView(R.id.reg_yinsi)
    TextView tv_regYin;//隐私权展示TextView


    /**
     * Last non-empty reply list from postReg; only its first entry's message and status are read.
     */
    List<RegBean.ListBean> backlist;

    /**
     * Limit in weighted units for the username filter: an ASCII char costs 1 and any other char 2,
     * so 14 ASCII letters or 7 Chinese characters fit.
     */
    final int maxLen = 14;
    /**
     * 最大输入长度
     */
    InputFilter filter = new InputFilter() {

        // Counts all of dest from index 0 and all of source from index 0, without using start,
        // end, dstart or dend, and returns the part of source that keeps the total at or under
        // maxLen. Example: dest holds 13 ASCII letters (count 13) and source is "ab"; 'a' makes
        // 14, 'b' makes 15, the loop stops with sindex 2, which is stepped back to 1, so only "a"
        // is inserted. With source "中" instead, the count reaches 15 and an empty string is
        // returned.
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            int dindex = 0;
            int count = 0;

            // Stops as soon as count passes maxLen, so dindex then points just past the char that
            // crossed the limit.
            while (count <= maxLen && dindex < dest.length()) {
                char c = dest.charAt(dindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }

            // Taken only when dest alone already weighs more than maxLen; the prefix of dest
            // before the crossing char is returned as the text to insert.
            if (count > maxLen) {
                return dest.subSequence(0, dindex - 1);
            }

            int sindex = 0;
            while (count <= maxLen && sindex < source.length()) {
                char c = source.charAt(sindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }

            // The last char read pushed the total over the limit, so it is left out of the
            // returned prefix.
            if (count > maxLen) {
                sindex--;
            }

            return source.subSequence(0, sindex);
        }
    };

    /**
     * Handles the code button. The email is validated first, then the phone is checked for being
     * non-empty and well formed; each failure shows a toast and sends nothing. The request passes
     * "1" and the phone number to getCode.
     */
    private void iphoneP() {
        String uiphone = edit_iphone.getText().toString();
        String uemail = edit_email.getText().toString();
        if (uemail == null) {
            uemail = "";
        }
        if (!StringUtils.isEmail1(uemail)) {
            toTishi("请输入合法的邮箱地址");
            return;
        } else if (StringUtils.isEmpty(uiphone)) {
            toTishi("手机号不能为空");
            return;
        } else if (!StringUtils.isPhoneNumberValid(uiphone)) {    //判断手机号格式是否正确
            toTishi("手机号格式有误");
            return;
        } else {
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(RegActivity.this)).getCode("1", uiphone), new BaseSubscriber1<Response<RegBean>>(RegActivity.this, true) {
                @Override
                public void onNext(Response<RegBean> listResponse) {
                    // timerButton is checked because unbind sets it to null, so a reply arriving
                    // after onDestroy does nothing. The reply must also hold at least one list
                    // entry.
                    if (listResponse != null && timerButton != null && listResponse.body() != null && listResponse.body().getList() != null && !listResponse.body().getList().isEmpty()) {
                        // Both branches show the server message, but only status "1" starts the
                        // countdown set up in onCreate.
                        if (listResponse.body().getList().get(0).getStatus().equals("1")) {
                            ToastTools.toast(listResponse.body().getList().get(0).getMessage());
                            timerButton.startTimer();
                        } else {
                            ToastTools.toast(listResponse.body().getList().get(0).getMessage());
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Keeps BaseSubscriber1's own error handling, then adds a fixed
                    // connection-failure toast.
                    super.onError(e);
                    ToastTools.toast("连接服务器失败");
                }
            });

        }
    }

    /**
     * 判断性别把状态赋值给美男或者美女
     */
    private void panSex() {

        // getCheckedRadioButtonId returns -1 when nothing is checked; -1 matches no case, so
        // pan_sex keeps its previous value.
        int selectId = radg_sex.getCheckedRadioButtonId();
        switch (selectId) {
            case R.id.r_exn:
                pan_sex = "1";
                break;
            case R.id.r_exnv:
                pan_sex = "2";
                break;
        }
    }

    /**
     * 注册账号
     */

    private void sendRe() {

        // The checks below run in this order and stop at the first failure: name length 3 to 14
        // chars, matching passwords, valid email, name different from email, phone present and
        // well formed, code present, terms box ticked. Example: a name of "ab" fails the first
        // check, whatever the other fields hold.
        final String uname = edit_uname.getText().toString();//用户名
        final String upass = edit_pass.getText().toString();//密码
        String upass_again = edit_passagain.getText().toString();//再次确认密码
        String uemail = edit_email.getText().toString();//用户邮箱
        if (uemail == null) {
            uemail = "";
        }
        final String uiphone = edit_iphone.getText().toString();//手机号
        String ucheck = edit_yanzheng.getText().toString();//验证码
        //用户名检查
        if (uname.length() < 3) {
            toTishi("用户名不能少于3个字符");
            return;
        } else if (uname.length() > 14) {
            toTishi("用户名不能大于14个字符");
            return;
        } else if (!upass_again.equals(upass)) {
            toTishi("密码不一致");
            return;
        } else if (!StringUtils.isEmail1(uemail)) {
            toTishi("请输入合法的邮箱地址");
            return;
        } else if (uname.equals(uemail)) {
            toTishi("用户名不能和邮箱相同");
            return;
        } else if (uiphone.length() == 0) {
            toTishi("手机号不能为空");
            return;
        } else if (!StringUtils.isPhoneNumberValid(uiphone)) {    //判断手机号格式是否正确
            toTishi("手机号格式有误");
            return;
        } else if (ucheck.length() == 0) {
            toTishi("请输入验证码");
            return;
        } else if (!checkBoxAgree.isChecked()) {
            toTishi("请阅读用户协议和隐私条款并同意");
            return;
        } else {
            // pan_sex is filled here, right before postReg reads it.
            panSex();
            // Sends name, password, email, phone, code and sex, with upass also given as the last
            // argument.
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(RegActivity.this)).postReg(uname, upass, uemail, uiphone, ucheck, pan_sex, upass), new BaseSubscriber1<Response<RegBean>>(RegActivity.this, true) {
                @Override
                public void onNext(Response<RegBean> listResponse) {
                    // An empty or missing list is reported like a failed connection; otherwise the
                    // first entry's message is shown, whatever its status.
                    if (listResponse != null && listResponse.body() != null && listResponse.body().getList() != null && !listResponse.body().getList().isEmpty()) {
                        backlist = listResponse.body().getList();
                        ToastTools.toast(backlist.get(0).getMessage());
                        // On status "1" the new name and password go back to the caller with
                        // result code RESULT_OK.
                        if (backlist.get(0).getStatus().equals("1")) {
                            Intent intent = new Intent();
                            intent.putExtra("name", uname);
                            intent.putExtra("pass", upass);
                            RegActivity.this.setResult(RESULT_OK, intent);
                            RegActivity.this.finish();
                        }
                    } else {
                        ToastTools.toast("连接服务器失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastTools.toast("连接服务器失败");
                }
            });

        }
    }


    /**
     * Long toast used for every local validation message; server replies go through ToastTools
     * instead.
     */
    private void toTishi(String msg) {
        Toast.makeText(RegActivity.this, msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Repeats the phone checks from iphoneP and only shows a toast on failure; no request follows.
     */
    private void yanzhen_btn() {
        String uiphone = edit_iphone.getText().toString();

        if (uiphone.length() == 0) {
            toTishi("手机号不能为空");
            return;
        } else if (!StringUtils.isPhoneNumberValid(uiphone)) {    //判断手机号格式是否正确
            toTishi("手机号格式有误");
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        // Binding must come after setContentView, because the views are looked up in the window's
        // decor view.
        mUnbinder = ButterKnife.bind(this);
        // A completed slide gesture on the root layout closes the screen, the same as the back
        // arrow.
        sildReg.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
                    @Override
                    public void onSildingFinish() {
                        finish();
                    }
                }
        );
        // Only the username gets the weighted length filter.
        edit_uname.setFilters(new InputFilter[]{
                filter
        });
        timerButton.setText("获取验证码");
        // init receives the label text and a duration of 60 × 1000 = 60 000 ms, which applies when
        // iphoneP calls startTimer.
        timerButton.init("重 发", 60 * 1000);


        // The overridden spannable receives the built privacy text, and textclick receives a
        // position that is passed on to C114SecretShowActivity.show.
        new Text_Color_Click(ContextCompat.getColor(this,R.color.titleclor), getResources().getString(R.string.reg_yinsi), CommonUtils.getStringArray(R.array.permission_click)) {
            @Override
            public void spannable(SpannableString string) {
                // LinkMovementMethod lets the clickable spans in the text receive taps.
                tv_regYin.setMovementMethod(LinkMovementMethod.getInstance());
                tv_regYin.setText(string);
            }

            @Override
            public void textclick(int position) {
                C114SecretShowActivity.show(RegActivity.this, position);
            }
        };

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before bind has run in onCreate.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.btn_getYan, R.id.btn_re_tijiao, R.id.iv_send_back})
    public void onViewClicked(View view) {
        // Clicks arrive here from the debounced listeners set up in RegActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.btn_getYan:
                iphoneP();
                break;
            case R.id.btn_re_tijiao:
                sendRe();
                break;
            case R.id.iv_send_back:
                finish();
                break;
        }
    }
}
