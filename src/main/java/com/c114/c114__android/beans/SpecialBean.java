package com.c114.c114__android.beans;

import java.util.List;

/** A page of the news topics. */
public class SpecialBean {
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
