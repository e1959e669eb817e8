package com.c114.c114__android.ui.GildRichTextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view of HTML whose images load with Glide (GlideImageGeter); a tap on an image or a link
 * goes to the listener set for it.
 */
public class GRichtext extends AppCompatTextView {

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imageUrls, int clickIndex);
    }

    private OnLinkClickListener linkClickListener;
    private OnRichTextImageClickListener imageClickListener;

    public GRichtext(Context context) {
        super(context);
    }

    public GRichtext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GRichtext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnRichTextLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    public void setOnRichTextImageClickListener(OnRichTextImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public void setRichText(String html) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, new GlideImageGeter(getContext(), this), null);
        SpannableStringBuilder text = spanned instanceof SpannableStringBuilder
                ? (SpannableStringBuilder) spanned : new SpannableStringBuilder(spanned);
        final List<String> imageUrls = new ArrayList<>();
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = 0; i < images.length; i++) {
            final int index = i;
            imageUrls.add(images[i].getSource());
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (imageClickListener != null) imageClickListener.imageClicked(imageUrls, index);
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (final URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (linkClickListener != null) linkClickListener.onLinkClick(link.getURL());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMovementMethod(LinkMovementClickMethod.getInstance());
    }
}
