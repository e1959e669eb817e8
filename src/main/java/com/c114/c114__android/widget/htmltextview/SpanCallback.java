package com.c114.c114__android.widget.htmltextview;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * Applies a custom set of spans to the provided text builder.
 */
public interface SpanCallback {
    /**
     * Called with the spanner and the builder that receives the spans.
     */
    void applySpan(HtmlSpanner spanner, SpannableStringBuilder textBuilder);
}
