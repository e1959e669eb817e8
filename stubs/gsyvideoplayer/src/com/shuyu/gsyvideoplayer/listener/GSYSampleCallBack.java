// Stand-in for GSYVideoPlayer's GSYSampleCallBack (a VideoAllCallBack that ignores everything): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only this stub interface's reports; the library's version also ignores seek, touch-gesture and
 * start-error reports.
 */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override public void onStartPrepared(String url, Object... objects) { }

    @Override public void onPrepared(String url, Object... objects) { }

    @Override public void onClickStartIcon(String url, Object... objects) { }

    @Override public void onClickStop(String url, Object... objects) { }

    @Override public void onClickResume(String url, Object... objects) { }

    @Override public void onAutoComplete(String url, Object... objects) { }

    @Override public void onPlayError(String url, Object... objects) { }

    @Override public void onEnterFullscreen(String url, Object... objects) { }

    @Override public void onQuitFullscreen(String url, Object... objects) { }

    @Override public void onEnterSmallWidget(String url, Object... objects) { }

    @Override public void onQuitSmallWidget(String url, Object... objects) { }
}
