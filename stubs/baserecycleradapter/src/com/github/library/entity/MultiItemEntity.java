// Stand-in for BaseRecyclerAdapter's MultiItemEntity (a row that carries its view type): only the members this app calls.
package com.github.library.entity;

public class MultiItemEntity {
    /** The view type BaseMultiItemAdapter uses for this row; it must match an addItemType call. */
    public int itemType;

    public int getItemType() {
        return itemType;
    }
}
