/*
 * Adapter for a video list that shows every position after the first as a video row. It inflates a
 * video item layout, gives each row the video helper and builder stored by setVideoHelper, and
 * binds the row's entry. Position 0 uses the base adapter's view type and holder, and is not bound
 * here. When a row reports its position and visibility, the next position is passed to the
 * registered nextScroll listener.
 */
package com.c114.c114__android.adapters.video;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.c114.c114__android.R;
import com.c114.c114__android.beans.NfvBean;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.c114.c114__android.videoui.gsyvideo.holder.RecyclerItemViewHolder;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;

import java.util.List;

public class VideoRecycleAdapter extends BaseRecyclerAdapter<NfvBean.ListBean> {
    private static final String TAG = "RecyclerBaseAdapter";
    private List<NfvBean.ListBean> itemDataList = null;
    private Context context = null;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private LinearLayout mHeaderLayout;


    /**
     * The list is kept separately because item count and binding read itemDataList, not the base
     * adapter's copy.
     */
    public VideoRecycleAdapter(Context context, List<NfvBean.ListBean> data) {
        super(context, data);
        this.itemDataList = data;
        this.context = context;

    }

    public GSYVideoHelper getVideoHelper() {
        return smallVideoHelper;
    }

    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.list_video_item, parent, false);

        RecyclerItemViewHolder itemViewHolder = new RecyclerItemViewHolder(context, viewItem);
        // Only view type 1 gets the video holder; other types go to the base adapter, which
        // discards the inflated view.
        if (viewType == 1) {
            return itemViewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);

        }


    }


    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gets the base type, and positions 1, 2, 3 all get type 1.
        if (position > 0) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holders of any other type are left unbound here.
        if (holder.getItemViewType() == 1) {
            RecyclerItemViewHolder recyclerItemViewHolder = (RecyclerItemViewHolder) holder;
            // Rows get whichever helper is set at bind time, so setVideoHelper needs to run before
            // rows bind.
            recyclerItemViewHolder.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
            recyclerItemViewHolder.setRecyclerBaseAdapter(this);
            // The adapter position indexes itemDataList directly, so entry 0 is never shown in a
            // video row.
            recyclerItemViewHolder.onBind(position, itemDataList .get(position));
            // A new callback is set on each bind; it adds one to the reported position, e.g. a row
            // at 3 reports 4, and does nothing when no listener is set.
            recyclerItemViewHolder.setPostionItem(new RecyclerItemViewHolder.postionItem() {
                @Override
                public void position(int position, boolean visibile) {
                    if (nextScroll!=null)
                        nextScroll.nextScroll(position+1,visibile);
                }
            });
        }
    }

    private nextScroll nextScroll;
    public nextScroll getNextScroll() {
        return nextScroll;
    }

    public void setNextScroll(nextScroll nextScroll) {
        this.nextScroll = nextScroll;
    }

    public interface nextScroll{
        void  nextScroll(int position,boolean visibile);
    }

    /**
     * Swaps the list that counting and binding read, then redraws every row.
     */
    public void setListData(List<NfvBean.ListBean> itemDateBeen) {
        this.itemDataList = itemDateBeen;
        notifyDataSetChanged();
    }


    /**
     * Empty because binding is done in onBindViewHolder.
     */
    @Override
    protected void convert(BaseViewHolder helper, NfvBean.ListBean item) {

    }

    @Override
    public int getItemCount() {
        // The count includes position 0, which is not a video row.
        return itemDataList.size();
    }
}
