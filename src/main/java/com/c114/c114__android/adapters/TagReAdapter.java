/*
 * One class serves both grids: type chooses the mark icon, whether isEdit is tracked, and how taps
 * are routed to the four listeners the owner sets. The list is shared with the owner, which
 * changes it and notifies the adapter, and itemMove reorders it in place for drags. isEdit is
 * recomputed from the items' mode flags on every type 0 bind and set by a long tap, and a plain
 * tap opens a tab only while it is false.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.R;
import com.c114.c114__android.beans.TagBeanSelect;

import java.util.Collections;
import java.util.List;

/**
 * The tab editor's grids: the user's tabs (type 0: tap opens one, long tap starts editing, the
 * mark deletes one, drag sorts them) and the tabs to add (type 1: tap adds one). The current tab
 * is red.
 */
public class TagReAdapter extends RecyclerView.Adapter<TagReAdapter.ViewHolder> {

    public interface Clickitem {
        void ClickListener(int pos);
    }

    public interface DeleItem {
        void Deleclistener(int pos);
    }

    public interface AddItem {
        void AddListener(int pos);
    }

    public interface LongClick {
        void LongListener(int pos);
    }

    /** Whether the user's tabs are being edited (and may be dragged). */
    public boolean isEdit;
    private final Context context;
    private final List<TagBeanSelect> list;
    private final int type;
    private Clickitem clickitem;
    private DeleItem deleItem;
    private AddItem addItem;
    private LongClick longClick;

    public TagReAdapter(Context context, List<TagBeanSelect> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setClickitem(Clickitem clickitem) {
        this.clickitem = clickitem;
    }

    public void setDeleItem(DeleItem deleItem) {
        this.deleItem = deleItem;
    }

    public void setAddItem(AddItem addItem) {
        this.addItem = addItem;
    }

    public void setLongClick(LongClick longClick) {
        this.longClick = longClick;
    }

    /** A drag moved a tab from one place to another. */
    public void itemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the tabs between the two places by one. Moving from 1 to 4 swaps
        // 1-2, 2-3 and 3-4, so the tab at 1 ends at 4 and those at 2 to 4 each move down one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) Collections.swap(list, i, i + 1);
        } else {
            for (int i = fromPosition; i > toPosition; i--) Collections.swap(list, i, i - 1);
        }
        // One move notification matches the single tab that changed place, so RecyclerView
        // animates just that move.
        notifyItemMoved(fromPosition, toPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lm_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        TagBeanSelect bean = list.get(position);
        holder.name.setText(bean.getTagName());
        holder.name.setTextColor(ContextCompat.getColor(context, bean.isred() ? R.color.red : R.color.common_text));
        // A null mode flag counts as false, so the mark stays hidden.
        boolean mode = Boolean.TRUE.equals(bean.getModeImg());
        holder.mode.setVisibility(mode ? View.VISIBLE : View.GONE);
        // Type 0 shows a close mark, and any other type an add mark.
        holder.mode.setImageResource(type == 0 ? R.mipmap.old_ic_close : R.mipmap.old_ic_add_tab);
        if (type == 0) {
            // Any tab showing its mark puts the grid in edit mode; with none, the next bind turns
            // it off again, so a long tap's setting holds only until the next bind.
            isEdit = false;
            for (TagBeanSelect b : list) {
                if (Boolean.TRUE.equals(b.getModeImg())) isEdit = true;
            }
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (type == 1) {
                if (addItem != null) addItem.AddListener(pos);
            } else if (Boolean.TRUE.equals(list.get(pos).getModeImg())) {
                if (deleItem != null) deleItem.Deleclistener(pos);
            } else if (!isEdit && clickitem != null) {
                clickitem.ClickListener(pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning true consumes the long tap so the click listener does not also fire. The
            // tabs to add, and an adapter with no listener, return false, so a long press there
            // still ends as a click.
            if (type != 0 || longClick == null) return false;
            isEdit = true;
            longClick.LongListener(holder.getLayoutPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView mode;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_lm_tag);
            mode = itemView.findViewById(R.id.iv_lm_mode);
        }
    }
}
