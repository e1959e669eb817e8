/*
 * Holds one portal item as a data list of DataBean entries, each with title, author, date and
 * description as text and ding as an int. ding defaults to 0 when never set, so a missing value
 * and a real zero look the same. The strings and the list default to null.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** An item of the resource or broadcast portal: title, author, date, text and likes. */
public class TagEndShowBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String author;
        private String date;
        private String description;
        /**
         * An int, unlike the string counts in the other answers, so it can be raised or compared
         * without parsing.
         */
        private int ding;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getDing() {
            return ding;
        }

        public void setDing(int ding) {
            this.ding = ding;
        }

    }
}
