/*
 * Checks the installed version against the server's version record and saves the forum and news
 * base URLs from that record into the "baseurl" preferences. checkUpdate starts the asynchronous
 * request. On a response, each URL is stored when the allow-list check passes; otherwise a fixed
 * default is stored. The server code is then compared with the installed versionCode. The listener
 * set through setToMainLister gets the bean when an update exists, or the no-argument tomain call
 * to carry on, depending on isToast. The listener must be set before the response arrives, or
 * those calls are skipped.
 */
package com.c114.c114__android.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.beans.ChickUpEntity;
import com.c114.c114__android.beans.JsonVersionBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.common.network.ServerSetting;

import retrofit2.Response;

public class UpdateManager {
    /**
     * A value of "1" calls tomain() when the app is already up to date, and "2" shows an
     * up-to-date toast; any other value does neither.
     */
    private String isToast;
    private Context mcontext;
    private  int chickcode;
    private  int versioncode;
    private JsonVersionBean bean;
    private ChickUpEntity checkentity;
    private AppUpdataManger appUpdataManger;  //升级框
    /**
     * Both are assigned in isUpdate before the request is sent, so the callbacks can write to
     * them.
     */
    SharedPreferences.Editor editor;
    SharedPreferences shared;
    public UpdateManager(Context mcontext,String isToast){
        this.mcontext=mcontext;
        this.isToast=isToast;
    }
    /**
     * Reads versionCode for the package name given here. It returns 0 if the lookup throws, so any
     * positive server code then counts as newer.
     */
    private  int  getVersionCode(Context context){

        int  version=0;
        try {
            version=context.getPackageManager().getPackageInfo("com.c114.c114__android",0).versionCode;
        } catch (Exception e){
            e.printStackTrace();
        }
        return version;
    }
    private void isUpdate(){
        versioncode=getVersionCode(mcontext);
        // A server-supplied bbsurl is stored only when StringUtils.useLoop(arr_str, url) returns
        // true; otherwise the https forum default is stored.
        final String[] arr_str = { "https://www.forum-site.example/","http://www.forum-site.example/", "https://apiapp.forum-site.example/", "http://www.blog-site.example/","http://apiapp.forum-site.example/","https://www.blog-site.example/" };
        // The same check applies to c114url against this list, with the https news default as the
        // fallback.
        final String[] arr_c114={"http://www.news-site.example/", "http://api.news-site.example/", "https://www.news-site.example/","https://api.news-site.example/"};
        shared=mcontext.getSharedPreferences("baseurl",mcontext.MODE_PRIVATE);
        editor= shared.edit();
        // The request goes to the version/ path of the news server address resolved by
        // ServerSetting and carries the current token.
        HttpUtils.execute(FroumHttpUntils.getApiCom(ServerSetting.url("version/", "https://www.news-site.example/")).getJsonVersion(ParamsUntil.getToken()), new BaseSubscriber<Response<JsonVersionBean>>(mcontext,false) {
            @Override
            public void onNext(Response<JsonVersionBean> response) {
                if(response!=null && response.body()!=null) {
                    bean = response.body();
                    // Integer.valueOf throws NumberFormatException if the code is not an integer
                    // string.
                    chickcode = Integer.valueOf(bean.getCode());
                    if(bean.getUrlConfig().getBbsurl()!=null){
                        if(StringUtils.useLoop(arr_str,bean.getUrlConfig().getBbsurl())){
                            editor.putString("base_url_froum", bean.getUrlConfig().getBbsurl());
                            editor.commit();
                        } else {
                            editor.putString("base_url_froum", "https://www.forum-site.example/");
                            editor.commit();
                        }

                    }else {
                        editor.putString("base_url_froum","https://www.forum-site.example/");
                        editor.commit();
                    }
                    if (bean.getUrlConfig().getC114url()!=null){
                        if (StringUtils.useLoop(arr_c114,bean.getUrlConfig().getC114url())){
                            editor.putString("base_url_news",bean.getUrlConfig().getC114url());
                            editor.commit();
                        }else {
                            editor.putString("base_url_news","https://www.news-site.example/");
                            editor.commit();
                        }
                    }else {
                        editor.putString("base_url_news","https://www.news-site.example/");
                        editor.commit();
                    }
                    // The comparison is strict: a server code of 120 against an installed 119
                    // offers the update, while equal codes take the else branch.
                    if (chickcode > versioncode) {
                        if (toMainLister != null) {
                            toMainLister.tomain(bean);
                        }
                    } else {
                        if("1".equals(isToast)){
                            if (toMainLister != null) {
                                toMainLister.tomain();
                            }
                        }
                        if("2".equals(isToast)){
                            ToastTools.toast("当前已经是最高版本");
                        }
                    }

                } else {
                    ToastTools.toast("连接服务器失败");
                    editor.putString("base_url_froum","https://www.forum-site.example/").commit();
                    editor.putString("base_url_news","https://www.news-site.example/").commit();
                    if (toMainLister!=null) {
                        toMainLister.tomain();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (toMainLister!=null) {
                    ToastTools.toast("连接服务器失败");
                    editor.putString("base_url_froum","https://www.forum-site.example/").commit();
                    editor.putString("base_url_news","https://www.news-site.example/").commit();
                    toMainLister.tomain();
                }
            }
        });
    }
    public void checkUpdate(){
            this.isUpdate();
    }
    /**
     * tomain(bean) is called only when the server code is higher; tomain() continues without an
     * update.
     */
    public interface ToMainLister{
        void tomain( JsonVersionBean bean);
        void tomain();
    }

    public ToMainLister toMainLister;

    public void setToMainLister(ToMainLister toMainLister) {
        this.toMainLister = toMainLister;
    }
}
