/*
 * Drives the forum's question-and-answer screens under Robolectric with a paused main looper: it
 * taps real views, then checks both what the screens show and what the test server now returns for
 * the same records. Each test reaches its screen through the helpers. questList opens the forum
 * and selects the 问答 tab, question taps a title and waits for the answers, and answerRow finds an
 * answer's row by user name. Server state is read back through qa, which sends a JSON request to
 * the Q&A endpoint, and through get for other paths, so the assertions see stored effects and not
 * only on-screen text.
 */
package com.c114.forum;

import static com.c114.c114__android.TestScreens.popup;
import static com.c114.c114__android.TestScreens.text;
import static com.c114.c114__android.TestScreens.unicode;
import static com.c114.forum.ForumTabsTest.rowWithText;
import static com.c114.forum.ForumTabsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.data.model.bean.forum.quest.QuestContentMul;
import com.c114.common.ui.Login.LoginFragment;
import com.c114.common.ui.editquest.EditQuestFragment;
import com.c114.common.weight.customview.MyShareDialog;
import com.c114.common.weight.customview.ShowImageDialog;
import com.c114.forum.details.quest_ans.adapters.AnsListAdapter;
import com.c114.forum.details.quest_ans.view.AnswerDetailsShow;
import com.c114.forum.details.quest_ans.view.QuestDetailsShow;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static com.c114.c114__android.TestScreens.get;
import static com.c114.c114__android.TestScreens.toast;

