/*
 * Supplies drawables for images in HTML shown in a TextView. getDrawable returns an empty
 * UrlDrawable at once and starts a Glide bitmap load, and the target fills that placeholder later.
 * Any URL that contains the forum static path is matched against numbered smiley GIFs, loaded from
 * bundled mipmaps and drawn in a small fixed box. Every other URL is loaded by address and scaled
 * to a width taken from MeasureUtil.getScreenSize less dip2px(60). When a bitmap arrives, its
 * target sets the placeholder's bounds and inner drawable, then re-sets the TextView's own text so
 * the layout is rebuilt.
 */
package com.c114.c114__android.ui.GildRichTextview;

import com.c114.common.weight.customview.richtextview.UrlDrawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.c114.c114__android.R;
import com.c114.c114__android.tools.DensityUtil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;

import java.util.HashSet;

public class GlideImageGeter implements Html.ImageGetter {

    private Context mContext;
    private TextView mTextView;
    /**
     * holds references to the pending load targets
     */
    private HashSet<Target> targets;

    /**
     * Filled only by GifTarget. recycle() detaches and recycles each entry, then empties the set.
     */
    private HashSet<GifDrawable> gifDrawables;

    public GlideImageGeter(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;

        targets = new HashSet<>();
        gifDrawables = new HashSet<>();

        // Stores this getter on the TextView under R.id.img_tag, so code that holds only the view
        // can get it back with getTag and call recycle().
        mTextView.setTag(R.id.img_tag, this);
    }

    /**
     * Compares the text after the last '.' with "gif" after upper-casing both, so "a.GIF" gives
     * true. A name with no dot gives false, and so does one whose only dot is its first character,
     * such as ".gif", because iPos must be above 0.
     */
    private static boolean isGif(String fileName) {

        boolean isGif = false;

        int iPos = fileName.lastIndexOf('.');

        if (iPos > 0) {
            String fileType = "gif";

            isGif = fileType.toUpperCase().equals(fileName.substring(iPos + 1).toUpperCase());
        }

        return isGif;
    }

