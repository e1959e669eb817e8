/*
 * Starts the app through a Sophix hot-patch stub whose @SophixEntry names C114Application as the
 * real application. When the base context is attached, it sets up SophixManager with the app
 * version, keys and a listener, then calls initialize. The listener responds to the patch load
 * code: success or restart-needed is logged, an engine error clears local patches, and any other
 * code is logged with its number.
 */
package com.c114.c114__android.BaseApplication;

import android.content.Context;
import androidx.annotation.Keep;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    private final String TAG = "SophixStubApplication";
    //此处SophixEntry应指定真正的Application，并且保证RealApplicationStub类名不被混淆。
    @Keep
    @SophixEntry(C114Application.class)
    static class RealApplicationStub {
    }

        /**
         * super runs first so that the context is attached before initSophix reads the package
         * manager and hands this object to SophixManager.
         */
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            initSophix();
        }

        private void initSophix() {
            // Stays "0.0.0" if the package lookup throws, because the empty catch swallows the
            // error.
            String appVersion = "0.0.0";
            try {
                appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            } catch (Exception e) {
            }
            // Kept in a final local so the anonymous listener can call cleanPatches on it.
            final SophixManager instance = SophixManager.getInstance();
            instance.setContext(this)
                    .setAppVersion(appVersion)
                    .setSecretMetaData("YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_RSA_SECRET")
                    .setEnableDebug(false)
                    .setEnableFullLog()
                    .setAesKey(null)
                    .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                        // Code 1 only logs success and 12 only logs that a restart is needed; 13
                        // deletes local patches so the failing one is not loaded again.
                        @Override
                        public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                            //补丁加载回调通知
                            if (code == 1) {
                                // 表明补丁加载成功
                                Log.e("e","表明补丁加载成功");
                            } else if (code == 12) {
                                // 表明新补丁生效需要重启. 开发者可提示用户或者强制重启;
                                // 建议: 用户可以监听进入后台事件, 然后调用killProcessSafely自杀，以此加快应用补丁
                                Log.e("ee","补丁生效需要重启");
                            } else if (code == 13) {
                                // 内部引擎异常, 推荐此时清空本地补丁, 防止失败补丁重复加载
                                instance.cleanPatches();
                            } else if(code == 12){
                                //重启生效，请务必再判断一次，在杀死你的进程
                                instance.killProcessSafely();
                            }
                            else {
                                // 其它错误信息, 查看PatchStatus类说明
                                Log.e("code=",""+code);
                            }

                        }
                    }).initialize();
        }


}
