/*
 * Data holder whose result arrives wrapped in a list of entries, each with status, message and a
 * raw data string.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to deleting an edit's attachment: status and message. */
public class BackBean {
    /**
     * Null until set; a reader must check the list and its size before taking an entry.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Text, so a status check is a string comparison, such as "1".equals(status).
         */
        private String status;
        private String message;
        /**
         * Left as a raw string; any structure inside it is not parsed here.
         */
        private String data;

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

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

    }
}
