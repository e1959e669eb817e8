/*
 * Data holder with the list-wrapped result shape, adding a type and a favourite id to each entry.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to removing a favourite. */
public class CancelCollect {
    /**
     * Null until set; check it before taking an entry.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String status;
        private String message;
        /**
         * Text as sent; any branch on it is a string comparison.
         */
        private String type;
        /**
         * A string id of the removed favourite, which a caller can match against its own list to
         * drop the row.
         */
        private String favid;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getFavid() {
            return favid;
        }

        public void setFavid(String favid) {
            this.favid = favid;
        }

    }
}
