/*
 * Fills a popup list in which each row has a title, an icon loaded from an integer resource id,
 * and a divider line that is hidden under the last row. onBindViewHolder stores each row's
 * position in its item view's tag. The click listener reads that tag and passes it to the
 * OnItemClickList set by the caller. With no listener set, clicks do nothing.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.PopBean;

import java.util.List;

public class PopAdapter extends RecyclerView.Adapter {
    private List<PopBean> list;
    private Context context;
    public PopAdapter(Context context,List<PopBean> list){
        this.context=context;
        this.list=list;
    }
    public static class ViewHolder extends  RecyclerView.ViewHolder{
        public TextView mTextView;
        public ImageView img;
        public View viewline;
        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_pop_item);
            img= (ImageView) itemView.findViewById(R.id.img_pop_item);
            viewline=itemView.findViewById(R.id.pop_line);
        }
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return list==null?0:list.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1=(ViewHolder)holder;
        holder1.mTextView.setText(list.get(position).getTitle());
        // getImage must hold the decimal text of an int resource id; any other text makes
        // Integer.valueOf throw NumberFormatException. Glide then loads that resource id into the
        // icon.
        Glide.with(context).load(Integer.valueOf(list.get(position).getImage())).into(holder1.img);
        // For example, with 4 items, positions 0 to 2 show the line and position 3 hides it. Both
        // branches set visibility because a recycled view keeps its previous state.
        if (position==list.size()-1){
            holder1.viewline.setVisibility(View.GONE);
        }else {
            holder1.viewline.setVisibility(View.VISIBLE);
        }
        // The tag is rewritten on every bind, so a recycled view reports its current position when
        // clicked.
        holder1.itemView.setTag(position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the root of item_poplist are not applied to
        // this item.
        final View itemview= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poplist,null);
        final ViewHolder  holder=new ViewHolder(itemview);
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickList!=null){
                    // The cast unboxes the Integer tag stored in onBindViewHolder. It throws if
                    // the view is clicked before it has been bound.
                    onItemClickList.onItemClick(itemview,(int)v.getTag());
                }
            }
        });
        return holder;
    }
    private OnItemClickList onItemClickList;
    public void setOnItemClickList(OnItemClickList onItemClickList){
        this.onItemClickList=onItemClickList;
    }
  public interface   OnItemClickList{
        void onItemClick(View v,int position);
    }
}
