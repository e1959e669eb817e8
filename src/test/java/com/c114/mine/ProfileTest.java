/*
 * Drives the profile screen under Robolectric with a paused main looper. Each test logs in through
 * start, opens the signed-in user's own profile from the Mine list's header, and then works the
 * profile's tabs, toolbar menu or portrait. ownProfile returns the MeInfoFragment that tabList,
 * menu and isCare read from. Each tap is checked twice: once by the toast the app shows, and once
 * by asking the server through get for the state it now holds. The avatar test also answers for
 * the gallery and crop requests by feeding results straight to the picking activity.
 */
package com.c114.mine;

import static com.c114.c114__android.TestScreens.get;
import static com.c114.c114__android.TestScreens.text;
import static com.c114.c114__android.TestScreens.toast;
import static com.c114.c114__android.TestScreens.unicode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.c114.c114__android.SelectPicActivity;
import com.c114.common.ui.me.MeInfoFragment;
import com.c114.common.ui.me.tabs.FanFragment;
import com.c114.common.ui.me.tabs.FollowFragment;
import com.c114.common.ui.me.tabs.ReplyFragment;
import com.c114.common.ui.me.tabs.SubjectFragment;
import com.c114.common.ui.message.SendMessageOnlyFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** A user's profile, reached from the Mine tab's header and from a name in it, and a private message to that user. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class ProfileTest extends MineTestBase {

    /** The user's own profile, opened from the Mine tab's header. */
    private MeInfoFragment ownProfile() throws InterruptedException {
        mineRow("站内消息");
        RecyclerView list = main.findViewById(R.id.mine_list);
        // The header row holding the user's name is the list's first item, so scrolling to
        // position 0 brings it back into view before it is looked up.
        list.scrollToPosition(0);
        // The wait passes only once the header shows demo_user01, the name given to start. The
        // click that follows goes to the text view's parent container, not to the text itself.
        waitFor(() -> main.findViewById(R.id.tv_log_text) != null && "demo_user01".equals(((TextView) main.findViewById(R.id.tv_log_text)).getText().toString()));
        ((View) main.findViewById(R.id.tv_log_text).getParent()).performClick();
        MeInfoFragment me = screen(MeInfoFragment.class);
        // Waiting for the nick means callers get the profile after its user info is filled in, not
        // the bare layout.
        waitFor(() -> "demo_user01".equals(text(me.requireView(), R.id.tv_nick)));
        return me;
    }

    /**
     * Selects tab index on the profile's TabLayout, then looks among the profile's child fragments
     * for a page of the given type and returns that page's recycler_view. The tests pair 0 with
     * posts, 1 with replies, 2 with follows and 3 with fans.
     */
    private static RecyclerView tabList(MeInfoFragment me, int index, Class<? extends Fragment> type) throws InterruptedException {
        ((TabLayout) me.requireView().findViewById(R.id.tab_me)).getTabAt(index).select();
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the found fragment back out.
        Fragment[] page = new Fragment[1];
        // The assignment sits inside the condition, so page[0] holds the last lookup and is
        // non-null once waitFor returns.
        waitFor(() -> (page[0] = find(me.getChildFragmentManager().getFragments(), type)) != null);
        return page[0].requireView().findViewById(R.id.recycler_view);
    }

    /** Whether the profile's view model says the viewer follows this user (null until its check has answered). */
    private static Boolean isCare(MeInfoFragment screen) {
        try {
            // The view model is held by a Kotlin lazy delegate, whose backing field is named
            // request$delegate. getValue on it yields the same MeInfoViewModel instance the screen
            // itself uses.
            java.lang.reflect.Field request = MeInfoFragment.class.getDeclaredField("request$delegate");
            request.setAccessible(true);
            return ((com.c114.common.ui.me.viewmodels.MeInfoViewModel) ((kotlin.Lazy<?>) request.get(screen)).getValue()).isCare().getValue();
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or read, the test fails outright rather than reporting
            // a follow state it could not read.
            throw new AssertionError(e);
        }
    }

    /** Taps an item of the profile's toolbar menu, once the menu holds it. */
    private static void menu(Fragment screen, int item) throws InterruptedException {
        Toolbar toolbar = screen.requireView().findViewById(R.id.toolbar);
        // The item may be missing from the menu even after the view exists. Waiting first keeps
        // performIdentifierAction from being called for an item that is not there.
        waitFor(() -> toolbar.getMenu().findItem(item) != null);
        toolbar.getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Tab 3 is visited before tab 2, so the follow list is the selected page when its row is
     * tapped.
     */
    @Test
    public void aProfileShowsItsTabsAndFollowingFromItsFollowList() throws Exception {
        start("1001", "demo_user01", "demo123");
        MeInfoFragment me = ownProfile();
        assertEquals("经验值 120", text(me.requireView(), R.id.tv_count_follow));
        RecyclerView posts = tabList(me, 0, SubjectFragment.class);
        waitFor(() -> shows(posts, "5G 基站功耗怎么优化？"));
        RecyclerView replies = tabList(me, 1, ReplyFragment.class);
        waitFor(() -> shows(replies, "感谢分享！"));
        RecyclerView fans = tabList(me, 3, FanFragment.class);
        waitFor(() -> shows(fans, "zhangsan"));
        RecyclerView follows = tabList(me, 2, FollowFragment.class);
        tapRow(follows, "zhangsan");

        // Both screens are MeInfoFragment, so the new one is told apart by identity and must
        // already have its view.
        waitFor(() -> current() instanceof MeInfoFragment && current() != me && current().getView() != null);
        MeInfoFragment other = (MeInfoFragment) current();
        waitFor(() -> "zhangsan".equals(text(other.requireView(), R.id.tv_nick)));
        // demo_user01 follows zhangsan (the screen shows it once its check has answered): unfollowing asks first
        waitFor(() -> Boolean.TRUE.equals(isCare(other)));
        // Because the viewer already follows this user, the follow item unfollows. It first shows
        // a MaterialDialog, and its positive button confirms.
        menu(other, R.id.menu_follow);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        toast("取消关注成功");
        // followState asks the server directly. attend becomes 0 after the unfollow, and the
        // second tap follows again with no dialog, setting attend back to 1.
        assertTrue(followState().contains("\"attend\":0"));
        menu(other, R.id.menu_follow);
        toast("关注成功");
        assertTrue(followState().contains("\"attend\":1"));
    }

    /**
     * Asks the server whether demo_user01 follows the user with attendid 1002; the follow toggles
     * in the test above are checked against this.
     */
    private static String followState() throws Exception {
        return get("/forum/api_mobile2/member.php?mod=userattend&do=check&attendid=1002&username=demo_user01&password=demo123");
    }

    @Test
    public void aPrivateMessageFromAProfileGoesToThatUser() throws Exception {
        start("1001", "demo_user01", "demo123");
        MeInfoFragment me = ownProfile();
        // On the user's own profile the message item only shows a refusal toast.
        menu(me, R.id.menu_pm);
        toast("不能给自己发私信");
        tapRow(tabList(me, 3, FanFragment.class), "zhangsan");
        waitFor(() -> current() instanceof MeInfoFragment && current() != me && current().getView() != null);
        MeInfoFragment other = (MeInfoFragment) current();
        waitFor(() -> "zhangsan".equals(text(other.requireView(), R.id.tv_nick)));
        // Lets the newly shown profile finish its pending work before its message item is tapped.
        settle();
        menu(other, R.id.menu_pm);

        View send = screen(SendMessageOnlyFragment.class).requireView();
        // The message screen comes up already addressed to the profile's user.
        assertEquals("zhangsan", text(send, R.id.c114_sendinfo_username));
        ((TextView) send.findViewById(R.id.c114_sendinfo_content)).setText("你的帖子很有用，谢谢！");
        send.findViewById(R.id.bt_chat_send_info).performClick();
        toast("发送成功");
        // Reads the conversation as the recipient, with that user's own credentials. The expected
        // text goes through unicode() so it matches the form in which the server returns it.
        assertTrue(get("/forum/api_mobile2/home.php?mod=space&do=pm&subop=view&username=zhangsan&password=pass1234&touid=1001&page=1")
                .contains(unicode("你的帖子很有用，谢谢！")));
    }

    /**
     * The profile offers a new avatar only below Android 11, so the tap runs as on Android 10. The gallery and the
     * crop screen are other apps: the test answers for them with a picture file.
     */
    @Test
    public void anAvatarPickedOnTheOwnProfileIsUploadedAndShown() throws Exception {
        start("1001", "demo_user01", "demo123");
        MeInfoFragment me = ownProfile();
        // SDK_INT is set to Q only around the portrait click, so only that tap's version check
        // sees Android 10. The finally block puts the higher level back even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            me.requireView().findViewById(R.id.iv_portrait).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        // Accepting the first dialog brings up a second one listing picture sources, and
        // ll_dialog_picture is tapped there.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_picture) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_picture).performClick();

        // SelectPicActivity is built from the intent the main activity started. Storage
        // permissions and a mounted external-storage state are set first, so it goes on to ask for
        // a picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SelectPicActivity pick = Robolectric.buildActivity(SelectPicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // An 8×8 ARGB PNG written to the app's files directory is the picture the gallery returns.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity first asks for a gallery pick. Its result carries the file Uri, after which
        // the activity asks for a crop.
        ShadowActivity.IntentForResult gallery = shadowOf(pick).getNextStartedActivityForResult();
        shadowOf(pick).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(pick).getNextStartedActivityForResult();
        // The crop output goes wherever the activity put EXTRA_OUTPUT. Copying the photo there
        // leaves a readable cropped file when the crop result arrives.
        java.nio.file.Files.copy(photo.toPath(), new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
        shadowOf(pick).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The activity finishes after the upload, so once it is finishing the upload toast can be
        // read.
        waitFor(pick::isFinishing);
        assertEquals("上传成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The login response now names an avatar under img/avatar/1001_, which shows the server
        // stored the upload.
        assertTrue(get("/forum/api_mobile2/login.php?username=demo_user01&password=demo123").contains("img/avatar/1001_"));
        // the profile loads the new picture
        waitFor(() -> String.valueOf(me.requireView().findViewById(R.id.iv_portrait).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("/img/avatar/1001_"));
    }
}
