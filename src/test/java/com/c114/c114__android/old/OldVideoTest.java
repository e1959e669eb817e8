/*
 * Robolectric tests of the video, replay and live screens. The class extends AppTestBase directly,
 * so it builds activities itself. Each screen is started through its static show method from a
 * plain host activity, and the intent the host received is then built into the real screen. Waits
 * poll until the test server's answers are bound into pagers and lists. openPlayer and repliesOf
 * are shared by the thread-video and live-chat tests.
 */
package com.c114.c114__android.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.R;
import com.c114.c114__android.VideoPlayActivity;
import com.c114.c114__android.fragments.videoandlive.VideoNumActivity;
import com.c114.c114__android.videoui.ALPlayerActivity;
import com.c114.c114__android.videoui.VideoActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldVideoTest extends AppTestBase {

    /** The short-video screen opens on the chosen category, lists its videos, and a row's play button plays one. */
    @Test
    public void videoCategoriesListTheirVideosAndARowPlays() throws Exception {
        // The host only receives the intent that show starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoNumActivity.show(1, host);
        VideoNumActivity screen = Robolectric.buildActivity(VideoNumActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        ViewPager pager = screen.findViewById(R.id.viewPager_live);
        // show was given 1, so the pager must open on that page.
        assertEquals(1, pager.getCurrentItem());
        // More than one child means the page at index 1 has been created alongside its neighbour.
        waitFor(() -> pager.getChildCount() > 1);
        // instantiateItem is used here to reach the fragment at position 1, whose view holds the
        // video list.
        View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        RecyclerView list = page.findViewById(R.id.recyclerview_video);
        // The wait needs exactly two items and at least one row laid out before the first row is
        // read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);   // 5919: 3002, 3004
        View row = list.getChildAt(0);
        assertEquals("直播回放：行业论坛", ((TextView) row.findViewById(R.id.title_video)).getText().toString());

        // The play button puts a player into the row's container; the wait ends when that player
        // reaches the auto-complete state.
        row.findViewById(R.id.list_item_btn).performClick();
        waitFor(() -> {
            // The row is read again on each poll, because the list may rebind it while playback
            // starts.
            View player = ((ViewGroup) list.getChildAt(0).findViewById(R.id.list_item_container)).getChildAt(0);
            return player instanceof GSYBaseVideoPlayer
                    && ((GSYBaseVideoPlayer) player).getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE;
        });
    }

    /** A thread's video opens as the thread page links it: it plays, the introduction shows, and the comments tab lists the replies. */
    @Test
    public void threadVideoPlaysWithItsIntroductionAndReplies() throws Exception {
        ALPlayerActivity player = openPlayer("7006");
        // The VideoView is the first child of the video_view container.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.video_view)).getChildAt(0);
        ViewPager pager = player.findViewById(R.id.viewPager_frum);
        waitFor(() -> pager.getAdapter() != null && player.findViewById(R.id.web_info) != null);
        ShadowVideoView shadowVideo = shadowOf(video);
        // The video URI is built from the test server's address and the thread id.
        assertEquals(server.address() + "/media/7006.mp4", shadowVideo.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());
        WebView intro = player.findViewById(R.id.web_info);
        // The introduction is loaded with loadDataWithBaseURL, so the test waits for Robolectric
        // to record that call.
        waitFor(() -> shadowOf(intro).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("改造前后的功耗对比"));

        // The second page is the comments tab.
        pager.setCurrentItem(1);
        RecyclerView replies = repliesOf(player);
        TextView name = replies.getChildAt(0).findViewById(R.id.post_listview_item_user_name);
        assertEquals("zhangsan", name.getText().toString());
    }

    /** A thread's video link marked open=videoactivity: the video under the thread's title, which plays full screen; the left line goes back. */
    @Test
    public void threadVideoLinkShowsItsVideoUnderItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = server.address() + "/media/7006.mp4?open=videoactivity";
        // The URL carries open=videoactivity, and the last argument becomes the screen's title.
        VideoActivity.show(host, "7006", url, "app", "视频：基站节能改造实拍");
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("视频：基站节能改造实拍", ((TextView) video.findViewById(R.id.c114_top_title)).getText().toString());
        // Tapping the video starts VideoPlayActivity with the same URL as its "src" extra.
        video.findViewById(R.id.jz_video1).performClick();
        Intent play = shadowOf(video).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(url, play.getStringExtra("src"));
        // This class does not extend OldScreens, so it borrows OldNewsTest's click.
        OldNewsTest.click(video.findViewById(R.id.c114_line_left));
        assertTrue(video.isFinishing());
    }

    /** A live broadcast's second tab is its chat: the messages oldest first, the user's own on the sending side. */
    @Test
    public void liveBroadcastShowsItsChat() throws Exception {
        // Writing uid and name into sharepLog makes the chat treat that user's messages as its
        // own.
        C114Application.sharepLog().edit().putString("uid", "1002").putString("name", "zhangsan").commit();
        ALPlayerActivity player = openPlayer("7007");
        ViewPager pager = player.findViewById(R.id.viewPager_frum);
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1);
        RecyclerView chat = repliesOf(player);
        // Exactly two rows: the first on the receiving side, the second on the sending side.
        waitFor(() -> chat.getChildCount() == 2);
        assertEquals("开始了吗？", ((TextView) chat.getChildAt(0).findViewById(R.id.chat_from_content)).getText().toString().trim());
        assertEquals("画面很清晰。", ((TextView) chat.getChildAt(1).findViewById(R.id.chat_send_content)).getText().toString().trim());
    }

    /** Opens the player the way the thread page does for a video link (type=live). */
    static ALPlayerActivity openPlayer(String tid) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The type=live URL is what makes the player open the thread as a player screen.
        ALPlayerActivity.show(host, tid, server.address() + "/forum/forum.php?mod=viewthread&tid=" + tid + "&type=live",
                "app", "");
        return Robolectric.buildActivity(ALPlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The comments tab's list, once its first page has come. */
    static RecyclerView repliesOf(ALPlayerActivity player) throws InterruptedException {
        waitFor(() -> {
            // The list is looked up on each poll, because the comments fragment's view may not
            // exist yet.
            RecyclerView list = player.findViewById(R.id.recycle_alivideo);
            return list != null && list.getAdapter() != null && list.getChildCount() > 0;
        });
        return player.findViewById(R.id.recycle_alivideo);
    }
}
