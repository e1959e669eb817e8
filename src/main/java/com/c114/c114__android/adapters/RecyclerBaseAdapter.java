/*
 * Inflates a video row for each NfvBean item and, on each bind, hands the row the shared
 * GSYVideoHelper and its builder, a reference to this adapter and the item. setVideoHelper must be
 * called before rows are bound, or each row receives null for both. Rows report a position through
 * setPostionItem, which the adapter turns into a request for the next position to the nextScroll
 * listener, if one is set.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.R;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.videoui.gsyvideo.holder.RecyclerItemViewHolder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

/** The video list's adapter: every row is a RecyclerItemViewHolder that the shared video helper can play in. */
public class RecyclerBaseAdapter extends RecyclerView.Adapter<RecyclerItemViewHolder> {
    private final List<NfvBean.ListBean> itemDataList;
    private final Context context;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private nextScroll nextScroll;

    public RecyclerBaseAdapter(Context context, List<NfvBean.ListBean> itemDataList) {
        this.context = context;
        this.itemDataList = itemDataList;
    }

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.list_video_item, parent, false);
        return new RecyclerItemViewHolder(context, viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerItemViewHolder holder, int position) {
        // Passed on every bind, so a holder made before setVideoHelper gets the helper once it is
        // rebound.
        holder.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
        holder.setRecyclerBaseAdapter(this);
        holder.onBind(position, itemDataList.get(position));
        // A row that reports its position asks for the row after it.
        holder.setPostionItem((postion, play) -> {
            // A row at position 3 reporting gives nextScroll(4, play); with no listener set, the
            // report is dropped. The last row still asks for a position one past the end.
            if (nextScroll != null) nextScroll.nextScroll(postion + 1, play);
        });
    }

    @Override
    public int getItemCount() {
        return itemDataList == null ? 0 : itemDataList.size();
    }

    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    public void setNextScroll(nextScroll nextScroll) {
        this.nextScroll = nextScroll;
    }

    /** Told which row to scroll to and play next, and whether to play it full screen. */
    public interface nextScroll {
        void nextScroll(int position, boolean full);
    }
}
