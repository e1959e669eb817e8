/*
 * Data holder in which one entry type covers two outcomes: the bound account's fields, or a status
 * and message. Whatever a given answer leaves out stays null, so a caller reads status first
 * before trusting the account fields.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to a WeChat login check or binding: the account bound, or status and message. */
public class Bind_wx_Check {
    /**
     * Null until set; check the list and its size before reading an entry.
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
         * Text, so compare it as a string.
         */
        private String status;
        private String message;
        private String username;
        private String password;
        private String email;
        private String avatar;
        /**
         * A string id; parse it if a number is needed.
         */
        private String id;
        private String img;
        private String icon;
        private String mobile;
        /**
         * Null when the answer does not include it.
         */
        private String weixin;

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

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

    }
}
