/*
 * Implements DiskUsage with a touch that does nothing, so no disk limit is applied.
 */
package com.c114.c114__android.videoui.gsyvideo.cache.videocache.file;

import java.io.File;
import java.io.IOException;

public class UnlimitedDiskUsage implements DiskUsage {

    @Override
    public void touch(File file) throws IOException {
        //do nothing
    }
}
