/*
 * Holds a list of ListBean entries, each with three String fields, set and read unchanged through
 * plain accessors.
 */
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

    /**
     * Field order differs from Other_PostBean.ListBean but the fields are the same; the two
     * classes are still unrelated types.
     */
    public static class ListBean {
        private String tid;
        private String subject;
        private String dateline;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

    }
}
