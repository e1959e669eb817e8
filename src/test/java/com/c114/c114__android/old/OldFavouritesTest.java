/*
 * Seeds the local database through DBFunction, opens the screens and checks rows on screen, the
 * server and the database. A thread saved only on the phone must show up in the favourites tab, be
 * stored on the server and be removed from the local table. Removing it through the confirm dialog
 * then empties the list. A visited page written to history is listed under settings and is cleared
 * from both the list and the database.
 */
package com.c114.c114__android.old;

import static com.c114.c114__android.TestScreens.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.Browser_History_Activity;
import com.c114.c114__android.CollectActivity;
import com.c114.c114__android.LeadingActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.SettingActivity;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.db.DBFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older version's favourites (moved from the phone to the server first) and browsing history. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldFavouritesTest extends OldScreens {

    @Test
    public void localFavouritesMoveToTheServerAndShowInTheFavouritesTabs() throws Exception {
        logIn("zhangsan", "pass1234", "1002", "13800000002");
        EntityForum kept = new EntityForum();
        kept.setId("7003");
        kept.setTitle("资料分享：终端测试规范汇总");
        // InsertForums writes to the local table that queryForum reads back below.
        new DBFunction(RuntimeEnvironment.getApplication()).InsertForums(kept);

        LeadingActivity leading = open(LeadingActivity.class, new Intent());
        // When logged in, LeadingActivity starts CollectActivity, and next returns that started
        // screen.
        CollectActivity collect = next(leading, CollectActivity.class);
        assertTrue(rows(collect.findViewById(R.id.collect_list)).contains("资料分享：终端测试规范汇总"));
        assertTrue(get("/forum/api_mobile2/home.php?mod=space&do=favorite&type=thread&username=zhangsan&password=pass1234").contains("7003"));
        // The local table is empty after the move, so the favourite was moved to the server rather
        // than copied.
        assertEquals(0, new DBFunction(RuntimeEnvironment.getApplication()).queryForum().size());

        RecyclerView threads = list(collect.findViewById(R.id.collect_list));
        // getChildAt(0) is the first laid-out row, and its delete icon opens the confirm dialog.
        click(threads.getChildAt(0).findViewById(R.id.img_dele));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The wait needs only the prefix. The exact text is then asserted, so an unexpected
        // message fails with its text instead of timing out.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("取消收藏"));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, threads.getAdapter().getItemCount());
    }

    @Test
    public void historyFromSettingsListsVisitedPagesAndClears() throws Exception {
        EntityNew seen = new EntityNew();
        seen.setId("2001");
        seen.setTitle("5G 网络建设进入新阶段");
        seen.setDate("2026-12-14");
        seen.setUrl("");
        new DBFunction(RuntimeEnvironment.getApplication()).Inserclick(seen);

        SettingActivity settings = open(SettingActivity.class, new Intent());
        click(settings, R.id.c114_history_browse);
        Browser_History_Activity history = next(settings, Browser_History_Activity.class);
        View list = history.findViewById(R.id.recycle_browser);
        assertTrue(rows(list).contains("5G 网络建设进入新阶段"));
        click(history, R.id.c114_iv_show_edit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // Both the shown adapter and the history table must be empty after the confirm.
        assertEquals(0, list(list).getAdapter().getItemCount());
        assertEquals(0, new DBFunction(RuntimeEnvironment.getApplication()).queryBrower().size());
    }
}
