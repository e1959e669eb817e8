// Stand-in for Luban's listener (one report per image, on the main thread): only the members this app calls.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
