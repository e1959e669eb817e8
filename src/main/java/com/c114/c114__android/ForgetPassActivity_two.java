/*
 * Second step of the password reset. It reads the account name, uid, m and id that
 * ForgetPassActivity put in the intent and shows the name. On submit it checks the new password's
 * length and that both entries match, then sends the stored fields with both entries through
 * uppass. When the response has status "1", it returns result code 2 with the username to
 * ForgetPassActivity and closes.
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

import com.c114.c114__android.api.NetUntil.BaseSubscriber2;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.Uppassbean_code;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;

import retrofit2.Response;

public class ForgetPassActivity_two extends BaseActivity {

    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.forget_up_two)
    Button forgetUpTwo;
    @BindView(R.id.pass_up)
    EditText passUp;
    @BindView(R.id.pass_up_again)
    EditText passUpAgain;
    @BindView(R.id.user_name)
    TextView tv_name;

    /**
     * Copied from the intent in initData and passed unchanged to uppass; they can be null if the
     * intent lacks them.
     */
    private String name;
    private String uid;
    private String m;
    private String id;
    @Override
    protected int getContentView() {
        return R.layout.activity_forgetpass_two;
    }

    @Override
    protected void initData() {
        super.initData();
        name = getIntent().getStringExtra("name");
        uid = getIntent().getStringExtra("uid");
        m = getIntent().getStringExtra("m");
        id = getIntent().getStringExtra("id");
        c114TopTitle.setText("更改密码");
        tv_name.setText(name);
    }

    @OnClick({ R.id.forget_up_two, R.id.c114_iv_show_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.c114_iv_show_back:
                finish();
                break;
            case R.id.forget_up_two:
                up_password();
                break;
        }
    }

    private void up_password() {
        String pass_up = passUp.getText().toString();
        String pass_up_ag = passUpAgain.getText().toString();
        // Only lengths above six are accepted: "abcdef" shows the "too short" message, while
        // "abcdefg" goes on to the match check.
        if (pass_up.length() > 6) {
            // Both entries must match exactly before any network call is made.
            if (pass_up.equals(pass_up_ag)) {
                // The argument order is uid, id, m, the new password, then its repeat.
                HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).uppass(uid,id,m,pass_up,pass_up_ag),
                        new BaseSubscriber2<Response<Uppassbean_code>>(ForgetPassActivity_two.this, true) {
                            @Override
                            public void onError(Throwable e) {
                                // Calls the base subscriber's error handling before showing the
                                // connection-failure toast.
                                super.onError(e);
                                ToastTools.toast("连接服务器失败");
                            }

                            @Override
                            public void onNext(Response<Uppassbean_code> codeResponse) {
                                if (codeResponse != null && this != null && codeResponse.body() != null) {
                                    Uppassbean_code.ListBean listBean = codeResponse.body().getList().get(0);
                                    // Only status "1" closes the screen; any other status shows
                                    // the server message and keeps the entries so they can be
                                    // corrected.
                                    if (listBean.getStatus().equals("1")) {
                                        ToastTools.toast(listBean.getMessage());
                                        Intent intent = new Intent();
                                        // The username comes from the TextView filled with the
                                        // name extra in initData.
                                        intent.putExtra("username", tv_name.getText().toString());
                                        // Result code 2 is the value
                                        // ForgetPassActivity.onActivityResult checks before
                                        // forwarding the username.
                                        setResult(2, intent);
                                        finish();
                                    } else {
                                        ToastTools.toast(listBean.getMessage());
                                    }
                                }
                            }

                        });
            } else {
                ToastTools.toast("两次密码不一致");
            }
        } else {
            ToastTools.toast("密码过短");
        }
    }
}
