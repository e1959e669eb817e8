/*
 * Names cache files by the MD5 of the full url, appending the url's extension only when it is
 * short and in the last path segment.
 */
package com.c114.c114__android.videoui.gsyvideo.cache.videocache.file;

import android.text.TextUtils;

import com.c114.common.util.MD5Util;

public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        String name = MD5Util.Md5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
        String extension = "";
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // The extension is kept only if it has at most MAX_EXTENSION_LENGTH characters after the
        // last dot past the last slash: for "a/v.mp4" the dot is at 3, and 3+2+4=9 > 7, so "mp4"
        // is kept; "v.mp4?x=1" yields "mp4?x=1", which is too long, so the name gets no extension.
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()) {
            extension = url.substring(dotIndex + 1, url.length());
        }
        return extension;
    }
}
