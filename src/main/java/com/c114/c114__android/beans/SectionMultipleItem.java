package com.c114.c114__android.beans;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A list row that is either a section header or a content item wrapping an NfvBean.ListBean.
 */
public class SectionMultipleItem extends JSectionEntity {
    public boolean isHeader;
    public String header;
    private NfvBean.ListBean listBean;

    /**
     * V, H, R and N are the item type codes that getItemType returns for content rows.
     */
    public static final int V = 1;
    public static final int H = 2;
    public static final int R = 3;
    public static final int N = 4;
    private boolean isMore;
    private int itemType;//item类型

    /**
     * Header rows keep itemType at its default of 0, which matches none of V, H, R or N; they
     * report the adapter's header type instead.
     */
    public SectionMultipleItem(boolean isHeader, String header, boolean isMore) {
        this.isHeader = isHeader;
        this.header = header;
        this.isMore = isMore;
    }

    //    	type	T	内容类型；值有V(垂直列表)、H(横向两列)、R(R/N混合商业)、N(N商业)
//    v（垂直列表）
//    h(横向两列)
//    r(横向一个大图，两个小图)
//    n(横向一个大图，下面三个小图)

    public SectionMultipleItem(int itemType, NfvBean.ListBean itemBean) {
        this.listBean = itemBean;
        this.itemType = itemType;
    }


    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public int getItemType() {
        return isHeader ? HEADER_TYPE : itemType;
    }

    public NfvBean.ListBean getListBean() {
        return listBean;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setListBean(NfvBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
