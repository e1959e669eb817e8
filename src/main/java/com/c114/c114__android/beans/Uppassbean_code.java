/*
 * Holds the forum's reply to a password reset step as a list of ListBean entries. A single entry
 * type serves every step, so it mixes status and message, username, uid, id, a field m, and mail
 * settings (host, port, name, password_lock, fromaddress, toaddress). A given reply fills only
 * some of these, and the rest stay null. All values are strings, and getters return them
 * unchanged.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to a password reset step. */
public class Uppassbean_code {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A string, so checks must use equals; == compares references and can fail for equal text.
         */
        private String status;
        private String message;
        private String username;
        private String uid;
        private String id;
        /**
         * Kept under its short name m, with accessors getM and setM; nothing here reads or checks
         * it.
         */
        private String m;
        /**
         * The mail fields share their names with TipMailBean.ListBean but are separate fields, so
         * a value here is never shared with that class.
         */
        private String host;
        private String port;
        private String name;
        private String password_lock;
        private String fromaddress;
        private String toaddress;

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

    }
}
