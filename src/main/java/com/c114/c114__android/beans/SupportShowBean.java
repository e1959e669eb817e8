/*
 * Holds one page of users who liked a post as a list of ListBean entries, each with status,
 * avatar, username, dateline and uid as text. Nothing here parses the dateline or uid, so callers
 * convert them themselves. Every field is null until set, and getters return the stored values.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the users who liked a post. */
public class SupportShowBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String status;
        private String avatar;
        private String username;
        /**
         * Kept as the raw string; no date format is applied here.
         */
        private String dateline;
        private String uid;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

    }
}
