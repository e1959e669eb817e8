/*
 * Shows the form that binds a WeChat login to a new forum account and sends it to the server. On
 * first visibility it asks the Umeng share API for the WeChat profile. The callback loads the
 * avatar into ic_wx, keeps its URL in imaicon and fills the name field with the nickname plus a
 * random four-digit suffix. When the bind button is pressed, login_re checks the two passwords,
 * their length and the agreement box, reads the sex into pan_sex, and posts ids, name, password,
 * sex and imaicon through bind_wx. A reply without a status counts as success: the preferences are
 * written, login and bind-finished events are posted, polling starts and the activity closes.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.c114.c114__android.services.PollingService;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.PollingUtils;
import com.c114.c114__android.untils.textClick.Text_Color_Click;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

import retrofit2.Response;

public class Bind_WX extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.c114bind_agin_sure)
    EditText c114bindaginsure;
    @BindView(R.id.re_bind_n)
    RadioButton re_man;
    @BindView(R.id.re_bind_sex)
    RadioGroup radioroup;
    @BindView(R.id.c114wx_login_bind)
    Button c114wxLoginBind;
    @BindView(R.id.c114bindwx_login_pass)
    EditText c114bindwxLoginPass;
    @BindView(R.id.c114wx_login_name)
    EditText c114wxLoginName;
    @BindView(R.id.checkbox_agree_bind_wx)
    CheckBox checkBoxAgree;
    @BindView(R.id.bind_wx_yinsi)
    TextView tv_regYin;
    @BindView(R.id.re_bind_nv)
    RadioButton re_nv;
    @BindView(R.id.ic_image_log_wx)
    ImageView ic_wx;
    private UMShareAPI mShareAPI;
    /**
     * Sex code passed to bind_wx; it is filled by pansex just before each request.
     */
    private String pan_sex;
    /**
     * Created in onFirstUserVisible before the profile request, because authListener shows and
     * closes it.
     */
    private ProgressDialog dialog;
    /**
     * WeChat avatar URL from the profile callback, sent as the last bind_wx argument; it is null
     * if the callback has not delivered data yet.
     */
    private String imaicon;

    /**
     * Receives the result of getPlatformInfo; every outcome (success, error or cancel) closes the
     * progress dialog that onStart opened.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            if (data != null) {
                String nami = data.get("name");
                imaicon = data.get("iconurl");
                ImageLoader_picasso_Until.loadImagetouxiang(getActivity(), imaicon, ic_wx);
                // Removes characters from U+E000 to U+EFFF, part of the Unicode Private Use Area,
                // before the nickname becomes the account name.
                nami = nami.replaceAll("[\\ue000-\\uefff]", "");
                // Math.random() lies in [0,1), so the product lies in [1000,10000) and the cast
                // gives 1000 to 9999. For example, 0.5 gives 5.5 * 1000 = 5500.
                String ne = String.valueOf((int) ((Math.random() * 9 + 1) * 1000));
                c114wxLoginName.setText(nami + "_" + ne);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        dialog = new ProgressDialog(getActivity());
        // Installed before the profile callback can call setText, so the generated name also
        // passes through filter.
        c114wxLoginName.setFilters(new InputFilter[]{filter});
        mShareAPI = UMShareAPI.get(getActivity());
        // Runs asynchronously; authListener fills the avatar and the name once the profile
        // arrives.
        mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
        edit_lister();
        // Builds the coloured privacy text from reg_yinsi and the permission_click array.
        // spannable receives the finished text, and textclick receives the index of the tapped
        // part.
        new Text_Color_Click(ContextCompat.getColor(getActivity(), R.color.titleclor), getResources().getString(R.string.reg_yinsi), CommonUtils.getStringArray(R.array.permission_click)) {
            @Override
            public void spannable(SpannableString string) {

                // A TextView needs LinkMovementMethod for its clickable spans to react to taps.
                tv_regYin.setMovementMethod(LinkMovementMethod.getInstance());
                tv_regYin.setText(string);
            }

            @Override
            public void textclick(int p) {
                C114SecretShowActivity.show(getActivity(), p);
            }
        };
    }

    @Override
    protected void initViewsAndEvents(View view) {

    }

    /**
     * Caps the name at a weighted length of 15, where characters below 128 count 1 and all others
     * count 3. It first weighs the existing text dest, then takes characters of source until the
     * total would pass 15. Example: dest "ab" (2) plus source "中文" gives 5, then 8, so all of
     * source is kept. With 14 ASCII characters already present, one Chinese character makes 17,
     * and nothing is inserted.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int masLen = 15;  //masLen为最大中英文长度，在这里可以调整
            int dindex = 0;
            int count = 0;
            while (count <= masLen && dindex < dest.length()) {
                char c = dest.charAt(dindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 3;
                }
            }
            // Reached when dest alone passes 15; the result is dest cut just before the character
            // that crossed the limit.
            if (count > masLen) {
                return dest.subSequence(0, dindex - 1);
            }
            int sindex = 0;
            while (count <= masLen && sindex < source.length()) {
                char c = source.charAt(sindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 3;
                }
            }
            // The last character read pushed the total past 15, so it is left out; otherwise all
            // of source is returned.
            if (count > masLen) {
                sindex--;
            }
            return source.subSequence(0, sindex);
        }
    };


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bind_wx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getContentViewLayoutID's layout; the views are bound here, after
        // inflation.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view and removes the bind button's click listener.
        unbinder.unbind();
    }

    private void edit_lister() {

    }

    @OnClick(R.id.c114wx_login_bind)
    public void onViewClicked() {
        login_re();
    }

    /**
     * Checks run in order and stop at the first failure. The confirmation must equal the password,
     * the password needs at least 6 characters, and the agreement box must be checked. Only after
     * that are the ids read from Share_Other and the request sent.
     */
    private void login_re() {
        String nam = c114wxLoginName.getText().toString();
        String pas = c114bindwxLoginPass.getText().toString();
        String againpas = c114bindaginsure.getText().toString();
        if (!againpas.equals(pas)) {
            ToastTools.toast("密码不一致");
        } else {
            if (pas.length()<6){
                ToastTools.toast("密码长度不能少于6个字符");
            }else if (!checkBoxAgree.isChecked()){
                ToastTools.toast("请阅读用户协议和隐私条款并同意");
            }else{
                String uinid = Share_Other.getunid();
                String openid = Share_Other.getopenid();
                // Must run before the request is built, so that pan_sex holds the current radio
                // selection.
                pansex();
                // againpas is sent as the password; at this point it equals pas.
                HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).bind_wx(uinid, nam, againpas, pan_sex, openid, imaicon), new BaseSubscriber2<Response<Bind_wx_Check>>(getActivity(), false) {
                    @Override
                    public void onNext(Response<Bind_wx_Check> bind_wx_checkResponse) {
                        // Skips replies that are null, have no body or an empty list, and replies
                        // that arrive after the fragment has left its activity, because the
                        // success path needs getActivity().
                        if (bind_wx_checkResponse != null && getActivity() != null
                                && bind_wx_checkResponse.body() != null
                                && bind_wx_checkResponse.body().getList() != null
                                && !bind_wx_checkResponse.body().getList().isEmpty()) {

                            Bind_wx_Check.ListBean bean = bind_wx_checkResponse.body().getList().get(0);
                            // A non-null status, whether "0" or anything else, only shows the
                            // server's message; a missing status is the success case.
                            if (bean.getStatus() != null) {
                                if (bean.getStatus().equals("0")) {
                                    ToastTools.toast(bean.getMessage());
                                } else {
                                    ToastTools.toast(bean.getMessage());
                                }
                            } else {
                                // Stores the returned account in the "session" preferences. commit
                                // writes synchronously, so the values are in place before the
                                // events below are posted.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("session", Context.MODE_PRIVATE).edit();
                                editor.putString("name", bean.getUsername());
                                editor.putString("password", bean.getPassword());
                                editor.putString("email", bean.getEmail());
                                editor.putString("author_avatar", Constant.BASE_FROUMURL1(getActivity()) + bean.getAvatar());
                                editor.putString("uid", bean.getId());
                                LogUtil.d(bean.getImg());
                                editor.putString("avatar", bean.getAvatar());
                                LogUtil.d(bean.getAvatar());
                                editor.putString("junxian_icon", bean.getIcon());
                                editor.putBoolean("isLogin", true);
                                editor.putString("iphonenumber",bean.getMobile());
                                editor.putString("weixinbind",bean.getWeixin());
                                editor.commit();
                                // Sets isup and isup1 to true and isup2 through isup5 to false in
                                // the "update" preferences.
                                SharedPreferences.Editor editor1 = getActivity().getSharedPreferences("update", Context.MODE_PRIVATE).edit();
                                editor1.putBoolean("isup", true);
                                editor1.putBoolean("isup1", true);
                                editor1.putBoolean("isup2", false);
                                editor1.putBoolean("isup3", false);
                                editor1.putBoolean("isup4", false);
                                editor1.putBoolean("isup5", false);
                                editor1.commit();
                                // Announces the login on RxBus, starts polling, announces the
                                // finished bind, and then closes the hosting activity.
                                RxBus.getInstance().post(new LoginEvent(true));
                                requestMessage(bean.getUsername(), bean.getPassword());
                                RxBus.getInstance().post(new Bind_finsh_bean(true));
                                getActivity().finish();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }

        }
    }

    /**
     * Maps the checked button to "1" for re_bind_n or "2" for re_bind_nv. With nothing checked,
     * getCheckedRadioButtonId returns -1, no case matches, and pan_sex keeps its previous value,
     * null at first.
     */
    private void pansex() {
        int checkedId = radioroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.re_bind_n:
                pan_sex = "1";
                break;
            case R.id.re_bind_nv:
                pan_sex = "2";
                break;

        }
    }

    private void savelogin(Bind_wx_Check.ListBean bean) {
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("session", Context.MODE_PRIVATE).edit();
        editor.putString("name", bean.getUsername());
        editor.putString("password", bean.getPassword());
        editor.putString("email", bean.getEmail());
        editor.putString("author_avatar", Constant.BASE_FROUMURL1(getActivity()) + bean.getAvatar());
        editor.putString("uid", bean.getId());
        LogUtil.d(bean.getImg());
        editor.putString("avatar", bean.getAvatar());
        LogUtil.d(bean.getAvatar());
        editor.putString("junxian_icon", bean.getIcon());
        editor.putBoolean("isLogin", true);
        editor.putString("iphonenumber",bean.getMobile());
        editor.putString("weixinbind",bean.getWeixin());
        editor.commit();
        SharedPreferences.Editor editor1 = getActivity().getSharedPreferences("update", Context.MODE_PRIVATE).edit();
        editor1.putBoolean("isup", true);
        editor1.putBoolean("isup1", true);
        editor1.putBoolean("isup2", false);
        editor1.putBoolean("isup3", false);
        editor1.putBoolean("isup4", false);
        editor1.putBoolean("isup5", false);
        editor1.commit();
        ToastTools.toast(bean.getMessage());
        RxBus.getInstance().post(new LoginEvent(true));
        requestMessage(bean.getUsername(), bean.getPassword());
        RxBus.getInstance().post(new Bind_finsh_bean(true));
        getActivity().finish();
    }

    /**
     * Ignores both parameters and only starts PollingService through PollingUtils, passing 60, the
     * service class and its action name.
     */
    private void requestMessage(String username, String pas) {
        PollingUtils.startPollingService(getActivity(), 60, PollingService.class, "com.c114.c114__android.services.PollingService");
    }

}
