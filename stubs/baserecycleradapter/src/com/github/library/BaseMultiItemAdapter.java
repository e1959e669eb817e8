// Stand-in for BaseRecyclerAdapter's BaseMultiItemAdapter (one layout per item type): only the members this app calls.
package com.github.library;

import android.content.Context;
import android.util.SparseIntArray;

import com.github.library.entity.MultiItemEntity;

import java.util.List;

/** Each item's itemType picks the layout registered for it with addItemType in addItemLayout(). */
public abstract class BaseMultiItemAdapter<T extends MultiItemEntity> extends BaseRecyclerAdapter<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemAdapter(Context context, List<T> data) {
        super(context, data);
        addItemLayout();
    }

    protected abstract void addItemLayout();

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
