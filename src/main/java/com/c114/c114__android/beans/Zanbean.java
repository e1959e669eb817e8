/*
 * Holds the news server's reply to a like as a data list of DataBean entries, each with only an
 * info string. The list and info stay null until set.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The news server's answer to a like. */
public class Zanbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

    }
}
