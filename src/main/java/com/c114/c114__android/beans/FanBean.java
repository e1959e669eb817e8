/*
 * Wraps a list of user entries, each with a name, a register date, a count, an avatar and two ids,
 * all as strings. The class only stores values; the order of entries comes from whoever fills the
 * list.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of a user's followers or of the users followed. */
public class FanBean {
    /**
     * Null until set; an empty list and a null list both give nothing to show, but only the null
     * one makes size() or a loop throw.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String username;
        private String regdate;
        /**
         * A count kept as a string, so it must be parsed before any arithmetic: "15" parses to 15,
         * while null or "" throws NumberFormatException.
         */
        private String mindedcount;
        private String avatar;
        /**
         * attendid and userid are separate strings, and nothing here ties one to the other.
         */
        private String attendid;
        private String userid;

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

        public String getMindedcount() {
            return mindedcount;
        }

        public void setMindedcount(String mindedcount) {
            this.mindedcount = mindedcount;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAttendid() {
            return attendid;
        }

        public void setAttendid(String attendid) {
            this.attendid = attendid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

    }
}
