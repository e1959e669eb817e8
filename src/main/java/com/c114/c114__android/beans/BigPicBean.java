/*
 * Data holder for a page of picture-list items. One flat entry type holds image, title, link
 * fields, ids, column and ad markers, and author, date and count fields, all as strings. Each list
 * screen reads only the fields it needs, and the rest stay null.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the news home's top, small and big picture lists. */
public class BigPicBean {
    /**
     * Null until set; an empty page and a missing list need separate checks.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a deserializer can create entries without an outer instance.
     */
    public static class DataBean {
        private String img;
        private String title;
        /**
         * linkurl and linkid sit beside id; which of them a screen uses is decided outside this
         * class.
         */
        private String linkurl;
        private String linkid;
        private String id;
        private String column;
        /**
         * A string marker, so any check on it compares text.
         */
        private String ad;
        private String author;
        private String date;
        /**
         * replies and hits are text; parse them before sorting or arithmetic, and treat null as
         * missing.
         */
        private String replies;
        private String hits;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getColumn() {
            return column;
        }

        public void setColumn(String column) {
            this.column = column;
        }

        public String getAd() {
            return ad;
        }

        public void setAd(String ad) {
            this.ad = ad;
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

        public String getReplies() {
            return replies;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

    }
}
