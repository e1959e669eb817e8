/*
 * Implemented by views that take an AliyunVodPlayerView.Theme through setTheme.
 */
package com.c114.c114__android.videoui;

/**
 * 设置自定义主题
 */

public interface ITheme {
    void setTheme(AliyunVodPlayerView.Theme theme);
}
