/*
 * Holds a list of ListBean entries, each with five String fields set and read through plain
 * accessors, with no parsing or checking.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the user's reminders. */
public class RemindBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * pid and tid are kept side by side as independent Strings, so either may be null when only
     * the other was set. type and note are free text as well, so any branching on type happens in
     * the caller by comparing strings.
     */
    public static class ListBean {
        private String dateline;
        private String type;
        private String note;
        private String pid;
        private String tid;

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

    }
}
