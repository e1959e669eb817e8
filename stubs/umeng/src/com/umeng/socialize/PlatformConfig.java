// Stand-in for the Umeng share SDK's platform keys (set up by the application class): the service is not part of
// this build, so the keys are not used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
