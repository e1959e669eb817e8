// Stand-in for RichText (HTML with images into a TextView): renders with android.text.Html, loads each <img> with Glide
// into a placeholder, and reports image taps; only the members this app calls.
package com.zzhoujay.richtext;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RichText {
    /** Image loads still running for each TextView, cancelled when the view gets new text. */
    private static final Map<TextView, List<CustomTarget<Drawable>>> LOADS = new WeakHashMap<>();

    private final String html;
    private boolean autoPlay;
    private OnImageClickListener imageClickListener;

    private RichText(String html) {
        this.html = html == null ? "" : html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    /** Starts animated images (GIFs) once loaded. */
    public RichText autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public RichText imageClick(OnImageClickListener listener) {
        this.imageClickListener = listener;
        return this;
    }

    public RichText into(TextView textView) {
        List<CustomTarget<Drawable>> old = LOADS.remove(textView);
        if (old != null) for (CustomTarget<Drawable> t : old) Glide.with(textView).clear(t);
        List<CustomTarget<Drawable>> loads = new ArrayList<>();
        LOADS.put(textView, loads);

        List<String> urls = new ArrayList<>();
        Html.ImageGetter getter = source -> {
            urls.add(source);
            UrlDrawable drawable = new UrlDrawable(textView);
            loads.add(Glide.with(textView).load(source).into(drawable.target));
            return drawable;
        };
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null));
        if (imageClickListener != null) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            for (ImageSpan image : images) {
                // A tap on an image whose URL appears more than once always reports the index of
                // its first appearance, while RichText reports each image's own position.
                int index = urls.indexOf(image.getSource());
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        imageClickListener.imageClicked(urls, index);
                    }
                }, text.getSpanStart(image), text.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
        return this;
    }

    /** Shows a grey box until its image arrives, then the image scaled to the text width. */
    private class UrlDrawable extends Drawable implements Drawable.Callback {
        private final TextView textView;
        private Drawable inner = new ColorDrawable(0xFFEEEEEE);

        final CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                show(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };

        UrlDrawable(TextView textView) {
            this.textView = textView;
            int width = maxWidth();
            setBounds(0, 0, width, width / 2);
            inner.setBounds(getBounds());
        }

        private int maxWidth() {
            int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            return width > 0 ? width : textView.getResources().getDisplayMetrics().widthPixels / 2;
        }

        private void show(Drawable image) {
            int w = Math.max(1, image.getIntrinsicWidth()), h = Math.max(1, image.getIntrinsicHeight());
            int max = maxWidth();
            if (w > max) {
                h = h * max / w;
                w = max;
            }
            inner = image;
            inner.setBounds(0, 0, w, h);
            setBounds(0, 0, w, h);
            if (autoPlay && image instanceof Animatable) {
                image.setCallback(this);
                ((Animatable) image).start();
            }
            // Setting the same text again lays it out with the new image size.
            textView.setText(textView.getText());
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            inner.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            textView.invalidate();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            textView.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            textView.removeCallbacks(what);
        }
    }
}
