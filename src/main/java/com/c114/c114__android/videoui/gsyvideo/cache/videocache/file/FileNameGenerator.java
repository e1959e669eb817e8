/*
 * Declares the mapping from a url to a cache file name.
 */
package com.c114.c114__android.videoui.gsyvideo.cache.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
