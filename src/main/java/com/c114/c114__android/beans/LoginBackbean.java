/*
 * Wraps a list of user_login records. One record type carries the account strings, such as email,
 * avatar, id, mobile and weixin, alongside the type and message pair. Any of these may be null in
 * a given reply, so each must be null-checked before use.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to a login: the user's account data, or type and message. */
public class LoginBackbean {
    /**
     * Null until set; getUser_login returns the list itself, so check it and its size before
     * get(0).
     */
    private List<UserLoginBean> user_login;

    public List<UserLoginBean> getUser_login() {
        return user_login;
    }

    public void setUser_login(List<UserLoginBean> user_login) {
        this.user_login = user_login;
    }

    public static class UserLoginBean {
        /**
         * type and message are strings; compare type with equals and put the literal first so a
         * null type does not throw.
         */
        private String type;
        private String email;
        private String avatar;
        private String id;
        private String img;
        private String icon;
        /**
         * mobile and weixin are plain strings; an empty string and null are different values here,
         * and nothing converts one into the other.
         */
        private String mobile;
        private String weixin;
        private String message;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }
}
