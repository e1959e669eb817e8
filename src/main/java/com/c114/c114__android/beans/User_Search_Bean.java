/*
 * Holds user search results as a list of ListBean entries, each with a message, an int status, a
 * page string and a data list of DataBean users. Each user has uid, username, grouptitle, icon and
 * avatar as text. Results therefore sit two lists deep: reading the users means taking a ListBean
 * first and then its data. Every reference field stays null until set, and getters return the
 * stored objects.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the users found by a search. */
public class User_Search_Bean {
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
         * An int, so it reads 0 when never set and cannot be told apart from a real status of 0.
         */
        private int status;
        /**
         * The page number arrives as text, so paging forward means parsing it first, for example
         * "2" to 2 and then 3.
         */
        private String page;
        private List<DataBean> data;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String uid;
            private String username;
            private String grouptitle;
            private String icon;
            private String avatar;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getGrouptitle() {
                return grouptitle;
            }

            public void setGrouptitle(String grouptitle) {
                this.grouptitle = grouptitle;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

        }
    }
}
