package com.c114.mine;

import static com.c114.c114__android.TestScreens.texts;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.common.data.model.bean.back.UserInfoBean;
import com.c114.common.data.model.bean.mine.MineMulBean;
import com.c114.common.util.CacheUtil;
import com.c114.mine.adapter.MineAdapter;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The Mine tab's screens: a user logged in, the home screen opened, rows of the Mine tab tapped. */
abstract class MineTestBase extends AppTestBase {

    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    @After
    public void logOut() {
        CacheUtil.INSTANCE.setUser(null);
    }

    /** Opens the home screen, with this seed user logged in (null: nobody). */
    protected void start(String uid, String name, String password) throws InterruptedException {
        CacheUtil.INSTANCE.setUser(uid == null ? null : new UserInfoBean("1", "", uid, "10", "", "", "", "", "", "", "", "13800000001", "", name, password));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        waitFor(() -> current() != null && current().getView() != null);
    }

    protected Fragment current() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The home screen made anew with the screens it showed, as a turn of the phone does. */
    protected void turn() {
        controller.recreate();
        main = controller.get();
    }

    /** The screen on top once it is of this type and has its view. */
    protected <T extends Fragment> T screen(Class<T> type) throws InterruptedException {
        waitFor(() -> type.isInstance(current()) && current().getView() != null);
        return type.cast(current());
    }

    /** The row of the Mine tab with this title, shown. */
    protected View mineRow(String title) throws InterruptedException {
        main.findViewById(com.c114.c114__android.R.id.menu_mine).performClick();
        waitFor(() -> row(title) != null);
        return row(title);
    }

    /** The row of the Mine tab with this title, scrolled to; null while the list does not show it. */
    protected View row(String title) {
        RecyclerView list = main.findViewById(R.id.mine_list);
        if (list == null || list.getAdapter() == null) return null;
        MineAdapter adapter = (MineAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!((MineMulBean) adapter.getData().get(i)).getName().equals(title)) continue;
            int pos = i + adapter.getHeaderLayoutCount();
            list.scrollToPosition(pos);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
            return holder == null ? null : holder.itemView;
        }
        return null;
    }

    /** Taps a row of the Mine tab and waits for the screen it opens. */
    protected <T extends Fragment> T openRow(String title, Class<T> type) throws InterruptedException {
        mineRow(title).performClick();
        return screen(type);
    }

    /** Taps the row of a list that shows this text, once the list shows it. */
    protected static void tapRow(RecyclerView list, String text) throws InterruptedException {
        rowWith(list, text).performClick();
    }

    /** The row of a list that shows this text, once the list shows it. */
    protected static View rowWith(RecyclerView list, String text) throws InterruptedException {
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) row[0] = list.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    /** navigateAction drops a navigation within 500 ms of the last one, so navigating taps wait that long. */
    protected static void settle() throws InterruptedException {
        long after = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > after);
    }

    protected static boolean shows(View v, String text) {
        return v != null && texts(v).stream().anyMatch(t -> t.contains(text));
    }

    protected static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
            T n = find(f.getChildFragmentManager().getFragments(), type);
            if (n != null) return n;
        }
        return null;
    }

    /** The fragment of this type inside the screen (a tab page), once it has its view. */
    protected <T extends Fragment> T page(Fragment screen, Class<T> type) throws InterruptedException {
        waitFor(() -> find(screen.getChildFragmentManager().getFragments(), type) != null);
        return find(screen.getChildFragmentManager().getFragments(), type);
    }
}
