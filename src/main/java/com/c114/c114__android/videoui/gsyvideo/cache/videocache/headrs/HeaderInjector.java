/*
 * Declares a per-url map of extra headers, keyed by header name.
 */
package com.c114.c114__android.videoui.gsyvideo.cache.videocache.headrs;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
