/*
 * Declares an HTTP client contract: GET and POST results arrive as strings through Callback, while
 * downloads report start, progress, the saved File or an error through FileCallback, and
 * implementations are Serializable.
 */
package com.c114.c114__android.downloadres;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.Serializable;

/**
 * HTTP 连接管理器
 */
public interface HttpManager extends Serializable {

    void asyncGet(@NonNull String url, @NonNull HttpManager.Callback callback);

    void asyncPost(@NonNull String url, @NonNull HttpManager.Callback callback);

    void download(@NonNull String url, @NonNull String fileDir, @NonNull String fileName, @NonNull HttpManager.FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {

        void onBefore();


        void onProgress(float progress, long total);


        void onResponse(File file);


        void onError(String error);
    }

}
