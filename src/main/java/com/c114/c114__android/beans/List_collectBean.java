/*
 * Wraps a list of favourite entries, each with id, idtype, title, dateline, status, favid, type
 * and message as strings. Nothing is derived, and each getter returns the last stored value or
 * null.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the user's favourites of one kind. */
public class List_collectBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * idtype and type are two separate fields; nothing here keeps them consistent, so readers
         * must choose which one to branch on.
         */
        private String idtype;
        private String id;
        private String title;
        /**
         * dateline is a string, so turning it into a date or sorting by it is left to the caller;
         * compared as text, "99" sorts after "100".
         */
        private String dateline;
        private String status;
        /**
         * Entries keep the order of the list; nothing here sorts them or removes duplicates, so
         * two entries with the same favid can both appear.
         */
        private String favid;
        private String type;
        private String message;

        public String getIdtype() {
            return idtype;
        }

        public void setIdtype(String idtype) {
            this.idtype = idtype;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFavid() {
            return favid;
        }

        public void setFavid(String favid) {
            this.favid = favid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }
}
