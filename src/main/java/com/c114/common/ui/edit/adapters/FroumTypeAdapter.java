/*
 * Lists forum type names in a RecyclerView and keeps a parallel list of booleans, one per name,
 * marking which row is chosen; the chosen row gets black text and the others the timetext color.
 * The constructor marks the preset index. onBindViewHolder stores each row's position as the item
 * view's tag, and the click listener made in onCreateViewHolder reads that tag back to move the
 * mark, redraw every row and report the position to the registered callback. Taps change nothing
 * while no callback is set.
 */
package com.c114.common.ui.edit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.R;

import java.util.ArrayList;
import java.util.List;

public class FroumTypeAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<String>list;
    /**
     * One flag per entry of list, built to the same length; the constructor and the click handler
     * each leave at most one flag true.
     */
    private List<Boolean>isClicks;
    /**
     * Preset index from the caller; after the constructor it is not read again.
     */
    private int  sele;

    public FroumTypeAdapter(Context context, List<String> list, int seleindex) {
        this.context=context;
        this.list=list;
        this.sele=seleindex;
        isClicks=new ArrayList<>();
        if(list!=null){
            for(int i=0;i<list.size();i++){
                isClicks.add(false);
            }
            // A negative index leaves every row unmarked; an index at or past the list size makes
            // set throw IndexOutOfBoundsException.
            if(sele>=0){
                isClicks.set(seleindex,true);
            }
        }
    }

    private OnItemClickList onItemClickList;
    public interface OnItemClickList{
        void onItemClick(View itemview, int position);

    }
    public void setOnItemClickList(OnItemClickList onItemClickList){
        this.onItemClickList=onItemClickList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seleposttype,null);
        ViewHolder viewHolder=new ViewHolder(itemview);
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered the tap is ignored entirely, so the highlight does
                // not move either.
                if(onItemClickList!=null){
                    for(int i=0;i<isClicks.size();i++){
                        isClicks.set(i,false);
                    }
                    // The tag is read at click time, so a recycled view reports the row it shows
                    // now. For example, tapping the third row clears all flags, sets flag 2 and
                    // passes 2 to the callback.
                    isClicks.set((int)v.getTag(),true);
                    // A full refresh is needed because both the old and the new marked rows must
                    // change text color.
                    notifyDataSetChanged();
                    onItemClickList.onItemClick(itemview,(int)v.getTag());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder  viewHolder=(ViewHolder)holder;
         viewHolder.tv_type.setText(list.get(position));
        if(isClicks.get(position)){

            viewHolder.tv_type.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        else {
            viewHolder.tv_type.setTextColor(ContextCompat.getColor(context,R.color.timetext));
        }
        // Written on every bind so the shared click listener can tell which row a reused view
        // holds.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, matching the constructor, which then builds no flags.
        return list==null?0:list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{



       TextView  tv_type;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_type=(TextView)itemView.findViewById(R.id.select_type);
        }


    }
}
