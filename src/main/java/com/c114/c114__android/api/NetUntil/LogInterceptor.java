/*
 * Wraps each OkHttp call with a nanosecond timer that starts before the request goes down the
 * chain and stops when the response returns, then writes one debug line.
 */
package com.c114.c114__android.api.NetUntil;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request's method, URL, status and time under the given tag. */
public class LogInterceptor implements Interceptor {
    private final String tag;

    public LogInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Elapsed nanoseconds divided by 1000000 gives whole milliseconds, cut down: 2,700,000 ns
        // logs as 2 ms. If proceed throws, no line is written and the exception passes up.
        Log.d(tag, request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.nanoTime() - start) / 1000000 + " ms)");
        return response;
    }
}
