/*
 * Shows a list of type labels as a single-choice list, drawing the chosen row in black and the
 * others in the timetext colour. The constructor builds a parallel list of Boolean flags, one per
 * label, and onBindViewHolder reads those flags and stores the row position as the item view's
 * tag. The click listener set in onCreateViewHolder reads that tag back, moves the single true
 * flag, redraws every row and reports the position. Selection only changes while a listener is
 * registered.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.c114.c114__android.R;

import java.util.ArrayList;
import java.util.List;

public class FroumTypeAdapter extends RecyclerView.Adapter {
    private List<String> list;
    private Context context;
    /**
     * Initial selected index; a negative value leaves every row unselected.
     */
    private int sele = 0;
    /**
     * One flag per entry of list, kept the same length; after a click exactly one is true.
     */
    private List<Boolean> isClicks;
    private OnItemClickList onItemClickList;

    public FroumTypeAdapter(Context context, List<String> list, int sele) {
        this.context = context;
        this.list = list;
        this.sele = sele;
        isClicks = new ArrayList<>();
        if (this.list != null) {
            for (int i = 0; i < list.size(); i++) {
                isClicks.add(false);
            }
            // A non-negative sele must be below list.size(), or set throws
            // IndexOutOfBoundsException; for example, three labels with sele 1 gives flags false,
            // true, false.
            if (sele >= 0) {
                isClicks.set(sele, true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_type.setText(list.get(position));
        if (isClicks.get(position)) {
            viewHolder.tv_type.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            viewHolder.tv_type.setTextColor(ContextCompat.getColor(context, R.color.timetext));
        }
        // The click handler reads this tag to find the row, so it must be refreshed on every bind
        // as views are recycled.
        holder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seleposttype, null);
        ViewHolder viewHolder = new ViewHolder(itemview);
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the click does nothing, not even moving the highlight.
                if (onItemClickList != null) {
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set((Integer) view.getTag(), true);
                    // A full refresh is used because both the old and the new highlighted rows
                    // change colour.
                    notifyDataSetChanged();
                    onItemClickList.onItemClick(itemview, (int) view.getTag());
                }
            }
        });
        return viewHolder;
    }

    //回调处理
    public interface OnItemClickList {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickList(OnItemClickList onItemClickList) {
        this.onItemClickList = onItemClickList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.select_type);
        }
    }
}
