/*
 * Builds a fresh PopupMenu on every long press of the anchor, after asking the listener whether to
 * show it, and reports the chosen item's index back.
 */
package com.c114.c114__android.widget;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/** A menu that a long press on a view opens (quote, report...); the listener gets the item chosen. */
public class PopupList {

    public interface PopupListListener {
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int position);
    }

    public void init(Context context, final View anchor, final List<String> items, final PopupListListener listener) {
        anchor.setOnLongClickListener(v -> {
            // Returning false leaves the long press unconsumed. Both view arguments are the
            // anchor, and the position is always 0.
            if (!listener.showPopupList(anchor, anchor, 0)) return false;
            PopupMenu menu = new PopupMenu(context, anchor);
            // The item id equals the list index, and the list is read at press time. With items
            // Quote and Report, choosing Report passes position 1.
            for (int i = 0; i < items.size(); i++) menu.getMenu().add(0, i, i, items.get(i));
            menu.setOnMenuItemClickListener((MenuItem item) -> {
                listener.onPopupListClick(anchor, 0, item.getItemId());
                return true;
            });
            menu.show();
            return true;
        });
    }
}
