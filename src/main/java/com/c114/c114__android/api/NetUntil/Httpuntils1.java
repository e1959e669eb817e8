/*
 * Downloads a URL with HttpURLConnection and returns the whole body as a byte array, or an empty
 * array for any other status and for any failure.
 */
package com.c114.c114__android.api.NetUntil;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Httpuntils1 {
    public static byte[] downFrom(String path) {
        Log.i("path", path);
        InputStream in = null;
        HttpURLConnection conn = null;
        ByteArrayOutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(path).openConnection();
            // Only the connect timeout is set, at 5 * 1000 = 5000 ms.
            conn.setConnectTimeout(5 * 1000);
            conn.connect();
            // Any status other than 200, such as 204 or 404, skips the read and reaches the final
            // empty-array return, so callers cannot tell an error apart from an empty body.
            if (200 == conn.getResponseCode()) {
                in = conn.getInputStream();
                out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length = -1;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                out.flush();
                return out.toByteArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new byte[0];
    }
}