/** The Q&A jobs: the 问答 tab's list, a question, answering, an answer's replies, asking. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class QuestTest extends ForumScreens {

    @Test
    public void questionTabListsTheQuestionsNewestFirst() throws Exception {
        // titles reads only the rows laid out on screen, so a title that is not shown gives -1
        // from indexOf.
        List<String> titles = titles(questList());
        // Requiring newest >= 0 with strict order between the three indexes also proves that all
        // three titles were found.
        int newest = titles.indexOf("4G 网络会很快退网吗？"), older = titles.indexOf("5G SA 和 NSA 有什么区别？"), oldest = titles.indexOf("家里光猫掉线怎么排查？");
        // The list itself is the failure message, so a wrong order shows what was actually listed.
        assertTrue(titles.toString(), newest >= 0 && newest < older && older < oldest);
    }

    @Test
    public void questionShowsItsAnswersAndTakesALikeACollectAndAShare() throws Exception {
        // logged out, 收藏 opens the login screen, which comes back to the question
        question("5G SA 和 NSA 有什么区别？").findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        // Collecting while logged out leads to the login screen, so its fields are filled only
        // once its view exists.
        waitFor(() -> current() instanceof LoginFragment && current().getView() != null);
        View login = current().getView();
        ((TextView) login.findViewById(com.c114.common.R.id.edit_login_user)).setText("demo_user01");
        ((TextView) login.findViewById(com.c114.common.R.id.edit_login_password)).setText("demo123");
        // checkbox_yinsi is clicked before btn_login; the test then expects to land back on the
        // question.
        login.findViewById(com.c114.common.R.id.checkbox_yinsi).performClick();
        login.findViewById(com.c114.common.R.id.btn_login).performClick();
        // The page reference is read again after the return instead of keeping the one from before
        // login.
        waitFor(() -> current() instanceof QuestDetailsShow && current().getView() != null);
        View page = current().getView();
        View answer = answerRow(page, "zhangsan");
        // The starting like count is 1, so one like must make it 2.
        assertEquals("点赞 1", text(answer, R.id.tv_agree));

        answer.findViewById(R.id.tv_agree).performClick();
        toast("点赞成功");
        // The toast alone is not enough: the test also waits for the count in the list to change.
        waitFor(() -> "点赞 2".equals(text(page.findViewById(R.id.recycle_quest_show), R.id.tv_agree)));
        // The request with code 1010 for qid 101 is read back to confirm the server stored
        // favcount 2.
        assertTrue(qa("{\"code\":\"1010\",\"qid\":\"101\"}").contains("\"favcount\":\"2\""));
        // the answers once: the reloads after the login replace the rows
        AnsListAdapter rows = ((QuestDetailsShow) current()).getAdapter();
        // Exactly one ANS_TITLE row means the reloads after login replaced the rows; if they had
        // appended rows, the count would be 2 or more.
        assertEquals(1, rows.getData().stream().filter(row -> row.getItemType() == QuestContentMul.ANS_TITLE).count());

        // back from the answer, the like is not applied again: every count the list is told of stays 2
        List<String> counts = new ArrayList<>();
        // Runs on every change notice and records the favcount of each matching answer row, so a
        // like applied twice would leave a 3 in counts.
        Runnable seen = () -> rows.getData().stream().filter(row -> "zhangsan".equals(row.getAnsBean().getUsername())).forEach(row -> counts.add(row.getAnsBean().getFavcount()));
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { seen.run(); }
            @Override public void onItemRangeChanged(int start, int count) { seen.run(); }
        });
        // Waits longer than the app's 500 ms navigation guard, so that the tap on the answer below
        // is not dropped.
        Thread.sleep(550);
        answerRow(page, "zhangsan").findViewById(R.id.c114_listview_item_ans).performClick();
        waitFor(() -> current() instanceof AnswerDetailsShow);
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> current() instanceof QuestDetailsShow && current().getView() != null
                && current().getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
        waitFor(() -> rowWithText(current().getView(), "zhangsan") != null);
        // allMatch is true on an empty list, so this check also passes if no change notice came at
        // all.
        assertTrue(counts.toString(), counts.stream().allMatch("2"::equals));
        View again = current().getView();

        again.findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        toast("收藏成功");
        // The regex needs favid to start with a digit from 1 to 9, so a favid of 0 fails the
        // check.
        assertTrue(get("/forum/api_mobile2/home.php?mod=spacecp&ac=favorite&op=check&type=c114tech&id=101&username=demo_user01&password=demo123").matches(".*\"favid\":\"[1-9].*"));

        again.findViewById(com.c114.common.R.id.c114_nav_bt_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyShareDialog && ShadowDialog.getLatestDialog().isShowing());

        // a picture tapped in the question calls the header's bridge, openImage(src, all pictures), which opens the viewer
        WebView web = again.findViewById(com.c114.common.R.id.web_header);
        // Robolectric's WebView loads no page, so onPageFinished is called by hand to let the
        // client finish its setup.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/quest_ans.html");
        Object bridge = shadowOf(web).getJavascriptInterface("c114");
        // The bridge's class is not visible from the test, so openImage is found and called
        // through reflection.
        Method open = bridge.getClass().getDeclaredMethod("openImage", String.class, String[].class);
        open.setAccessible(true);
        // The two URLs differ only by a query string, so the viewer gets two entries.
        String one = server.address() + "/img/ad/splash.png", two = one + "?2";
        // The tapped src is the second of the two pictures.
        open.invoke(bridge, two, new String[]{one, two});
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShowImageDialog && ShadowDialog.getLatestDialog().isShowing());
        // The viewer opens at the tapped picture: index 2 of 2, so it reads 2/2.
        assertEquals("2/2", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.c114.common.R.id.number_tv));
    }

    @Test
    public void answerIsPostedFromTheQuestionsBottomBar() throws Exception {
        // Answering needs a logged-in user, so the test logs in before it opens the question.
        ForumTabsTest.login();
        View page = question("4G 网络会很快退网吗？");
        page.findViewById(com.c114.common.R.id.line_reply).performClick();
        // The latest dialog is the reply box that line_reply just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(com.c114.common.R.id.sina_main_content)).setText("短");
        dialog.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        // A one-character answer is rejected with the minimum-length toast, and the dialog stays
        // open for the second try.
        toast("答案至少5个字");
        ((TextView) dialog.findViewById(com.c114.common.R.id.sina_main_content)).setText("还能用很多年，运营商会逐步退网。");
        dialog.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        // Success is seen as the dialog closing and a row with the user's name appearing in the
        // page.
        waitFor(() -> !dialog.isShowing() && rowWithText(page, "demo_user01") != null);
        // Reads qid 103 back from the server to confirm the answer was stored.
        assertTrue(qa("{\"code\":\"1010\",\"qid\":\"103\"}").contains("demo_user01"));
    }

    @Test
    public void answerOpensWithItsRepliesAndTakesOne() throws Exception {
        ForumTabsTest.login();
        View page = question("5G SA 和 NSA 有什么区别？");
        answerRow(page, "zhangsan").findViewById(R.id.c114_listview_item_ans).performClick();
        waitFor(() -> current() instanceof AnswerDetailsShow && current().getView() != null
                && rowWithText(current().getView(), "demo_user01") != null);
        View answer = current().getView();

        answer.findViewById(com.c114.common.R.id.line_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(com.c114.common.R.id.sina_main_content)).setText("那 SA 的时延更低吗？");
        dialog.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        // Replies appear in the same recycle_quest_show list that the question page uses for
        // answers.
        RecyclerView replies = answer.findViewById(R.id.recycle_quest_show);
        // the reply goes first, under the answer
        waitFor(() -> !dialog.isShowing() && "那 SA 的时延更低吗？".equals(((AnsListAdapter) replies.getAdapter()).getData().get(0).getAnsBean().getAnswer()));
        // findViewHolderForAdapterPosition gives null until that row is laid out, hence the wait
        // before reading it.
        waitFor(() -> replies.findViewHolderForAdapterPosition(1) != null);
        assertEquals("demo_user01", text(replies.findViewHolderForAdapterPosition(1).itemView, R.id.post_ans_item_user_name));
        assertTrue(qa("{\"code\":\"1016\",\"aid\":\"201\"}").contains("\\u90a3 SA"));
    }

    @Test
    public void questionIsAskedWithACategoryAndAScore() throws Exception {
        ForumTabsTest.login();
        openForum();
        // The top-right button opens a popup menu, and its RecyclerView must have all three rows
        // before one is tapped.
        main.findViewById(R.id.main_top_img_right).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        RecyclerView menu = popup().getContentView().findViewById(com.c114.common.R.id.recycle_pop);
        waitFor(() -> menu.getChildCount() == 3);
        // The reason is already given inline: without the pause, the tap on 提问 could fall inside
        // the guard window.
        Thread.sleep(600);   // reading the menu (the app drops a navigation within 500 ms of the last)
        tap(rowWithText(menu, "提问"));
        waitFor(() -> current() instanceof EditQuestFragment && current().getView() != null);
        View ask = current().getView();
        // The score field shows the user's score of 100 once loaded; the later check expects 90
        // after offering 10.
        waitFor(() -> ((TextView) ask.findViewById(com.c114.common.R.id.c114_jifen_number)).getText().toString().contains("100"));

        // the category: 无线通信 › 5G
        waitFor(() -> ((android.view.ViewGroup) ask.findViewById(com.c114.common.R.id.c114_quest_leixing)).getChildCount() > 0);
        ((android.view.ViewGroup) ask.findViewById(com.c114.common.R.id.c114_quest_leixing)).getChildAt(0).performClick();
        // The category popup holds two ListViews side by side: parents first, children second.
        android.view.ViewGroup lists = (android.view.ViewGroup) popup().getContentView();
        ListView parents = (ListView) lists.getChildAt(0), children = (ListView) lists.getChildAt(1);
        // Position 0 is chosen in each list: the first parent, then its first child. The server
        // record later shows sid 1.
        parents.performItemClick(null, 0, 0);
        children.performItemClick(null, 0, 0);
        ((TextView) ask.findViewById(com.c114.common.R.id.c114_quest_jifen)).setText("10");
        ((TextView) ask.findViewById(com.c114.common.R.id.c114_quest_biaoti)).setText("[5G] 小基站怎么选址？");
        ((TextView) ask.findViewById(com.c114.common.R.id.c114_quest_content)).setText("室内覆盖不足，想加小基站。");
        ask.findViewById(com.c114.common.R.id.bt_quest_send_post).performClick();

        waitFor(() -> current() instanceof QuestDetailsShow);
        // The new question's qid comes from the page's arguments and is used to query the server.
        String qid = current().requireArguments().getString("qid");
        String asked = qa("{\"code\":\"1005\",\"qid\":\"" + qid + "\"}");
        assertTrue(asked, asked.contains("\"score\":\"10\"") && asked.contains("\"sid\":\"1\"")
                && asked.contains("\"msg\":\"" + unicode("[5G] 小基站怎么选址？")));
        // 100 minus the 10 offered leaves 90 in the user's score from the code 1020 request.
        assertTrue(qa("{\"code\":\"1020\",\"username\":\"demo_user01\",\"password\":\"demo123\"}").contains("\"score\":\"90\""));
    }

    // ---- helpers

    private void openForum() throws Exception {
        openForumTab();
        // More than three tabs means the forum's tab strip is filled in, 问答 included.
        waitFor(() -> main.findViewById(R.id.tab_forum) != null && tabs().getTabCount() > 3);
    }

    private TabLayout tabs() {
        return main.findViewById(R.id.tab_forum);
    }

    /** The 问答 tab's list, once it shows questions. */
    private RecyclerView questList() throws Exception {
        openForum();
        // Tabs are matched by text, not by index; the loop goes on after a match and selects every
        // tab named 问答.
        for (int i = 0; i < tabs().getTabCount(); i++) if ("问答".contentEquals(tabs().getTabAt(i).getText())) tabs().getTabAt(i).select();
        waitFor(() -> {
            View v = main.findViewById(R.id.quest_list_layout);
            RecyclerView l = v == null ? null : v.findViewById(R.id.forum_recyclerView);
            // isShown together with more than two children means the list is visible and holds at
            // least three rows, as many as the first test reads.
            return l != null && l.isShown() && l.getChildCount() > 2;
        });
        return main.findViewById(R.id.quest_list_layout).findViewById(R.id.forum_recyclerView);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) out.add(text(list.getChildAt(k), R.id.hot_listview_item_title));
        return out;
    }

    /** Opens the question from the 问答 tab and gives its page once the answers are shown. */
    private View question(String title) throws Exception {
        tap(rowWithText(questList(), title));
        waitFor(() -> current() instanceof QuestDetailsShow && current().getView() != null
                && rowWithText(current().getView(), "回答") != null);
        return current().getView();
    }

    /** The answer row of this user, scrolled into view. */
    private static View answerRow(View page, String user) throws Exception {
        RecyclerView list = page.findViewById(R.id.recycle_quest_show);
        waitFor(() -> rowWithText(list, user) != null);
        View v = rowWithText(list, user);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** What the Q&A endpoint now answers to this request. */
    private static String qa(String edata) {
        try {
            // The JSON goes URL-encoded as the EData parameter; any failure becomes an
            // AssertionError, so callers need no throws clause.
            return get("/forum/asktech/api/open/?EData=" + URLEncoder.encode(edata, "UTF-8"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

}
