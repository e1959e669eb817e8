/*
 * Opens the video player for a thread through OldVideoTest, switches to the replies page and waits
 * until the first reply's text carries two clickable spans. Clicking the second span starts
 * ImageGalleryActivity, which is then built from that intent. The gallery must show two pages with
 * a page counter and a visible save button, and turning the page must update the counter.
 */
package com.c114.c114__android.old;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.R;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.videoui.ALPlayerActivity;
import com.c114.c114__android.widget.ExpandableTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldImageTest extends AppTestBase {

    /** A tap on a picture of a reply opens the viewer on the reply's pictures, one per page, with the save button. */
    @Test
    public void aReplysPicturesOpenInTheViewer() throws Exception {
        ALPlayerActivity player = OldVideoTest.openPlayer("7006");
        ViewPager tabs = player.findViewById(R.id.viewPager_frum);
        waitFor(() -> tabs.getAdapter() != null);   // the pages come with the video's answer
        tabs.setCurrentItem(1);
        RecyclerView replies = OldVideoTest.repliesOf(player);
        // mTv is the inner TextView of ExpandableTextView that holds the spanned reply text.
        TextView text = ((ExpandableTextView) replies.getChildAt(0).findViewById(R.id.c114_listview_item_post)).mTv;
        // The text is set after loading, so this waits until it is a Spanned with exactly two
        // links.
        waitFor(() -> text.getText() instanceof Spanned
                && ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class).length == 2);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[1].onClick(text);

        Intent shown = shadowOf(player).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), shown.getComponent().getClassName());
        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, shown).setup().get();
        ViewPager pages = gallery.findViewById(R.id.vp_image);
        // The reply has two pictures, so the adapter has two pages and the counter starts at
        // "1/2".
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("1/2", ((TextView) gallery.findViewById(R.id.tv_index)).getText().toString());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.iv_save).getVisibility());
        pages.setCurrentItem(1);
        assertEquals("2/2", ((TextView) gallery.findViewById(R.id.tv_index)).getText().toString());
    }
}
