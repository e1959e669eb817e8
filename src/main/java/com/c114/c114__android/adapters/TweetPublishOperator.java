/*
 * Drives a post-editing screen through TweetPublishContract.View. It fills the screen from
 * supplied defaults or from a SharedPreferences draft, saves and restores state, checks the
 * content on publish and clears the draft. setDataView must be called first, because every other
 * method reads mView and the default fields. isUseXmlCache turns draft use on only when no local
 * image, default content, default images or valid about-share were given. onBack saves the draft
 * before finishing, and publish clears it through clearAndFinish.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.core.content.SharedPreferencesCompat;
import android.text.TextUtils;

import com.c114.c114__android.EditPostActivity;
import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.beans.About;
import com.c114.c114__android.interfaces.TweetPublishContract;
import com.c114.common.util.CollectionUtil;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TweetPublishOperator implements TweetPublishContract.Operator {


    private TweetPublishContract.View mView;
    private String[] mDefaultImages;
    private String mLocalImg;
    private About.Share mAboutShare;
    private String mDefaultContent;

    private static final String DEFAULT_PRE = "default";
    /**
     * The preferences file is named after EditPostActivity's class name.
     */
    private static final String SHARE_FILE_NAME = EditPostActivity.class.getName();
    private static final String SHARE_LOCAL_IMAGE = "share_image";
    private static final String SHARE_VALUES_CONTENT = "content";
    private static final String SHARE_VALUES_IMAGES = "images";
    private static final String SHARE_VALUES_ABOUT = "about";

    @Override
    public void setDataView(TweetPublishContract.View view, String content, String[] images, About.Share aboutShare, String imgPath) {
        mView = view;
        mDefaultContent = content;
        mDefaultImages = images;
        mAboutShare = aboutShare;
        mLocalImg = imgPath;
    }

    @Override
    public void loadData() {
        if (isUseXmlCache()) {
            Context context = mView.getContext();
            SharedPreferences sp;
            sp = context.getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE);
            String content = sp.getString(SHARE_VALUES_CONTENT, null);
            // Images are saved as a HashSet, so they may come back in a different order than they
            // were saved.
            Set<String> currImageSet = sp.getStringSet(SHARE_VALUES_IMAGES, null);

            if (content != null) {
                mView.setContent(content, false);
            }

            if (currImageSet != null && currImageSet.size() > 0) {
                String images[] = CollectionUtil.toArray(currImageSet, String.class);
                mView.setImages(images);
            }
        } else {
            // A local image takes precedence and returns early, so default images, the about-share
            // and default content are not applied.
            if (!TextUtils.isEmpty(mLocalImg)) {
                mView.setImages(new String[]{mLocalImg});
                return;
            }
            if (mDefaultImages != null && mDefaultImages.length > 0) {
                mView.setImages(mDefaultImages);
            }
            boolean hasAbout = false;
            if (About.check(mAboutShare)) {
                // The second argument is true only when commitTweetId is positive.
                mView.setAbout(mAboutShare, mAboutShare.commitTweetId > 0);
                hasAbout = true;
            }
            if (!TextUtils.isEmpty(mDefaultContent)) {
                // The flag passed is true only when no about-share was set above.
                mView.setContent(mDefaultContent, !hasAbout);
            }
        }
    }

    @Override
    public void onBack() {
        // The draft is saved before finishing, while the view can still report its content and
        // images.
        saveXmlData();
        mView.finish();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The two-argument getString needs API 12, which explains the @RequiresApi.
        String content = savedInstanceState.getString("content", null);
        String[] images = savedInstanceState.getStringArray("images");
        if (content != null) {
            mView.setContent(content, false);
        }
        if (images != null && images.length > 0) {
            mView.setImages(images);
        }
        // The defaults are restored as well, so isUseXmlCache gives the same answer after the
        // screen is recreated.
        mDefaultContent = savedInstanceState.getString("defaultcontent", null);
        mDefaultImages = savedInstanceState.getStringArray("defaultimages");
        mAboutShare = (About.Share) savedInstanceState.getSerializable("defaultabout");
        if (About.check(mAboutShare)) {
            mView.setAbout(mAboutShare, mAboutShare.commitTweetId > 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only non-null or non-empty values are stored, so a restore sees missing keys rather than
        // empty ones.
        String content = mView.getContent();
        String[] images = mView.getImages();
        if (content != null) {
            outState.putString("content", content);
        }
        if (images != null && images.length > 0) {
            outState.putStringArray("images", images);
        }
        if (mDefaultContent != null) {
            outState.putString("defaultcontent", mDefaultContent);
        }
        if (mDefaultImages != null && mDefaultImages.length > 0) {
            outState.putStringArray("defaultimages", mDefaultImages);
        }
        if (About.check(mAboutShare)) {
            outState.putSerializable("defaultabout", mAboutShare);
        }
    }

    @Override
    public void publish() {
        // Checks run in this order: context, network, login, non-blank content, length; each
        // failing check stops publishing.
        final Context cxt = mView.getContext();
        if (cxt == null) {
            return;
        }
        if (!TDevice.hasInternet()) {
            ToastTools.toast("2131231140");
            return;
        }
        if (!IsLogin.checkIsLogin()) {
            cxt.startActivity(new Intent(cxt, LoginActivity.class));
            return;
        }
        String content = mView.getContent();
        // Content made only of whitespace is rejected like empty content.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastTools.toast("不能为空");
            return;
        }
        // Length counts UTF-16 chars, so 2000 passes and 2001 is rejected.
        if (content.length() > 2000) {
            ToastTools.toast("内容过多");
            return;
        }
        // When the view reports that no commit is needed, commitTweetId is reset to 0.
        if (About.check(mAboutShare) && mAboutShare.commitTweetId > 0) {
            if (!mView.needCommit()) {
                mAboutShare.commitTweetId = 0;
            }
        }
        CollectionUtil.toArrayList(mView.getImages());
        // Runs of whitespace and newlines collapse to one space, so "a\n\n b" becomes "a b".
        content = content.replaceAll("[\n\\s]+", " ");
        ToastTools.toast("2131231162");
        Matcher m;
        // The match is non-greedy: "#x# and #y#" yields tags "x" and "y", while "#a#b#" yields
        // only "a".
        m = Pattern.compile("#.+?#").matcher(content);
        List<String> tags = new ArrayList<>();
        while (m.find()) {
            // Trims the match, then removes every '#'.
            tags.add(m.group().trim().replace("#", ""));
        }
        tags.size();
        // Reaching this point clears the draft and closes the screen.
        clearAndFinish(cxt);
    }

    private void clearAndFinish(Context cxt) {
        if (isUseXmlCache()) {
            SharedPreferences sp;
            sp = cxt.getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // Writing null removes the key, so a later loadData finds no draft.
            editor.putString(SHARE_VALUES_CONTENT, null);
            editor.putStringSet(SHARE_VALUES_IMAGES, null);
            // The change is applied asynchronously.
            SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
        }
        mView.finish();
    }

    private void saveXmlData() {
        // Does nothing when defaults were supplied, so a prefilled post never overwrites the saved
        // draft.
        if (!isUseXmlCache()) {
            return;
        }
        Context cxt = mView.getContext();
        String content = mView.getContent();
        String[] images = mView.getImages();

        SharedPreferences sp;
        sp = cxt.getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SHARE_VALUES_CONTENT, content);
        if (images != null && images.length > 0) {
            // An empty image list removes the key, so loadData sees null and leaves the view's
            // images alone.
            editor.putStringSet(SHARE_VALUES_IMAGES, CollectionUtil.toHashSet(images));
        } else {
            editor.putStringSet(SHARE_VALUES_IMAGES, null);
        }
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    private boolean isUseXmlCache() {
        // Any supplied local image, default content, default images or valid about-share disables
        // the draft cache.
        if (!TextUtils.isEmpty(mLocalImg)) {
            return false;
        }
        if (!TextUtils.isEmpty(mDefaultContent) || mDefaultImages != null && mDefaultImages.length > 0) {
            return false;
        }
        if (About.check(mAboutShare)) {
            return false;
        }
        return true;
    }
}
