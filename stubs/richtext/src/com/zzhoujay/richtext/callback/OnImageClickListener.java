// Stand-in for RichText's image click callback (all image URLs of the text and the tapped one's index): only the members this app calls.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
