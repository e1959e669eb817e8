/*
 * Adapts a list of PopBean items into RecyclerView rows for a popup list, each showing a title, an
 * optional icon and a divider. Each view holder gets one click listener when it is created.
 * Binding stores the row's position in the row view's tag, and the listener reads that tag back to
 * report the tapped position to the OnItemClickList, if one was set.
 */
package com.c114.common.weight.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.c114.common.R;
import com.c114.common.weight.pop.bean.PopBean;

import java.util.List;

public class PopAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PopBean> list;
    public void setOnItemClickList(OnItemClickList onItemClickList) {
        this.onItemClickList = onItemClickList;
    }

    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private OnItemClickList onItemClickList;
    public interface OnItemClickList{
        void onItemClick(View view, int position);
    }
    public PopAdapter(Context context, List<PopBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poplist,null);
        ViewHolder holder=new ViewHolder(itemview);
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickList != null) {
                    // The position comes from the tag written in onBindViewHolder, so it reflects
                    // this row's latest bind rather than the moment the holder was created.
                    onItemClickList.onItemClick(itemview, (int) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1= (ViewHolder) holder;
        holder1.mTextView.setText(list.get(position).getTitle());

        // A zero image means no icon, so the ImageView is hidden and the title keeps the space.
        // Any other value is passed to Glide, which loads an int as a resource id.
        if(list.get(position).getImage()!=0) {
            holder1.img.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getImage()).into(holder1.img);
        }
        else
            holder1.img.setVisibility(View.GONE);
        // Only the last row hides its divider: with three items, rows 0 and 1 show it and row 2
        // does not.
        if (position==list.size()-1)
            holder1.viewline.setVisibility(View.GONE);
        else
            holder1.viewline.setVisibility(View.VISIBLE);
        holder1.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView mTextView;
        public ImageView img;
        public View viewline;
        public ViewHolder(View itemView)
        {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_pop_item);
            img = (ImageView) itemView.findViewById(R.id.img_pop_item);
            viewline = itemView.findViewById(R.id.pop_line);
        }
    }
}
