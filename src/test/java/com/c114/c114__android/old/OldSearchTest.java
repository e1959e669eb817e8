/*
 * Robolectric tests of the older search screens. One path starts in the publish menu, searches and
 * reads the news tab, then the forum tab after paging to it, and checks that the term lands in the
 * search history. The other path types into the older search screen, taps a choice and the search
 * button, and reads the result list.
 */
package com.c114.c114__android.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.R;
import com.c114.c114__android.SearchActivity;
import com.c114.c114__android.SearchRest_Activity;
import com.c114.c114__android.SearchResultActivity;
import com.c114.c114__android.Search_activity;
import com.c114.c114__android.SendSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The older version's search: from the publish menu to the news, forum and user tabs, and its older search pair. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldSearchTest extends OldScreens {

    @Test
    public void aSearchFromThePublishMenuShowsNewsAndThreadsAndIsRemembered() throws Exception {
        SendSelectActivity menu = open(SendSelectActivity.class, new Intent());
        // The blog row of the publish menu is the way into Search_activity.
        click(menu, R.id.ll_pub_blog);
        Search_activity search = next(menu, Search_activity.class);
        type(search, R.id.et_input, "宽带");
        // img_search_left is the magnifier; the result screen's title echoes the term.
        click(search, R.id.img_search_left);
        SearchRest_Activity result = next(search, SearchRest_Activity.class);
        assertEquals("宽带", ((TextView) result.findViewById(R.id.c114_top_title)).getText().toString());
        assertTrue(rows(result.findViewById(R.id.news_result_search)).contains("光纤宽带用户突破新高"));   // three pictures, two slots
        ((ViewPager) result.findViewById(R.id.search_viewPager)).setCurrentItem(1);
        assertTrue(rows(result.findViewById(R.id.froum_result_search)).contains("投票：你家用的是千兆宽带吗"));

        // A freshly opened search screen lists the earlier term in its history, so the first
        // search was stored.
        Search_activity again = open(Search_activity.class, new Intent());
        assertTrue(text(again.findViewById(R.id.hist_flowlayout)).contains("宽带"));
        type(again, R.id.et_input, "基站");
        click(again, R.id.btn_search);   // the 搜索 button searches as the magnifier does
        assertEquals("基站", ((TextView) next(again, SearchRest_Activity.class).findViewById(R.id.c114_top_title)).getText().toString());
    }

    @Test
    public void theOlderSearchPairFindsThreads() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent());
        type(search, R.id.c114_search_edi, "5G");
        // feerb2 is tapped before the search button; the results must then list the thread.
        click(search, R.id.feerb2);
        click(search, R.id.c114_search_btn);
        SearchResultActivity result = next(search, SearchResultActivity.class);
        assertTrue(rows(result.findViewById(R.id.recy_result_search)).contains("5G 基站功耗怎么优化？"));
    }
}
