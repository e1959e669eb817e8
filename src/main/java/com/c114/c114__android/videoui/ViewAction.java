/*
 * Common player view controls: hide for a given reason, show, reset, and screen mode.
 */
package com.c114.c114__android.videoui;

/**
 * 播放器中View状态、公共接口
 */

public interface ViewAction {
    public enum HideType {
        Normal,
        End
    }

    void hide(HideType type);

    void show();

    void reset();

    void setScreenModeStatus(AliyunScreenMode mode);
}
