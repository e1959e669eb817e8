/*
 * Plays a user writing a forum thread under Robolectric. openEditor logs in once, opens the forum
 * tab, taps 发帖 in the top-right popup menu and reports the editor's WebView as loaded. No page
 * script runs, so each test checks the JavaScript the app evaluates on that WebView. It then
 * answers as the page would, calling the WebToNav object registered as c114. pickPicture installs
 * a content provider that reports one image file and walks the picker activity. nextScript steps
 * the main looper until the app sends a given script, and published threads are looked up in the
 * forum list fetched through get.
 */
package com.c114.forum;

import static com.c114.c114__android.TestScreens.popup;
import static com.c114.c114__android.TestScreens.unicode;
import static com.c114.forum.ForumTabsTest.rowWithText;
import static com.c114.forum.ForumTabsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.c114.c114__android.TestScreens.get;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.c114.common.ui.edit.DraftListFragment;
import com.c114.common.ui.edit.EditPostFragment;
import com.c114.common.ui.edit.web_to_nav.WebToNav;
import com.c114.common.ui.forum.AudiFragment;
import com.c114.common.weight.media.SelectImageActivity;
import com.c114.forum.details.forum.view.ForumDetailsShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** A new thread: the editor page, the board, publishing, drafts. The test plays the editor page's script through its "c114" bridge. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class NewThreadTest extends ForumScreens {

    @Test
    public void threadIsPublishedToTheChosenBoardAndOpens() throws Exception {
        View edit = openEditor();
        WebView editor = edit.findViewById(com.c114.common.R.id.editor);
        // Robolectric does not load the asset, so only the URL is checked; openEditor already
        // reported the load as finished.
        assertEquals("file:///android_asset/reditch/editorv19.html", shadowOf(editor).getLastLoadedUrl());

        // the board: 设备, one row down the wheel
        edit.findViewById(com.c114.common.R.id.tv_type).performClick();
        // The board picker is a plain Dialog, taken as the latest one shown; idling the looper
        // lets it lay out its wheel before it is scrolled.
        Dialog boards = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        View wheel = boards.findViewById(com.c114.common.R.id.wheel_type);
        // One wheel row is taken as 40 dp: at density 1.0 the scroll is 40 px, at 2.0 it is 80 px.
        wheel.scrollTo(0, (int) (40 * wheel.getResources().getDisplayMetrics().density));
        boards.findViewById(com.c114.common.R.id.btn_sure_type).performClick();
        assertEquals("设备", ((TextView) edit.findViewById(com.c114.common.R.id.tv_type)).getText().toString());

        // a picture from the gallery is uploaded and goes into the page
        pickPicture(main, () -> edit.findViewById(com.c114.common.R.id.img_insert_image_on_richtext).performClick());
        String insert = nextScript(editor, "javascript:ZSSEditor.insertImage(");
        // The attachment id is the digits in the script's last quoted argument: a script ending in
        // ,'123') gives 123, which the posted body then names in its attachimg tag.
        String aid = insert.replaceAll(".*,'(\\d+)'\\)$", "$1");

        Thread.sleep(600);   // writing the thread
        edit.findViewById(com.c114.common.R.id.tv_publish).performClick();
        ShadowLooper.idleMainLooper();
        // Publishing asks the page for its content through public_up, and the test answers through
        // upData with the body first and the title second.
        assertEquals("javascript:Maleskine.public_up(ZSSEditor.callback(\"\"))", shadowOf(editor).getLastEvaluatedJavascript());
        page(editor).upData("[size=2]小基站[/size]部署经验分享\n[attachimg]" + aid + "[/attachimg]", "小基站部署心得");

        waitFor(() -> current() instanceof ForumDetailsShow);
        // The new thread opens by itself, and its tid is then looked for in the list of board 46.
        String tid = current().requireArguments().getString("tid");
        String list = get("/forum/api_mobile2/forumdisplay.php?fid=46");
        assertTrue(list, list.contains("\"id\":\"" + tid + "\"") && list.contains(unicode("小基站部署心得")));
        // The regex requires an img field inside that thread's object, before its closing brace,
        // pointing at an uploaded file, so the inserted picture became the thread's image.
        assertTrue(list, list.matches(".*\"id\":\"" + tid + "\"[^}]*\"img\":\"http[^\"]*/img/up/.*"));
    }

    @Test
    public void threadOnAModeratedBoardWaitsOnTheAuditPage() throws Exception {
        View edit = openEditor();
        WebView editor = edit.findViewById(com.c114.common.R.id.editor);
        edit.findViewById(com.c114.common.R.id.tv_type).performClick();
        Dialog boards = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        View wheel = boards.findViewById(com.c114.common.R.id.wheel_type);
        // The row height is rounded to whole pixels before being multiplied by six, so the offset
        // is an exact multiple of one row.
        wheel.scrollTo(0, 6 * (int) (40 * wheel.getResources().getDisplayMetrics().density));   // 职场, board 14
        boards.findViewById(com.c114.common.R.id.btn_sure_type).performClick();
        Thread.sleep(600);   // writing the thread
        edit.findViewById(com.c114.common.R.id.tv_publish).performClick();
        ShadowLooper.idleMainLooper();
        // On this board the same answer leads to the audit page instead of the new thread.
        page(editor).upData("求一份运维岗位", "运维招聘");

        waitFor(() -> current() instanceof AudiFragment && current().getView() != null);
        // The audit screen asks the editor for its content again through saveWait, and the test
        // answers with the same body and title.
        assertEquals("javascript:Maleskine.saveWait(ZSSEditor.callback(\"\"))", shadowOf(editor).getLastEvaluatedJavascript());
        page(editor).saveWait("求一份运维岗位", "运维招聘");
        WebView audit = current().getView().findViewById(com.c114.common.R.id.audit_web);
        // Reporting the audit page as loaded must make the screen evaluate aupost with the title,
        // the logged-in user and the body.
        shadowOf(audit).getWebViewClient().onPageFinished(audit, "file:///android_asset/audi_content.html");
        waitFor(() -> String.valueOf(shadowOf(audit).getLastEvaluatedJavascript()).startsWith("javascript:aupost('运维招聘','demo_user01',"));
        assertTrue(shadowOf(audit).getLastEvaluatedJavascript().contains("'求一份运维岗位','楼主内容至此结束'"));
        // The title is absent from board 14's list, so the thread was held back, not published.
        assertTrue(!get("/forum/api_mobile2/forumdisplay.php?fid=14").contains(unicode("运维招聘")));
    }

    @Test
    public void leavingSavesADraftThatTheDraftListOpensAgain() throws Exception {
        View edit = openEditor();
        // The back control does not leave at once; it first has the editor evaluate the save
        // script.
        edit.findViewById(com.c114.common.R.id.frame_back).performClick();
        ShadowLooper.idleMainLooper();
        WebView editor = edit.findViewById(com.c114.common.R.id.editor);
        assertEquals("javascript:Maleskine.save(ZSSEditor.callback(\"\"))", shadowOf(editor).getLastEvaluatedJavascript());
        // The answer gives an HTML body and the title; a MaterialDialog then asks, and its
        // positive button must lead out of the editor.
        page(editor).save("<b>初稿</b>内容", "未完成的帖子");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitFor(() -> !(current() instanceof EditPostFragment));

        // main is already set, so this call skips login and the tab switch.
        View again = openEditor();
        Thread.sleep(600);   // a person takes a moment before the next tap (the app drops a second navigation within 500 ms)
        again.findViewById(com.c114.common.R.id.draft_tv).performClick();
        waitFor(() -> current() instanceof DraftListFragment && current().getView() != null
                && rowWithText(current().getView(), "未完成的帖子") != null);
        tap(rowWithText(current().getView(), "未完成的帖子"));
        // getFromDraftBoolean marks an editor opened from a draft, and the wait ends only once
        // that flag is true.
        waitFor(() -> current() instanceof EditPostFragment && ((EditPostFragment) current()).getFromDraftBoolean());
        // editing a draft, the draft button now saves it
        View reopened = current().getView();
        WebView editor2 = reopened.findViewById(com.c114.common.R.id.editor);
        // In this state the same draft button evaluates saveDraft instead of opening the draft
        // list.
        reopened.findViewById(com.c114.common.R.id.draft_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:Maleskine.saveDraft(ZSSEditor.callback(\"\"))", shadowOf(editor2).getLastEvaluatedJavascript());
    }

    // ---- helpers

    /** Opens the editor from the forum tab's "+" menu, logged in, and lets its page finish loading. */
    private View openEditor() throws Exception {
        // main is null only on a test's first call; later calls reuse the logged-in activity on
        // the forum tab.
        if (main == null) {
            ForumTabsTest.login();
            openForumTab();
        }
        waitFor(() -> main.findViewById(R.id.main_top_img_right) != null && main.findViewById(R.id.main_top_img_right).isShown());
        // The popup shown before the tap is remembered, so the wait accepts only a new popup, not
        // one left from earlier.
        PopupWindow before = popup();
        main.findViewById(R.id.main_top_img_right).performClick();
        waitFor(() -> popup() != null && popup() != before && popup().isShowing());
        RecyclerView menu = popup().getContentView().findViewById(com.c114.common.R.id.recycle_pop);
        // All three menu rows must be bound before one can be found by its text.
        waitFor(() -> menu.getChildCount() == 3);
        Thread.sleep(600);   // reading the menu (the app drops a navigation within 500 ms of the last)
        tap(rowWithText(menu, "发帖"));
        waitFor(() -> current() instanceof EditPostFragment && current().getView() != null);
        View edit = current().getView();
        WebView editor = edit.findViewById(com.c114.common.R.id.editor);
        // The WebView never runs the page, so its load end is reported by hand to the screen's own
        // client.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/reditch/editorv19.html");
        return edit;
    }

    /** Runs the main looper one task at a time until the editor is given a script with this start (each step replaces the last). */
    private static String nextScript(WebView editor, String start) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A 15 second wall-clock limit; each turn runs one task, moves the paused clock to the
        // next scheduled task, or sleeps 10 ms to let other threads post work.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            String js = shadowOf(editor).getLastEvaluatedJavascript();
            // The script is read before every single task, so one that a later script replaces in
            // the same batch is not missed.
            if (js != null && js.startsWith(start)) return js;
            if (!looper.isIdle()) looper.runOneTask();
            // only the clock moves to a later task: running all tasks due then could run two scripts between two looks
            else if (!looper.getNextScheduledTaskTime().isZero()) SystemClock.setCurrentTimeMillis(looper.getNextScheduledTaskTime().toMillis());
            else Thread.sleep(10);
        }
        // The failure names the wanted prefix and the last script seen.
        throw new AssertionError("no " + start + "; last: " + shadowOf(editor).getLastEvaluatedJavascript());
    }

    /** A small picture on the phone. */
    public static File photo() throws Exception {
        // An 8 by 8 ARGB bitmap compressed to PNG at quality 100 and written to the app's files
        // directory, overwriting any earlier file.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** The user opens the picker with open (from this screen), accepts the permission notice where one is given and picks the gallery's one picture. */
    public static void pickPicture(android.app.Activity from, Runnable open) throws Exception {
        // The provider reads this static path, so it must be set before the picker queries.
        Gallery.path = photo().getPath();
        // Registers Gallery under the authority media, the one MediaStore uses, so the picker's
        // image queries get its one-row cursor.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Every permission the picker might check is granted up front, so no permission request
        // stops the flow on any API level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        open.run();
        // the newer screens give a notice first; the older ones open the gallery at once
        if (ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing())
            DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        // The picker is built by hand from the intent the screen started, read from the activity
        // passed as from.
        SelectImageActivity pick = Robolectric.buildActivity(SelectImageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView grid = pick.findViewById(com.c114.common.R.id.select_recycler);
        // Two cells: the camera at index 0 and the picture at index 1.
        waitFor(() -> grid.getChildCount() == 2);   // the camera, the picture
        grid.getChildAt(1).performClick();
        pick.findViewById(com.c114.common.R.id.select_done).performClick();
    }

    /** The device's pictures: one, at path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates sees the value pickPicture set.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * The query arguments are ignored: every query returns one row whose DATA column holds
         * path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            c.addRow(new Object[] {path});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The editor page's bridge, as its script calls it. */
    private static WebToNav page(WebView editor) {
        // Returns the object the screen registered under c114; the cast fails if the screen
        // registered something else.
        return (WebToNav) shadowOf(editor).getJavascriptInterface("c114");
    }
}
