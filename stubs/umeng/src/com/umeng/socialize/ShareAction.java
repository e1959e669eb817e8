// Stand-in for the Umeng share SDK's ShareAction. The share service is not part of this build: share() sends nothing
// and reports it to the listener's onError. Only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    /**
     * Unlike Umeng, whose share reports onStart first and onResult on success, this stub never
     * calls onStart or onResult.
     */
    public void share() {
        if (callback != null) {
            callback.onError(platform, new UnsupportedOperationException("sharing to " + platform + " is not available: nothing was sent"));
        }
    }
}
