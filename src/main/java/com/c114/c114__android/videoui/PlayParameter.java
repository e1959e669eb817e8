/*
 * Holds mutable static playback settings shared across the player: source type, video id, region,
 * access key fields and a fallback URL. Several of them start empty for callers to fill.
 */
package com.c114.c114__android.videoui;

/**
 * 播放器参数设置
 */

public class PlayParameter {

    private static final String PLAY_PARAM_VID_DEFAULT = "9fb028c29acb421cb634c77cf4ebe078";

    public static String PLAY_PARAM_TYPE = "vidsts";
    public static String PLAY_PARAM_VID = "";
    public static String PLAY_PARAM_REGION = "cn-shanghai";
    public static String PLAY_PARAM_AK_ID = "";
    public static String PLAY_PARAM_AK_SECRE = "";
    public static String PLAY_PARAM_SCU_TOKEN = "";
    public static String PLAY_PARAM_URL = "http://player.alicdn.com/video/aliyunmedia.mp4";

}
