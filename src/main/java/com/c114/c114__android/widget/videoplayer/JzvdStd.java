/*
 * Stacks a centre-cropped cover image and a centred play icon in a FrameLayout. setUp stores the
 * video address and title, which the click listener passes to VideoPlayActivity.show.
 */
package com.c114.c114__android.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.c114.c114__android.R;
import com.c114.c114__android.VideoPlayActivity;

/** A video in a list: its cover (thumbImageView) with a play mark; a tap plays it full screen. */
public class JzvdStd extends FrameLayout {
    public final ImageView thumbImageView;
    private String url;
    private String title;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView play = new ImageView(context);
        play.setImageResource(R.mipmap.old_ic_play);
        // 48 dp in pixels: at density 3 the icon is 144 by 144 px.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(play, new LayoutParams(size, size, Gravity.CENTER));
        setOnClickListener(v -> {
            // A tap before setUp, or after setUp with a null url, does nothing.
            if (url != null) VideoPlayActivity.show(getContext(), title, url, "", true);
        });
    }

    /** The video to play, and its title. */
    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
