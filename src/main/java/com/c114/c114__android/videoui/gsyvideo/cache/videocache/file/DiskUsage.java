/*
 * Declares a hook that takes a cache file and may throw IOException.
 */
package com.c114.c114__android.videoui.gsyvideo.cache.videocache.file;

import java.io.File;
import java.io.IOException;

public interface DiskUsage {
    void touch(File file) throws IOException;
}
