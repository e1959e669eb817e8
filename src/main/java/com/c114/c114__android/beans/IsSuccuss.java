/*
 * Wraps a list of result entries. Each entry holds favid, message, type and status as strings,
 * plus a nested DataBean that carries a favid of its own.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to a favourite check or add, or to a like: status, message and the favourite's id. */
public class IsSuccuss {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * favid appears both here and inside data, and the two are set independently, so a reader
         * must choose which one to use and handle either being null.
         */
        private String favid;
        private String message;
        private String type;
        /**
         * status is text, so compare it with equals and put the constant first; calling
         * status.equals on a null status throws.
         */
        private String status;
        /**
         * Null unless set, so check data itself before calling data.getFavid().
         */
        private DataBean data;

        public String getFavid() {
            return favid;
        }

        public void setFavid(String favid) {
            this.favid = favid;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String favid;

            public String getFavid() {
                return favid;
            }

            public void setFavid(String favid) {
                this.favid = favid;
            }

        }
    }
}
