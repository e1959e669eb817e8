// Stand-in for expandtab's PopTwoListView (a two-level list: parents on the left, the picked parent's children on the right): only the members this app calls.
package com.warmtel.expandtab;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping a parent shows its children; tapping a child closes the pop-up and reports the choice.
 * The text shown is the child's, or the parent's when the child has an empty key ("no choice").
 */
public class PopTwoListView extends LinearLayout {

    public interface OnSelectListener {
        void getValue(String showText, String parentKey, String childrenKey);
    }

    private final ListView parentList;
    private final ListView childList;
    private final ItemAdapter parentAdapter = new ItemAdapter(0xFFEEEEEE);
    private final ItemAdapter childAdapter = new ItemAdapter(Color.WHITE);
    private List<ArrayList<KeyValueBean>> children = new ArrayList<>();
    private String defaultParentValue;
    private String defaultChildValue;
    private int parentPosition = -1;

    public PopTwoListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        parentList = new ListView(context);
        parentList.setBackgroundColor(0xFFEEEEEE);
        parentList.setAdapter(parentAdapter);
        childList = new ListView(context);
        childList.setBackgroundColor(Color.WHITE);
        childList.setAdapter(childAdapter);
        addView(parentList, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        addView(childList, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        parentList.setOnItemClickListener((p, v, position, id) -> showParent(position));
    }

    /** The entries whose texts match are marked as picked when the data arrives. */
    public void setDefaultSelectByValue(String parentValue, String childValue) {
        defaultParentValue = parentValue;
        defaultChildValue = childValue;
    }

    public void setCallBackAndData(final ExpandPopTabView expandTab, List<KeyValueBean> parents,
                                   List<ArrayList<KeyValueBean>> childrenLists, final OnSelectListener listener) {
        parentAdapter.items = parents != null ? parents : new ArrayList<KeyValueBean>();
        children = childrenLists != null ? childrenLists : new ArrayList<ArrayList<KeyValueBean>>();
        parentAdapter.notifyDataSetChanged();
        int start = Math.max(indexOf(parentAdapter.items, defaultParentValue), 0);
        if (!parentAdapter.items.isEmpty()) {
            showParent(start);
            childAdapter.selected = indexOf(childAdapter.items, defaultChildValue);
        }
        childList.setOnItemClickListener((p, v, position, id) -> {
            childAdapter.selected = position;
            childAdapter.notifyDataSetChanged();
            KeyValueBean parent = parentAdapter.items.get(parentPosition);
            KeyValueBean child = childAdapter.items.get(position);
            boolean noChoice = child.getKey() == null || child.getKey().isEmpty();
            String showText = noChoice ? parent.getValue() : child.getValue();
            expandTab.onItemPicked(showText);
            if (listener != null) listener.getValue(showText, parent.getKey(), child.getKey());
        });
    }

    private void showParent(int position) {
        parentPosition = position;
        parentAdapter.selected = position;
        parentAdapter.notifyDataSetChanged();
        childAdapter.items = position < children.size() ? children.get(position) : new ArrayList<KeyValueBean>();
        childAdapter.selected = -1;
        childAdapter.notifyDataSetChanged();
    }

    private static int indexOf(List<KeyValueBean> items, String value) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getValue() != null && items.get(i).getValue().equals(value)) return i;
        }
        return -1;
    }

    private class ItemAdapter extends BaseAdapter {
        List<KeyValueBean> items = new ArrayList<>();
        int selected = -1;
        private final int background;

        ItemAdapter(int background) {
            this.background = background;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(getContext());
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                view.setPadding(pad, pad, pad, pad);
            }
            view.setText(items.get(position).getValue());
            boolean picked = position == selected;
            view.setBackgroundColor(picked ? Color.WHITE : background);
            view.setTextColor(picked ? 0xFFE53935 : 0xFF333333);
            return view;
        }
    }
}
