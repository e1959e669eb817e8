// Stand-in for GSYVideoPlayer's VideoAllCallBack (player state reports; objects = title, player): only the states the stand-in player goes through.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    void onEnterSmallWidget(String url, Object... objects);

    void onQuitSmallWidget(String url, Object... objects);
}
