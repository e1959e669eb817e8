/*
 * Runs two OkHttp calls synchronously on RestClient's client. One fetches a day's rolling news as
 * text, and the other posts an avatar as a multipart form and decodes the answer. Both block the
 * calling thread, so Android callers must use a worker thread, and both close the response after
 * reading its body.
 */
package com.c114.c114__android.untils;

import com.c114.c114__android.api.NetUntil.RestClient;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Blocking requests run on a worker thread: the rolling news of a day, and the avatar upload. */
public class HttpRollingUtils {

    /** The rolling news of the day (yyyy-MM-dd), as the server's text. */
    public static String OkhttpRoll(String url, String date, String token) throws IOException {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL; the query parameters
        // are added percent-encoded.
        HttpUrl httpUrl = HttpUrl.get(url).newBuilder()
                .addQueryParameter("child", "roll")
                .addQueryParameter("date", date)
                .addQueryParameter("token", token)
                .build();
        try (Response response = RestClient.getClient().newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            // The body is read in full before try-with-resources closes the response; a response
            // of any status returns its body.
            return response.body() == null ? null : response.body().string();
        }
    }

    /** Sends the avatar file with the user's login; the answer is the server's XML. */
    public static String UploadImage(File file, String fileName, String username, String password, String url) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("username", username)
                .addFormDataPart("password", password)
                .addFormDataPart("file", fileName, RequestBody.create(file, MediaType.get("image/jpeg")))
                .build();
        try (Response response = RestClient.getClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            // The bytes are decoded as GBK, whatever charset the response declares.
            return response.body() == null ? null : new String(response.body().bytes(), "GBK");
        }
    }
}
