/*
 * Holds a list of ListBean entries with three String fields each, passed in and out unchanged
 * through setters and getters.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of a user's threads. */
public class Other_PostBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same three fields as Other_backBean.ListBean but a distinct type, so one cannot be passed
     * where the other is expected without copying field by field.
     */
    public static class ListBean {
        private String dateline;
        private String subject;
        private String tid;

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

    }
}