    /**
     * Html calls this for each img source and needs a drawable back straight away. The returned
     * UrlDrawable therefore starts empty and is filled in when the Glide target fires.
     */
    @Override
    public Drawable getDrawable(String url) {
        Target target = null;
        final UrlDrawable urlDrawable = new UrlDrawable();
        RequestBuilder builder = null;
        // This is a plain substring test. Any URL that contains the Constant.BASE_FROUMURL1 base
        // followed by "static" takes this branch, including static images that are not numbered
        // smileys.
        if (url.indexOf(Constant.BASE_FROUMURL1(mContext) + "static") != -1) {
            String simleyStr = Constant.BASE_FROUMURL1(mContext) + "static/image/smiley/newone/";
            // The group in the pattern spans the text between the smiley directory and "gif". For
            // a URL ending in newone/7.gif the capture would be "7".
            String simlynumber = StringUtils.getSubUtilSimple(url, simleyStr + "(.*?).gif");
            // A capture that is empty or not all digits means the URL is not a numbered smiley.
            // builder then stays null.
            if (simlynumber.matches("\\d{1,9}")) {
                LogUtil.e("simlynumber=", simlynumber);
                // At most nine digits keeps Integer.valueOf inside int range (999999999 is below
                // 2147483647), so it cannot throw here.
                switch (Integer.valueOf(simlynumber)) {
                    // Numbers 1 to 32 each load the bundled mipmap with the same number. Any other
                    // number matches no case, so builder stays null.
                    case 1:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_1);
                        break;
                    case 2:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_2);
                        break;
                    case 3:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_3);
                        break;
                    case 4:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_4);
                        break;
                    case 5:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_5);
                        break;
                    case 6:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_6);
                        break;
                    case 7:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_7);
                        break;
                    case 8:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_8);
                        break;
                    case 9:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_9);
                        break;
                    case 10:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_10);
                        break;
                    case 11:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_11);
                        break;
                    case 12:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_12);
                        break;
                    case 13:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_13);
                        break;
                    case 14:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_14);
                        break;
                    case 15:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_15);
                        break;
                    case 16:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_16);
                        break;
                    case 17:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_17);
                        break;
                    case 18:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_18);
                        break;
                    case 19:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_19);
                        break;
                    case 20:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_20);
                        break;
                    case 21:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_21);
                        break;
                    case 22:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_22);
                        break;
                    case 23:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_23);
                        break;
                    case 24:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_24);
                        break;
                    case 25:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_25);
                        break;
                    case 26:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_26);
                        break;
                    case 27:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_27);
                        break;
                    case 28:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_28);
                        break;
                    case 29:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_29);
                        break;
                    case 30:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_30);
                        break;
                    case 31:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_31);
                        break;
                    case 32:
                        builder = Glide.with(mContext)
                                .asBitmap()
                                .load(R.mipmap.smiley_32);
                        break;
                }
            }
            // Every URL in this branch gets this target, matched or not, so all of them are drawn
            // with the fixed small bounds.
            target = new BitmapTarget1(urlDrawable);
        } else {
            builder = Glide.with(mContext)
                    .asBitmap()
                    .load(url);
            target = new BitmapTarget(urlDrawable);
        }
        try {
            // If builder is still null this call throws, and the catch loads the original URL into
            // the same target instead. Any other exception from into() takes that path as well.
            builder.into(target);
        } catch (Exception e) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .into(target);
        }

        // The target stays in this set until recycle() clears it. The UrlDrawable returned below
        // is the same object the target fills.
        targets.add(target);
        return urlDrawable;
    }

    /**
     * Clears the stored targets. For each recorded GIF it removes the TextView as callback before
     * recycling it, so no further frame updates reach the view.
     */
    public void recycle() {
        targets.clear();
        for (GifDrawable gifDrawable : gifDrawables) {
            gifDrawable.setCallback(null);
            gifDrawable.recycle();
        }
        gifDrawables.clear();
    }

    /**
     * The bitmap's own size is ignored. Every bitmap gets one fixed rectangle: dip2px of 5 to 25
     * across and 0 to 20 down, a small box set in from the left.
     */
    private class BitmapTarget1 extends SimpleTarget<Bitmap> {
        private UrlDrawable urlDrawable;

        public BitmapTarget1(UrlDrawable urlDrawable) {
            this.urlDrawable = urlDrawable;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {

            Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);

            int h = (MeasureUtil.getScreenSize(mContext).x - 40) * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            Rect rect = new Rect(DensityUtil.dip2px(mContext,5), 0, DensityUtil.dip2px(mContext,25), DensityUtil.dip2px(mContext,20));
            drawable.setBounds(rect);

            // The placeholder gets the same rect as the drawable it wraps, so the size the text
            // layout sees matches what is drawn.
            urlDrawable.setBounds(rect);
            urlDrawable.setDrawable(drawable);

            // Re-setting the current text makes the TextView lay out its spans again, so the new
            // placeholder bounds take effect. invalidate() then redraws the view.
            mTextView.setText(mTextView.getText());
            mTextView.invalidate();
        }
    }

    /**
     * Scales each loaded bitmap to a fixed width, the getScreenSize x value less dip2px(60), and
     * keeps the bitmap's aspect ratio.
     */
    private class BitmapTarget extends SimpleTarget<Bitmap> {
        private final UrlDrawable urlDrawable;

        public BitmapTarget(UrlDrawable urlDrawable) {
            this.urlDrawable = urlDrawable;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {

            Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);

            int w = MeasureUtil.getScreenSize(mContext).x;
            int h1 = drawable.getIntrinsicHeight();
            int w1 = drawable.getIntrinsicWidth();
            // The multiplication happens before the integer division. With x at 1080, dip2px(60)
            // at 180 and a 600 by 400 bitmap, the width is 900 and h is 900 * 400 / 600 = 600.
            int h = (w - DensityUtil.dip2px(mContext, 60)) * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            Rect rect = new Rect(0, 0, w - DensityUtil.dip2px(mContext, 60), h);
            drawable.setBounds(rect);

            urlDrawable.setBounds(rect);
            urlDrawable.setDrawable(drawable);

            mTextView.setText(mTextView.getText());
            mTextView.invalidate();
        }
    }

    /**
     * Shows an animated GifDrawable. It is recorded in gifDrawables for recycle(), given the
     * TextView as its callback so frame updates are reported to the view, started and set to loop
     * forever, and then the text is re-set.
     */
    private class GifTarget extends SimpleTarget<GifDrawable> {
        private final UrlDrawable urlDrawable;

        private GifTarget(UrlDrawable urlDrawable) {
            this.urlDrawable = urlDrawable;
        }

        @Override
        public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> glideAnimation) {
            Rect rect = new Rect(0, 0, -2 - DensityUtil.dip2px(mContext, 60), -2);

            resource.setBounds(rect);

            urlDrawable.setBounds(rect);
            urlDrawable.setDrawable(resource);

            gifDrawables.add(resource);

            resource.setCallback(mTextView);
            resource.start();

            //循环次数
            resource.setLoopCount(GifDrawable.LOOP_FOREVER);

            mTextView.setText(mTextView.getText());

            //reinvalidate the textview for refresh
            mTextView.invalidate();

        }
    }
}
