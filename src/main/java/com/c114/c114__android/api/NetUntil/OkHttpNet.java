/*
 * Fetches a URL with one shared default OkHttpClient and returns the body bytes, or null when the
 * request fails or the status is not 2xx.
 */
package com.c114.c114__android.api.NetUntil;

import android.util.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpNet {
    public static final OkHttpClient client = new OkHttpClient();

    public static byte[] downFromget(String path) {
        Log.e("path=", path);
        byte[] bytes = null;
        Request request = new Request.Builder()
                .url(path)
                .get()
                .build();
        try {
            Response response = client.newCall(request).execute();
            // A non-2xx response is turned into an IOException so it takes the same catch path and
            // leaves bytes null.
            if (!response.isSuccessful()) throw new IOException("gbk" + response);
            bytes = response.body().bytes();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }


}
