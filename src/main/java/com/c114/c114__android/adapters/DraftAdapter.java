/*
 * Shows EditSaveBean drafts, one row each, from a list that is held, not copied, so removals here
 * change the caller's list too. Tapping a row opens EditActivity with that draft's tid, the value
 * 1 and the draft. Tapping the menu view deletes the draft's list entry and content from the
 * database by tid. It then removes the draft from the list and animates the removal.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.R;
import com.c114.c114__android.beans.EditSaveBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.widget.xrichtext.EditActivity;

import java.util.List;

/** The drafts of edited posts: title and time; a tap edits one further, its menu deletes it. */
public class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.ViewHolder> {
    private final Context context;
    private final List<EditSaveBean> list;

    public DraftAdapter(Context context, List<EditSaveBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_draft_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        EditSaveBean bean = list.get(position);
        // A null or empty title shows "无标题" (no title) instead of a blank row.
        holder.title.setText(bean.getTitle() == null || bean.getTitle().length() == 0 ? "无标题" : bean.getTitle());
        holder.date.setText(bean.getTime());
        // The listeners read holder.getLayoutPosition at tap time rather than the bound position,
        // because rows below a removal shift without being bound again. Example: after deleting
        // row 1 of 3, the old row 2 sits at position 1 while its bound position still says 2.
        holder.line.setOnClickListener(v -> {
            EditSaveBean item = list.get(holder.getLayoutPosition());
            EditActivity.show(context, item.getTid(), 1, item);
        });
        holder.menu.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            DBFunction db = new DBFunction(context);
            // Both database entries are deleted by the same tid, the list entry first, then the
            // content.
            db.deleEditList(list.get(pos).getTid());
            db.deleEditContent(list.get(pos).getTid());
            // The list is changed before the notify call, so getItemCount already shows one fewer
            // row when the RecyclerView asks.
            list.remove(pos);
            notifyItemRemoved(pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's four views, looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final View line;
        final View menu;
        final TextView title;
        final TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line_draft);
            menu = itemView.findViewById(R.id.menu_draft);
            title = itemView.findViewById(R.id.draft_listview_item_title);
            date = itemView.findViewById(R.id.draft_listview_item_date);
        }
    }
}
