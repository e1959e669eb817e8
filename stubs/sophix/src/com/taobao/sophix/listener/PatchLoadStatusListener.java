// Stand-in for the Sophix hot-fix SDK's patch status listener: only the members this app calls.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
