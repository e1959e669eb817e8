package com.c114.c114__android.old;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.EditPostActivity;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.Menssage_other_Activity;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.SendSelectActivity;
import com.c114.c114__android.widget.xrichtext.EditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The older version's publishing, post editing and user pages (J12-J15). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class OldPublishTest extends AppTestBase {

    @Before
    public void clicksOn() {
        OldNewsTest.enableClicks();
    }

    @After
    public void logout() {
        C114Application.sharepLog().edit().clear().commit();
    }

    @Test
    public void newThreadFromThePublishMenuOpensTheThread() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        SendSelectActivity menu = Robolectric.buildActivity(SendSelectActivity.class).setup().get();
        OldNewsTest.click(menu.findViewById(R.id.ll_pub_tweet));
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(EditPostActivity.class.getName(), next.getComponent().getClassName());
        EditPostActivity edit = Robolectric.buildActivity(EditPostActivity.class, next).setup().get();
        ((EditText) edit.findViewById(R.id.post_title)).setText("老版发帖测试标题");
        ((EditText) edit.findViewById(R.id.edit_content)).setText("老版发帖测试的内容");
        OldNewsTest.click(edit.findViewById(R.id.iv_tag));
        ListView columns = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        columns.performItemClick(null, 0, 0);   // 运营
        OldNewsTest.click(edit.findViewById(R.id.icon_send));
        Intent[] thread = new Intent[1];
        waitFor(() -> (thread[0] = shadowOf(edit).getNextStartedActivity()) != null);
        assertEquals(FroumShowActivity.class.getName(), thread[0].getComponent().getClassName());
        FroumShowActivity a = Robolectric.buildActivity(FroumShowActivity.class, thread[0]).setup().get();
        OldForumTest.finishPage(a, FroumShowActivity.class);   // the new thread loads
    }

    @Test
    public void editingOwnThreadFromItsEditLinkSavesIt() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        FroumShowActivity a = Robolectric.buildActivity(FroumShowActivity.class,
                new Intent().putExtra("id", "7001").putExtra("img", "")).setup().get();
        OldForumTest.finishPage(a, FroumShowActivity.class);
        Field link = FroumShowActivity.class.getDeclaredField("tv_edit_post");
        link.setAccessible(true);
        ((View) link.get(a)).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, next).setup().get();
        EditText title = edit.findViewById(R.id.et_new_title);
        assertEquals("5G 基站功耗怎么优化？", title.getText().toString());
        waitFor(() -> OldNewsTest.texts(edit.findViewById(R.id.et_new_content)).toString().contains("节能手段"));
        title.setText("5G 基站功耗怎么优化？（已编辑）");
        OldNewsTest.click(edit.findViewById(R.id.bt_send_post));
        waitFor(edit::isFinishing);
        assertEquals(2, shadowOf(edit).getResultCode());
        assertEquals("7001", shadowOf(edit).getResultIntent().getStringExtra("tid_edit"));
    }

    @Test
    public void userHomeShowsTheUserAndTheirThreadsAndTakesAMessage() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        OtherUserHomeActivity home = Robolectric.buildActivity(OtherUserHomeActivity.class,
                new Intent().putExtra("uid", "1002")).setup().get();
        waitFor(() -> ((TextView) home.findViewById(R.id.tv_nick)).getText().toString().equals("zhangsan"));
        waitFor(() -> OldNewsTest.texts(home.findViewById(R.id.view_pager)).contains("投票：你家用的是千兆宽带吗"));
        Menssage_other_Activity pm = Robolectric.buildActivity(Menssage_other_Activity.class,
                new Intent().putExtra("name", "zhangsan")).setup().get();
        ((EditText) pm.findViewById(R.id.other_sendinfo_content)).setText("你好，老版私信测试");
        OldNewsTest.click(pm.findViewById(R.id.bt_chat_send_info_other));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
