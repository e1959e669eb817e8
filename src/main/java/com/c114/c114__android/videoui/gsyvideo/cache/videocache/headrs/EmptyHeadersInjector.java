/*
 * Supplies no extra headers: each call returns a new, empty, modifiable map.
 */
package com.c114.c114__android.videoui.gsyvideo.cache.videocache.headrs;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeadersInjector implements HeaderInjector {

    @Override
    public Map<String, String> addHeaders(String url) {
        return new HashMap<>();
    }
}
