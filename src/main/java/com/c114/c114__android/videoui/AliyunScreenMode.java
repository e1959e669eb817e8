package com.c114.c114__android.videoui;

/**
 * 界面模式 小屏，全屏
 */
public enum AliyunScreenMode {
    /**
     * Passed to ViewAction.setScreenModeStatus to switch between small and full screen.
     */
    Small,  /* 小屏*/
    Full    /* 全屏 */
}
