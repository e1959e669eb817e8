/*
 * Declares a url-keyed store of SourceInfo records that callers read, write and finally release.
 */
package com.c114.c114__android.videoui.gsyvideo.cache.videocache.sourcestorage;

import com.c114.c114__android.videoui.gsyvideo.cache.videocache.SourceInfo;

public interface SourceInfoStorage {

    SourceInfo get(String url);
    void put(String url, SourceInfo sourceInfo);
    void release();
}
