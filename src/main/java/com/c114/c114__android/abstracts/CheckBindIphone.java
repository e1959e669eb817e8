/*
 * Asks the forum server whether the logged-in user has a bound phone as soon as a subclass is
 * constructed. The request sends the uid, user name and pow taken from ParamsUntil. Only the first
 * item of the reply list is read. A mobile value of "0" means no phone is bound: one constructor
 * opens BindIphoneUnmber at once, and the other first shows a one-button dialog. Any other value
 * is saved with the weixin field in the "session" preferences, and then the subclass's bind runs.
 * A network failure only shows a toast.
 */
package com.c114.c114__android.abstracts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.c114.c114__android.BindIphoneUnmber;
import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.CodeYanBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.DialogOnlyOne;

import java.util.List;

import retrofit2.Response;

public abstract class CheckBindIphone {

    /**
     * Runs only once the server confirms a bound phone, after the number has been committed to
     * "session"; it is never called on failure or when the phone is unbound.
     */
    public abstract void bind();

    private int index = 0;

    /**
     * The check starts in the constructor, so the server call is already running when construction
     * returns.
     */
    public CheckBindIphone(final Context activity) {
        checkBind(activity);
    }

    /**
     * Stores index, then runs the check that asks through a dialog before opening the bind screen.
     */
    public CheckBindIphone(Context activity, int index) {//未绑定时弹框提示
        this.index = index;
        checkBind1(activity);
    }

    /**
     * With no phone bound, this variant opens the bind screen straight away.
     */
    private void checkBind(final Context activity) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(activity))
                .CheckCode(ParamsUntil.getUid(), ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<CodeYanBean>>(activity, false) {
            @Override
            public void onError(Throwable e) {
                ToastTools.toast("连接服务器失败");
            }

            @Override
            public void onNext(Response<CodeYanBean> response) {
                // A null response or a null list ends the call silently, so bind does not run and
                // no screen opens.
                if (response != null) {
                    List<CodeYanBean.ListBean> list = response.body().getList();
                    if (list != null) {
                        // "0" is the server's value for no phone; any other string counts as bound
                        // and is stored as the number.
                        if (list.get(0).getMobile().equals("0")) {
                            activity.startActivity(new Intent(activity, BindIphoneUnmber.class));
                        } else {//已经绑定手机直接跳转
                            CodeYanBean.ListBean bean = list.get(0);
                            // commit finishes before bind runs, so the subclass can read
                            // "iphonenumber" and "weixinbind" from "session".
                            SharedPreferences preferences3 = activity.getSharedPreferences("session", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences3.edit();
                            editor.putString("iphonenumber", bean.getMobile());
                            editor.putString("weixinbind", bean.getWeixin());

                            editor.commit();
                            bind();

                        }
                    }
                }
            }
        });
    }

    /**
     * Same request and same handling of a bound phone as checkBind; it differs only in the unbound
     * case.
     */
    private void checkBind1(final Context activity) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(activity))
                .CheckCode(ParamsUntil.getUid(), ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<CodeYanBean>>(activity, false) {
            @Override
            public void onError(Throwable e) {
                ToastTools.toast("连接服务器失败");
            }

            @Override
            public void onNext(Response<CodeYanBean> response) {
                if (response != null) {
                    List<CodeYanBean.ListBean> list = response.body().getList();
                    if (list != null) {
                        if (list.get(0).getMobile().equals("0")) {
                            // The bind screen opens only when the user confirms the dialog, which
                            // uses the cancel_dialog_bindiphone text.
                            new DialogOnlyOne(activity, activity.getResources().getString(R.string.cancel_dialog_bindiphone)) {
                                @Override
                                public void sure() {
                                    activity.startActivity(new Intent(activity, BindIphoneUnmber.class));
                                }
                            };
                        } else {//已经绑定手机直接跳转
                            CodeYanBean.ListBean bean = list.get(0);
                            SharedPreferences preferences3 = activity.getSharedPreferences("session", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences3.edit();
                            editor.putString("iphonenumber", bean.getMobile());
                            editor.putString("weixinbind", bean.getWeixin());

                            editor.commit();
                            bind();

                        }
                    }
                }
            }
        });
    }

}
