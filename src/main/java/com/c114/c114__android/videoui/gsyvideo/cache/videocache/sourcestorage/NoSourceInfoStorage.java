/*
 * Implements SourceInfoStorage by storing nothing: get always returns null, put discards its
 * arguments, and release has no state to free.
 */
package com.c114.c114__android.videoui.gsyvideo.cache.videocache.sourcestorage;

import com.c114.c114__android.videoui.gsyvideo.cache.videocache.SourceInfo;

public class NoSourceInfoStorage implements SourceInfoStorage {

    @Override
    public SourceInfo get(String url) {
        return null;
    }

    @Override
    public void put(String url, SourceInfo sourceInfo) {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }
}
