/*
 * Wraps a list of ListBean entries, each holding a List of String plus ten String fields, all
 * stored and returned unchanged through plain accessors. Entries look like NfvBean.ListBean but
 * are a separate type with different fields: contentImg and type are here, linkurl and state are
 * not, so code moving items between the two must copy field by field.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the rolling or a channel's news, with the list pictures. */
public class Scroll_ListBean {
    /**
     * getList returns this same list; it is null until set.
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
         * A nested list beside the single img String; the two are independent, so contentImg may
         * be null, empty or filled regardless of img. getContentImg returns the stored list
         * itself, so a caller editing it changes the entry.
         */
        private List<String> contentImg;
        private String id;
        private String title;
        private String author;
        private String date;
        private String source;
        /**
         * hits and replies are Strings, so any numeric use needs parsing by the caller, with null
         * for a field never set.
         */
        private String hits;
        /**
         * type is free text; the bean makes no choice on it, so any branching by type happens in
         * the caller.
         */
        private String type;
        private String replies;
        private String linkid;
        private String img;

        public List<String> getContentImg() {
            return contentImg;
        }

        public void setContentImg(List<String> contentImg) {
            this.contentImg = contentImg;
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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReplies() {
            return replies;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public String getLinkid() {
            return linkid;
        }

        public void setLinkid(String linkid) {
            this.linkid = linkid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
