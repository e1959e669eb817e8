// Stand-in for the Umeng common SDK's holder of the application context: only the members this app calls.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    /** The application context, set when the SDK is first used (UMConfigure.init or UMShareAPI.get). */
    public static Context mContext;
}
