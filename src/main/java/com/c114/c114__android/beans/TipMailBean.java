/*
 * Holds a list of ListBean entries whose fields cover two kinds of reply: mail settings (host,
 * port, name, password_lock, fromaddress, toaddress) and a status with a message. Every value is a
 * string, so port needs parsing before it is used as a number. Fields a reply lacks stay null, and
 * getters return the stored values directly.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The mail account the cancelling of an account reports with, or a password change's answer. */
public class TipMailBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The mail fields are set independently. Nothing here checks that host, port and the
         * addresses arrive together, so a caller using them must check each one for null.
         */
        private String host;
        private String port;
        private String name;
        private String password_lock;
        private String fromaddress;
        private String toaddress;
        /**
         * Shares the entry with the mail fields, so one entry may carry either kind of reply or
         * both.
         */
        private String status;
        private String message;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword_lock() {
            return password_lock;
        }

        public void setPassword_lock(String password_lock) {
            this.password_lock = password_lock;
        }

        public String getFromaddress() {
            return fromaddress;
        }

        public void setFromaddress(String fromaddress) {
            this.fromaddress = fromaddress;
        }

        public String getToaddress() {
            return toaddress;
        }

        public void setToaddress(String toaddress) {
            this.toaddress = toaddress;
        }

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

    }
}
