package com.c114.c114__android.beans;

import java.util.List;

/** A page of a user's replies. */
public class Other_backBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
    }
}
