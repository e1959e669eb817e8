/*
 * Lets an ItemTouchHelper reorder rows by dragging while the RecyclerView's TagReAdapter is in
 * edit mode, keeping the first rows fixed. getMovementFlags decides for each row whether a drag
 * may start and in which directions. onMove refuses drops onto fixed rows and otherwise passes the
 * move to the adapter given to the constructor. Swipe flags are 0 in every case, and clearView and
 * onSelectedChanged only defer to the base class.
 */
package com.c114.c114__android.adapters;

import android.graphics.Canvas;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemDragCallback extends ItemTouchHelper.Callback {  
    /**
     * Receives each accepted move; edit mode, by contrast, is read from whatever adapter the
     * RecyclerView holds at the time.
     */
    private TagReAdapter mAdapter;  
  
    /**
     * Copy of the adapter's isEdit flag, refreshed in getMovementFlags and onChildDrawOver; it is
     * read only in getMovementFlags, right after being set.
     */
    private boolean mEdit;  
    /**
     * Highest position that stays fixed: with nomove = 2, rows 0, 1 and 2 can neither be dragged
     * nor receive a dropped row.
     */
    private int nomove;
  
    public ItemDragCallback(TagReAdapter mAdapter,int nomove) {  
        this.mAdapter = mAdapter;  
        this.nomove=nomove;
    }


    @Override  
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {  
        super.clearView(recyclerView, viewHolder);  
    }  

    @Override  
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {  
        // The RecyclerView's adapter must be a TagReAdapter for this cast; returning 0 just below
        // means no drag or swipe can start.
        mEdit=((TagReAdapter)recyclerView.getAdapter()).isEdit;
        if(!mEdit){
            return 0;
        }
        //不可移动
        if(viewHolder.getLayoutPosition()<=nomove){
            return 0;
        }
        RecyclerView.LayoutManager manager=recyclerView.getLayoutManager();
        // Grid-style managers also place neighbours sideways, so drags may go in all four
        // directions; any other manager is treated as a vertical list.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            // GridLayoutManager or StaggeredGridLayoutManager  
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;  
            final int swipeFlags = 0;  
            return makeMovementFlags(dragFlags, swipeFlags);  
   
        } else {
            // LinearLayoutManager
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;  
            final int swipeFlags = 0;  
            return makeMovementFlags(dragFlags, swipeFlags);  
        }  

    }
  
    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // && binds before ||, so this reads (dX != 0 && dY != 0) || isCurrentlyActive.
        if (dX != 0 && dY != 0 || isCurrentlyActive) {  
            mEdit=((TagReAdapter)recyclerView.getAdapter()).isEdit;
        }  
    }

  
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // A drop is refused when the dragged row's layout position or the target's adapter
        // position is at or below nomove; with nomove = 1, dragging row 4 onto row 1 returns false
        // and nothing moves.
        int fromP=source.getAdapterPosition();
        int toP=target.getAdapterPosition();
        if ((source.getLayoutPosition())<=nomove || toP<=nomove) {  
            return false;  
        }
        // Returning true after itemMove tells ItemTouchHelper that the item has moved.
        mAdapter.itemMove(fromP, toP);
        return true;
  
    }  
   
    /**
     * Left empty because swipe flags are always 0.
     */
    @Override  
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {  
       
    }  
  
    @Override  
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {  
        super.onSelectedChanged(viewHolder, actionState);  
  
    }  
}
