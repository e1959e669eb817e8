/*
 * Runs the older version's question and answer screens against the test server. It covers the
 * question list tab hosted in a bare activity, a question's answers with a new answer posted, and
 * a new question sent with a chosen type. Asynchronous loads are awaited by polling for expected
 * text or a change. Clicks go through OldNewsTest's helpers so debounced clicks keep landing.
 * Logins come from OldForumTest.login and are cleared after every test.
 */
package com.c114.c114__android.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.Quest_And_AnsShowAcyivity;
import com.c114.c114__android.Quest_sendActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.fragments.tabFragments.InterlocutionFragment;
import com.warmtel.expandtab.ExpandPopTabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The older version's questions and answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class OldQaTest extends AppTestBase {

    @Before
    public void clicksOn() {
        OldNewsTest.enableClicks();
    }

    @After
    public void logout() {
        C114Application.sharepLog().edit().clear().commit();
    }

    @Test
    public void questionListShowsQuestionsAndOpensOne() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InterlocutionFragment tab = new InterlocutionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab is told it is visible only after commitNow, so its view already exists when it
        // starts loading.
        tab.setUserVisibleHint(true);
        waitFor(() -> OldNewsTest.texts(tab.getView()).contains("家里光猫掉线怎么排查？"));
        View title = find(tab.getView(), "家里光猫掉线怎么排查？");
        while (!(title.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) title = (View) title.getParent();
        title.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Quest_And_AnsShowAcyivity.class.getName(), next.getComponent().getClassName());
        // The started question screen receives the question's id as the string extra qid.
        assertEquals("102", next.getStringExtra("qid"));
    }

    @Test
    public void questionShowsItsAnswersAndTakesANewOne() throws Exception {
        OldForumTest.login("zhangsan", "pass1234", "1002");
        Quest_And_AnsShowAcyivity a = Robolectric.buildActivity(Quest_And_AnsShowAcyivity.class,
                new Intent().putExtra("qid", "101")).setup().get();
        View list = a.findViewById(R.id.show_quest_list);
        // The page is reported finished before the answers are awaited.
        OldForumTest.finishPage(a, Quest_And_AnsShowAcyivity.class);
        waitFor(() -> OldNewsTest.texts(list).contains("zhangsan"));
        TextView count = a.findViewById(R.id.c114_nav_bt_commont_txt);
        String before = count.getText().toString();
        OldNewsTest.click(a.findViewById(R.id.line_reply));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.sina_main_content)).setText("老版回答：SA 时延更低。");
        OldNewsTest.click(d.findViewById(R.id.c114_comment_commit));
        waitFor(() -> !count.getText().toString().equals(before));
        // One new answer raises the shown count by one, for example 4 becomes 5.
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), count.getText().toString());
    }

    @Test
    public void askingAQuestionSendsItWithItsTypeAndScore() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        Quest_sendActivity a = Robolectric.buildActivity(Quest_sendActivity.class).setup().get();
        TextView score = a.findViewById(R.id.c114_jifen_number);
        // The user's score arrives asynchronously, and its label prefix shows that it has loaded.
        waitFor(() -> score.getText().toString().startsWith("现有积分:"));
        ((EditText) a.findViewById(R.id.c114_quest_biaoti)).setText("光模块怎么选型？");
        ((EditText) a.findViewById(R.id.c114_quest_content)).setText("100G 光模块有哪些类型");
        ExpandPopTabView types = a.findViewById(R.id.c114_quest_leixing);
        // Tapping the first tab button opens the type popup, which is reached through its private
        // field.
        types.getChildAt(0).performClick();
        Field f = ExpandPopTabView.class.getDeclaredField("popupWindow");
        f.setAccessible(true);
        ViewGroup pop = (ViewGroup) ((PopupWindow) f.get(types)).getContentView();
        // The popup's second child is taken as the list of sub-types, and its first item is
        // chosen.
        ListView children = (ListView) pop.getChildAt(1);
        children.performItemClick(null, 0, 0);
        OldNewsTest.click(a.findViewById(R.id.bt_quest_send_post));
        // Sending finishes the screen and starts the new question's page with a non-empty qid.
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Quest_And_AnsShowAcyivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!next.getStringExtra("qid").isEmpty());
    }

    /**
     * Returns the first TextView, searching depth-first, whose text equals the given text exactly,
     * or null when none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
