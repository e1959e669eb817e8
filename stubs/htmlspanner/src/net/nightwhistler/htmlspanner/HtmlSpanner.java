// Stand-in for HtmlSpanner (HTML to styled text, here through android.text.Html): only the members this app calls.
package net.nightwhistler.htmlspanner;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class HtmlSpanner {

    public Spannable fromHtml(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        // Block tags leave line breaks at the end; drop them.
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        return (Spannable) text.subSequence(0, end);
    }
}
