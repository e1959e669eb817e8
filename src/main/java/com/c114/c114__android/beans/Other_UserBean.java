/*
 * Wraps a list of ListBean records of nine String fields; seven have a getter and a setter, two
 * have only a getter. No value is derived or checked, so readers get back exactly the text that
 * was stored, or null.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A user's profile: name, avatar, gender, score, digests, and the users it follows and its fans. */
public class Other_UserBean {
    /**
     * Null until setList; getList returns this same list, so changes made through it are seen by
     * every holder of the bean.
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
         * extcredits3 is a String like the rest, not a number, so it is returned exactly as
         * stored.
         */
        private String extcredits3;
        private String message;
        private String username;
        private String regdate;
        private String gender;
        private String avatar;
        private String digestposts;
        /**
         * mindcount and mindedcount have no setters, so no code in this class ever assigns them;
         * they stay null unless something writes the private fields directly, as reflection can.
         */
        private String mindcount;
        private String mindedcount;

        public String getExtcredits3() {
            return extcredits3;
        }

        public void setExtcredits3(String extcredits3) {
            this.extcredits3 = extcredits3;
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

        public String getRegdate() {
            return regdate;
        }

        public void setRegdate(String regdate) {
            this.regdate = regdate;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDigestposts() {
            return digestposts;
        }

        public void setDigestposts(String digestposts) {
            this.digestposts = digestposts;
        }

        public String getMindcount() {
            return mindcount;
        }

        public String getMindedcount() {
            return mindedcount;
        }

    }
}
