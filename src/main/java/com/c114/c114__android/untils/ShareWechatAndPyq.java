/*
 * Builds a web link card with a title, a thumbnail and the title again as its description. It
 * sends the card through the sharing library's ShareAction to one WeChat target and reports the
 * outcome with a toast.
 */
package com.c114.c114__android.untils;

import android.app.Activity;
import android.widget.Toast;

import com.c114.c114__android.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares an item straight to WeChat ("wechat") or to WeChat Moments ("pyq"), without the share
 * sheet. A resource item ("tagend") is shared by its page, as the share sheet's type 4 does.
 */
public class ShareWechatAndPyq {

    public ShareWechatAndPyq(final Activity activity, String title, String id, UMShareAPI shareAPI, String imgUrl,
                             String where, String kind) {
        // Any kind other than "tagend" treats id as the full link to share.
        String url = "tagend".equals(kind) ? "http://www.news.example/p/" + id + ".html" : id;
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // A null or empty image URL falls back to the bundled share picture, so the card always
        // has a thumbnail.
        web.setThumb(imgUrl == null || imgUrl.length() == 0
                ? new UMImage(activity, R.drawable.share_img_c114) : new UMImage(activity, imgUrl));
        web.setDescription(title);
        // Any value of where other than "pyq", null included, shares to a WeChat chat.
        SHARE_MEDIA platform = "pyq".equals(where) ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
        shareAPI.isInstall(activity, platform);
        // The callbacks only show a toast on success, failure or cancel; starting shows nothing.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
                Toast.makeText(activity, "分享取消了", Toast.LENGTH_SHORT).show();
            }
        }).share();
    }
}
