/*
 * Checks the typed name, password and consent box, then sends a bind request carrying the stored
 * unid and openid with those credentials. The first entry of the reply's list decides the outcome.
 * A non-null status is a refusal, and its message is toasted. Otherwise the returned account
 * fields are committed to the "session" preferences, a LoginEvent and a Bind_finsh_bean are posted
 * on RxBus, and the host activity finishes. Taps on the consent text's phrases call
 * C114SecretShowActivity.show with the tapped index.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.C114SecretShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber2;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.Bind_finsh_bean;
import com.c114.c114__android.beans.Bind_wx_Check;
import com.c114.c114__android.beans.LoginEvent;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.textClick.Text_Color_Click;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import retrofit2.Response;

/**
 * Binds the WeChat login to an account the user has: its name and password, and the user's
 * consent to the rules; on success the account is logged in as with a login.
 */
public class BInd_F_Ac extends BaseFragment {
    EditText c114accountLoginName;
    EditText c114accountLoginPass;
    Button c114accountLoginBind;
    CheckBox checkBoxAgree;
    TextView tv_regYin;
    private Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bind_fac;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // The Unbinder is kept so that onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);
        // Hands the title colour, the privacy text and the permission_click phrases to
        // Text_Color_Click. The overrides below receive the built text and the index of a tapped
        // phrase.
        new Text_Color_Click(ContextCompat.getColor(getActivity(), R.color.titleclor), getResources().getString(R.string.reg_yinsi), CommonUtils.getStringArray(R.array.permission_click)) {
            @Override
            public void spannable(SpannableString string) {
                // LinkMovementMethod lets the spans in the text receive taps; without it the
                // phrases would show but do nothing.
                tv_regYin.setMovementMethod(LinkMovementMethod.getInstance());
                tv_regYin.setText(string);
            }

            @Override
            public void textclick(int p) {
                C114SecretShowActivity.show(getActivity(), p);
            }
        };
    }

    public void onViewClicked() {
        // The name is trimmed, so a name of only spaces counts as empty; the password is taken
        // exactly as typed.
        String name = c114accountLoginName.getText().toString().trim();
        String password = c114accountLoginPass.getText().toString();
        // Empty fields are checked before consent, so with both missing only the name-and-password
        // toast shows and no request is sent.
        if (name.length() == 0 || password.length() == 0) {
            ToastTools.toast("请输入用户名和密码");
        } else if (!checkBoxAgree.isChecked()) {
            ToastTools.toast("请阅读用户协议和隐私条款并同意");
        } else {
            // The forum base URL is resolved from the activity on every call rather than cached.
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                            .bind_account(Share_Other.getunid(), name, password, Share_Other.getopenid()),
                    new BaseSubscriber2<Response<Bind_wx_Check>>(getActivity(), true) {
                        @Override
                        public void onNext(Response<Bind_wx_Check> response) {
                            // The fragment may be detached when the reply arrives; with no
                            // activity there is no preferences store or screen to finish, so the
                            // reply is dropped.
                            if (response == null || getActivity() == null) return;
                            Bind_wx_Check body = response.body();
                            // A missing body or an empty list gets the generic retry toast and
                            // changes nothing.
                            if (body == null || body.getList() == null || body.getList().isEmpty()) {
                                ToastTools.toast("绑定失败，请稍后重试");
                                return;
                            }
                            Bind_wx_Check.ListBean bean = body.getList().get(0);
                            // Any non-null status, whatever its value, is a refusal: the server's
                            // message is shown and the session stays untouched.
                            if (bean.getStatus() != null) {
                                ToastTools.toast(bean.getMessage());
                                return;
                            }
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("session", Context.MODE_PRIVATE).edit();
                            editor.putString("name", bean.getUsername());
                            editor.putString("password", bean.getPassword());
                            editor.putString("email", bean.getEmail());
                            // author_avatar joins the forum base URL with the relative avatar
                            // path, while avatar below keeps the raw path.
                            editor.putString("author_avatar", Constant.BASE_FROUMURL1(getActivity()) + bean.getAvatar());
                            editor.putString("uid", bean.getId());
                            editor.putString("avatar", bean.getAvatar());
                            editor.putString("junxian_icon", bean.getIcon());
                            editor.putBoolean("isLogin", true);
                            editor.putString("iphonenumber", bean.getMobile());
                            editor.putString("weixinbind", bean.getWeixin());
                            // commit writes synchronously, so subscribers to the events below read
                            // the new account.
                            editor.commit();
                            // Both events are posted before finish, so listeners on other screens
                            // refresh as this activity closes.
                            RxBus.getInstance().post(new LoginEvent(true));
                            RxBus.getInstance().post(new Bind_finsh_bean(true));
                            getActivity().finish();
                        }
                    });
        }
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding relies on initViewsAndEvents having set unbinder; a view destroyed before that
        // point would meet a null here.
        unbinder.unbind();
    }
}
