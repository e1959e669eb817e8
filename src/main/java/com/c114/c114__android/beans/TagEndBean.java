/*
 * Holds one page of the resource or broadcast portal's list as a data list of DataBean entries.
 * Each entry keeps ID, title, author, date, replies, hits and img as strings, so replies and hits
 * need parsing before arithmetic or sorting; compared as text, "9" sorts after "10". All fields
 * are null until set, and getData returns the stored list itself.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the resource or broadcast portal's list. */
public class TagEndBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Spelled ID in capitals, with accessors getID and setID, unlike the lowercase names of
         * the other fields.
         */
        private String ID;
        private String title;
        private String author;
        private String date;
        private String replies;
        private String hits;
        private String img;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
