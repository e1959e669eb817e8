/*
 * Holds one decoded page as a list of ListBean entries, each a flat set of String fields with
 * paired getters and setters. Nothing is computed or checked: values go in through the setters and
 * come back out of the getters unchanged, so every value reads null until set and the bean keeps
 * no other state.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of a news channel's list. */
public class NfvBean {
    /**
     * Null until setList is called. getList returns this same reference, not a copy, so adding or
     * removing entries through the returned list changes the bean's own page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be created without an NfvBean instance. All eleven fields are
     * Strings, so the bean does no number or date parsing; whatever text is set is returned as is,
     * and an unset field reads as null.
     */
    public static class ListBean {
        private String id;
        private String img;
        private String title;
        private String source;
        private String date;
        private String hits;
        /**
         * linkurl and linkid are independent fields; setting one leaves the other unchanged.
         */
        private String linkurl;
        private String linkid;
        private String author;
        private String replies;
        private String state;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getLinkid() {
            return linkid;
        }

        public void setLinkid(String linkid) {
            this.linkid = linkid;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getReplies() {
            return replies;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

    }
}
