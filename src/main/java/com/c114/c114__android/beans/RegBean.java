/*
 * Wraps a list of ListBean entries with seven String fields, all set and read through plain
 * accessors. Nothing marks which fields a given object was filled with, so any field never set
 * stays null and callers must check before use.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to an SMS code, a registration, a phone binding or a follow. */
public class RegBean {
    /**
     * getList returns the stored reference itself; it is null until set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String message;
        /**
         * status is a String here, unlike PicBean's int status, so comparing it means comparing
         * text, and an unset value is null rather than 0.
         */
        private String status;
        private String type;
        private String username;
        /**
         * uid and id are separate fields; neither is derived from the other.
         */
        private String uid;
        private String id;
        private String m;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getM() {
            return m;
        }

        public void setM(String m) {
            this.m = m;
        }

    }
}
