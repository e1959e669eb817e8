/*
 * Drives the app's publishing screens under Robolectric against the stub server from AppTestBase.
 * It covers a new thread from the publish menu, a picture thread sent again after a failure, an
 * edit kept as a draft and sent from the home page, user pages and a private message, and the web
 * editor with its moderated board and picture insertion. It also covers the contributing screen.
 * Each test logs in through OldForumTest.login, taps through OldNewsTest.click and waits with
 * waitFor while answers arrive on other threads. Failing servers come from refuseAll and
 * serveAgain or from a changed c114.server property, and the helpers at the end reach views inside
 * dialogs, pop-ups and web bridges by type or by reflection.
 */
package com.c114.c114__android.old;

import static com.c114.c114__android.TestScreens.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.AuditActivity;
import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.ContributeActivity;
import com.c114.c114__android.EditPostActivity;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.Menssage_other_Activity;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.SendSelectActivity;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.ui.WebEditActivity;
import com.c114.c114__android.widget.xrichtext.EditActivity;
import com.c114.common.weight.WheelView.WheelView;
import com.c114.forum.NewThreadTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The older version's publishing, post editing and user pages. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class OldPublishTest extends AppTestBase {

    /**
     * Runs OldNewsTest's shared set-up before every test here, since every test taps views through
     * OldNewsTest.click.
     */
    @Before
    public void clicksOn() {
        OldNewsTest.enableClicks();
    }

    /**
     * Empties the preferences returned by C114Application.sharepLog after each test. commit writes
     * them synchronously, so the next test starts without the account this one logged in with.
     */
    @After
    public void logout() {
        C114Application.sharepLog().edit().clear().commit();
    }

    /**
     * A thread from the publish menu is first sent to a server that answers with an HTML page
     * instead of a reply, then sent again to the stub server, and finally opens in
     * FroumShowActivity.
     */
    @Test
    public void newThreadFromThePublishMenuOpensTheThread() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        SendSelectActivity menu = Robolectric.buildActivity(SendSelectActivity.class).setup().get();
        EditPostActivity.show(menu, "分享过的文章", "http://127.0.0.1/share.html");   // a share opened the editor before
        // Removes the share's intent from the queue, so that the next getNextStartedActivity
        // returns the one started by the tap.
        shadowOf(menu).getNextStartedActivity();
        OldNewsTest.click(menu.findViewById(R.id.ll_pub_tweet));
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(EditPostActivity.class.getName(), next.getComponent().getClassName());
        EditPostActivity edit = Robolectric.buildActivity(EditPostActivity.class, next).setup().get();
        ((EditText) edit.findViewById(R.id.post_title)).setText("老版发帖测试标题");
        ((EditText) edit.findViewById(R.id.edit_content)).setText("老版发帖测试的内容");
        OldNewsTest.click(edit.findViewById(R.id.iv_tag));
        // The column picker is a dialog, so its ListView is found by type in the dialog's decor
        // view.
        ListView columns = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        columns.performItemClick(null, 2, 2);   // 终端, fid 440
        // Port 0 lets the system choose a free port. This page server is separate from the stub
        // server and runs only for the first send.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/", ex -> {
            // The body is encoded as GBK, and the content length is its byte count, which differs
            // from its character count.
            byte[] body = "<html>服务器忙</html>".getBytes("GBK");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        page.start();
        // Points c114.server at the page server. The finally block below restores the stub's
        // address even if the wait fails.
        System.setProperty("c114.server", "http://" + page.getAddress().getHostString() + ":" + page.getAddress().getPort());
        try {
            OldNewsTest.click(edit.findViewById(R.id.icon_send));
            waitFor(() -> !edit.mDialog.isShowing());   // a page in place of the answer ends the send, and it is sent again
        } finally {
            // stop(0) closes the page server at once, without waiting for open exchanges.
            page.stop(0);
            System.setProperty("c114.server", server.address());
        }
        // The same editor sends again, this time to the stub server, which answers with a thread.
        OldNewsTest.click(edit.findViewById(R.id.icon_send));
        Intent[] thread = new Intent[1];
        // The intent is kept in a one-element array because getNextStartedActivity removes it, and
        // the later lines still need it.
        waitFor(() -> (thread[0] = shadowOf(edit).getNextStartedActivity()) != null);
        assertEquals(FroumShowActivity.class.getName(), thread[0].getComponent().getClassName());
        FroumShowActivity a = Robolectric.buildActivity(FroumShowActivity.class, thread[0]).setup().get();
        // The new thread's page has to finish loading from the stub server.
        OldForumTest.finishPage(a, FroumShowActivity.class);   // the new thread loads
    }

    /** A send the server failed is made again: its picture goes once. */
    @Test
    public void aPictureOfAThreadSentAgainAfterAFailureGoesOnce() throws Exception {
        // The thread carries one picture. Two sends both fail with HTTP 500, and the second body
        // must still hold only one encoded picture.
        OldForumTest.login("demo_user01", "demo123", "1001");
        EditPostActivity edit = Robolectric.buildActivity(EditPostActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.post_title)).setText("老版带图发帖标题");
        ((EditText) edit.findViewById(R.id.edit_content)).setText("老版带图发帖的内容");
        OldNewsTest.click(edit.findViewById(R.id.iv_tag));
        listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 2, 2);
        // NewThreadTest.pickPicture supplies the picture after the picture icon is tapped.
        NewThreadTest.pickPicture(edit, () -> OldNewsTest.click(edit.findViewById(R.id.iv_picture)));
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        // Collects every request body while each send is answered with HTTP 500.
        HttpServer refusing = refuseAll(sent);
        try {
            OldNewsTest.click(edit.findViewById(R.id.icon_send));
            // The wait needs both conditions: the request has arrived, and the app has shown its
            // failure toast. The toast count keeps going up across the test.
            waitFor(() -> sent.size() == 1 && ShadowToast.shownToastCount() == 1);
            OldNewsTest.click(edit.findViewById(R.id.icon_send));
            waitFor(() -> sent.size() == 2 && ShadowToast.shownToastCount() == 2);
        } finally {
            serveAgain(refusing);
        }
        assertEquals("发帖失败，请重新尝试", ShadowToast.getTextOfLatestToast());
        // %5B and %5D are the URL-encoded brackets, so these checks look for base64_string[0]= and
        // base64_string[1]=. Only index 0 may appear on the second send.
        assertTrue(sent.get(1).contains("base64_string%5B0%5D="));
        assertFalse(sent.get(1).contains("base64_string%5B1%5D="));
        // a picture gone from the phone ends the send with the same message
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png").delete());
        // The stub server is back for this third send, so the failure it reports comes from the
        // missing file and not from the server.
        OldNewsTest.click(edit.findViewById(R.id.icon_send));
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("发帖失败，请重新尝试", ShadowToast.getTextOfLatestToast());
        // The progress dialog must close, so that the editor is left usable.
        assertFalse(edit.mDialog.isShowing());
    }

    /**
     * Editing a thread and leaving without sending keeps a local draft. The own home page lists
     * that draft, and sending it from there succeeds with a gallery picture inserted.
     */
    @Test
    public void editLeftUnsentIsADraftOnTheOwnHomePageAndIsSentFromThere() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        FroumShowActivity a = Robolectric.buildActivity(FroumShowActivity.class,
                new Intent().putExtra("id", "7001").putExtra("img", "")).setup().get();
        OldForumTest.finishPage(a, FroumShowActivity.class);
        // The edit link is read from the activity's private field tv_edit_post through reflection
        // and then tapped.
        Field link = FroumShowActivity.class.getDeclaredField("tv_edit_post");
        link.setAccessible(true);
        ((View) link.get(a)).performClick();
        ActivityController<EditActivity> first = Robolectric.buildActivity(EditActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        EditText title = first.get().findViewById(R.id.et_new_title);
        assertEquals("5G 基站功耗怎么优化？", title.getText().toString());
        // The content arrives after the screen is built, so the test waits for text that belongs
        // to the thread.
        waitFor(() -> OldNewsTest.texts(first.get().findViewById(R.id.et_new_content)).toString().contains("节能手段"));
        title.setText("5G 基站功耗怎么优化？（草稿）");
        first.pause().stop().destroy();   // left without sending: kept as a local draft

        // uid 1001 is the logged-in account, which makes this the user's own home page with its
        // drafts tab.
        OtherUserHomeActivity home = Robolectric.buildActivity(OtherUserHomeActivity.class,
                new Intent().putExtra("uid", "1001")).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(4);   // the 草稿 tab
        RecyclerView drafts = home.findViewById(R.id.other_draft_list);
        assertTrue(shown(drafts).contains("5G 基站功耗怎么优化？（草稿）"));
        // Tapping the draft's row opens a new EditActivity for it.
        drafts.getChildAt(0).findViewById(R.id.line_draft).performClick();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> OldNewsTest.texts(edit.findViewById(R.id.et_new_content)).toString().contains("节能手段"));
        // a picture from the gallery goes up and into the text
        grantPictures();
        OldNewsTest.click(edit.findViewById(R.id.iv_pi_edit));
        // Hands the editor a gallery result that points at NewThreadTest's photo file.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(NewThreadTest.photo())));
        // The wait only checks the prefix and String.valueOf turns a missing toast into "null", so
        // the wait ends on any insert message and the next line checks which one it was.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片插入"));
        assertEquals("图片插入成功", ShadowToast.getTextOfLatestToast());
        OldNewsTest.click(edit.findViewById(R.id.bt_send_post));
        // A sent post finishes the editor and shows a success toast.
        waitFor(edit::isFinishing);
        assertEquals("帖子提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * User 1002's home page loads the name, follow and fan counts, the threads and the follows. A
     * private message sent to that user then succeeds.
     */
    @Test
    public void userHomeShowsTheUserTheirThreadsAndFollowsAndTakesAMessage() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        OtherUserHomeActivity home = Robolectric.buildActivity(OtherUserHomeActivity.class,
                new Intent().putExtra("uid", "1002")).setup().get();
        // The profile comes from the server, so the test waits until the name is filled in before
        // it checks the counts.
        waitFor(() -> ((TextView) home.findViewById(R.id.tv_nick)).getText().toString().equals("zhangsan"));
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_count_follow)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_count_fans)).getText().toString());
        // find searches depth first, so this returns the first RecyclerView in the pager, which is
        // the threads tab.
        RecyclerView threads = find(home.findViewById(R.id.view_pager), RecyclerView.class);
        assertTrue(shown(threads).contains("投票：你家用的是千兆宽带吗"));
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(2);   // the 关注 tab
        assertTrue(shown(find(home.findViewById(R.id.other_follow_list), RecyclerView.class)).contains("demo_user01"));
        Menssage_other_Activity pm = Robolectric.buildActivity(Menssage_other_Activity.class,
                new Intent().putExtra("name", "zhangsan")).setup().get();
        ((EditText) pm.findViewById(R.id.other_sendinfo_content)).setText("你好，老版私信测试");
        OldNewsTest.click(pm.findViewById(R.id.bt_chat_send_info_other));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The web editor posts the content and title that its page returns through the c114 bridge,
     * under the type chosen on the wheel, and then opens the new thread.
     */
    @Test
    public void webEditorPostsWhatItsPageHandsBackWithTheChosenType() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        WebEditActivity edit = Robolectric.buildActivity(WebEditActivity.class).setup().get();
        OldNewsTest.click(edit.findViewById(R.id.tv_type));
        Dialog types = ShadowDialog.getLatestDialog();
        // Runs pending work so the dialog's wheel is laid out before it is scrolled.
        ShadowLooper.idleMainLooper();
        WheelView wheel = find(types.getWindow().getDecorView(), WheelView.class);
        // Each wheel row is 40 dp, converted to pixels here. At a density of 2.0 a row is 80 px,
        // so 2 rows are 160 px.
        int row = (int) (40 * edit.getResources().getDisplayMetrics().density);
        wheel.scrollTo(0, 2 * row);
        // Scrolling down and then back to 0 makes the scroll position change, because a scrollTo
        // to a position the view already has does not report a scroll, and this leaves row 0
        // selected.
        wheel.scrollTo(0, 0);   // 运营
        types.findViewById(R.id.btn_sure_type).performClick();
        assertEquals("运营", ((TextView) edit.findViewById(R.id.tv_type)).getText().toString());
        // publishing asks the page for its content, then its title; the page answers through its bridge
        OldNewsTest.click(edit.findViewById(R.id.tv_publish));
        // Gets the object the activity registered as the page's c114 interface and calls its
        // methods as the page's script would.
        Object page = shadowOf((WebView) edit.findViewById(R.id.editor)).getJavascriptInterface("c114");
        call(page, "getContent", "网页编辑器写的内容");
        // Runs the app's handling of the content before the title arrives, in the order the page
        // answers.
        ShadowLooper.idleMainLooper();
        call(page, "getTitle", "网页编辑器发帖");
        Intent[] thread = new Intent[1];
        waitFor(() -> (thread[0] = shadowOf(edit).getNextStartedActivity()) != null);
        assertEquals(FroumShowActivity.class.getName(), thread[0].getComponent().getClassName());
    }

    /**
     * Posting to a moderated board opens AuditActivity instead of the thread. That screen fills
     * its page through aupost and opens tapped images in the gallery.
     */
    @Test
    public void webEditorPostToAModeratedBoardShowsItAwaitingReview() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        WebEditActivity edit = Robolectric.buildActivity(WebEditActivity.class).setup().get();
        OldNewsTest.click(edit.findViewById(R.id.tv_type));
        Dialog types = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        // Six rows down selects the seventh type on the wheel.
        find(types.getWindow().getDecorView(), WheelView.class).scrollTo(0, 6 * (int) (40 * edit.getResources().getDisplayMetrics().density));
        types.findViewById(R.id.btn_sure_type).performClick();
        assertEquals("职场", ((TextView) edit.findViewById(R.id.tv_type)).getText().toString());   // a board the server moderates
        OldNewsTest.click(edit.findViewById(R.id.tv_publish));
        Object page = shadowOf((WebView) edit.findViewById(R.id.editor)).getJavascriptInterface("c114");
        call(page, "getContent", "等待审核的内容");
        ShadowLooper.idleMainLooper();
        call(page, "getTitle", "等待审核的帖子");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(edit).getNextStartedActivity()) != null);
        assertEquals(AuditActivity.class.getName(), next[0].getComponent().getClassName());
        AuditActivity audit = Robolectric.buildActivity(AuditActivity.class, next[0]).setup().get();
        assertEquals("审核帖子仅自己可见", ((TextView) audit.findViewById(R.id.c114_top_title)).getText().toString());
        WebView web = audit.findViewById(R.id.web_audit);
        // Robolectric's WebView does not run pages, so onPageFinished is called directly with the
        // last URL loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // The script that was run must start by passing the post's title and the poster's name to
        // aupost.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:aupost('等待审核的帖子','demo_user01'"));
        // a tap on an image of the post opens it in the gallery
        call(shadowOf(web).getJavascriptInterface("c114post"), "startFunction", server.address() + "/img/1.png");
        ShadowLooper.idleMainLooper();
        assertEquals(ImageGalleryActivity.class.getName(), shadowOf(audit).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A picture from the gallery is inserted into the web editor. A file that does not decode ends
     * the wait without a second toast.
     */
    @Test
    public void webEditorInsertsAPictureAndLeavesOutOneItCannotRead() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        grantPictures();
        WebEditActivity edit = Robolectric.buildActivity(WebEditActivity.class).setup().get();
        OldNewsTest.click(edit.findViewById(R.id.img_insert_image_on_richtext));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(NewThreadTest.photo())));
        waitFor(() -> "图片插入成功".equals(ShadowToast.getTextOfLatestToast()));
        // a file that is no picture ends the wait, and nothing is inserted
        ShadowBitmapFactory.setAllowInvalidImageData(false);   // as on a phone: it decodes to null
        // The file holds HTML text under a .gif name, so it does not decode as an image.
        File gif = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved.gif");
        Files.write(gif.toPath(), "<html>404</html>".getBytes());   // a download that saved an error page
        OldNewsTest.click(edit.findViewById(R.id.img_insert_image_on_richtext));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gif)));
        Dialog wait = ShadowDialog.getLatestDialog();
        // The insert's progress dialog must close even though decoding failed.
        waitFor(() -> !wait.isShowing());
        // The count stays at the first insert's single toast, so the second pick produced no
        // toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Nothing in the app opens the contributing screen: the manifest is its way in. */
    @Test
    public void contributingPostsToTheChosenBoardAndOpensTheThread() throws Exception {
        // The contributing screen is opened by explicit class name after the package manager
        // resolves it. The thread it posts must then come back from the server.
        OldForumTest.login("demo_user01", "demo123", "1001");
        Intent in = new Intent().setClassName(RuntimeEnvironment.getApplication(), ContributeActivity.class.getName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(in, 0));
        ContributeActivity c = Robolectric.buildActivity(ContributeActivity.class, in).setup().get();
        ((EditText) c.findViewById(R.id.c114_baoliao_biaoti)).setText("老版投稿测试标题");
        ((EditText) c.findViewById(R.id.c114_baoliao_content)).setText("老版投稿测试的内容");
        AutoCompleteTextView board = c.findViewById(R.id.c114_baoliao_leixing);
        board.showDropDown();
        // AutoCompleteTextView keeps its drop-down in the private field mPopup, and that popup's
        // ListView is where the board is picked.
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView boards = ((ListPopupWindow) popup.get(board)).getListView();
        // getView builds the row for position 5, so the click has a view even if the popup's list
        // has not laid out its rows.
        boards.performItemClick(boards.getAdapter().getView(5, null, boards), 5, 5);   // 技术综合
        assertEquals("技术综合", board.getText().toString());
        // the picker left without a choice: the add tile stays
        AdapterView<?> photos = c.findViewById(R.id.noScrollgridview);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        // A cancelled result with no data stands for the picker being closed without a choice.
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // "000000" is the item the grid keeps at position 0 for the add tile. It must still be
        // there after the cancel.
        assertEquals("000000", photos.getAdapter().getItem(0));
        OldNewsTest.click(c.findViewById(R.id.bt_chat_send_post));
        Intent[] thread = new Intent[1];
        waitFor(() -> (thread[0] = shadowOf(c).getNextStartedActivity()) != null);
        assertEquals(FroumShowActivity.class.getName(), thread[0].getComponent().getClassName());
        // Fetches the new thread from the stub server by the id the intent carries.
        String shown = get("/forum/api_mobile2/forum.php?mod=viewthread&tid=" + thread[0].getStringExtra("id"));
        assertTrue(shown, shown.contains("\\u8001\\u7248\\u6295\\u7a3f") && shown.contains("\"fid\":\"11\""));
    }

    /**
     * Grants storage and camera permissions to the application before the picture pickers are
     * opened.
     */
    private static void grantPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Calls a public one-String method of a JavaScript bridge by reflection, as the page's script
     * would. setAccessible allows the call even when the bridge's class itself is not public.
     */
    private static void call(Object bridge, String method, String value) throws Exception {
        java.lang.reflect.Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, value);
    }

    /** Waits for the list's rows and returns their texts, laid out on a phone-sized screen. */
    private static java.util.List<String> shown(RecyclerView list) throws InterruptedException {
        // Waits for rows, then measures and lays out the list at an exact 1080 by 2000 px, so the
        // RecyclerView binds its child views even though no window lays it out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return OldNewsTest.texts(list);
    }

    /**
     * Returns the first ListView under v, or null if there is none.
     */
    static ListView listIn(View v) {
        return find(v, ListView.class);
    }

    /**
     * Searches depth first, checking v before its children, and returns the first view of the
     * given type. It returns null when nothing matches, and callers go on to use the result
     * without checking.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
