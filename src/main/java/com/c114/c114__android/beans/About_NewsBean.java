/*
 * Data holder for a list of related-article entries, each a flat set of strings with getter and
 * setter pairs named after the fields, so a mapper working by property name can fill them.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The articles related to a news article (child=relative). */
public class About_NewsBean {
    /**
     * Null until set; nothing here turns an absent list into an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so an entry can be created without an outer instance, as a deserializer needs.
     */
    public static class ListBean {
        private String title;
        private String id;
        private String author;
        private String date;
        /**
         * Kept as text; a caller that needs a number must parse it and deal with non-numeric
         * values.
         */
        private String hits;
        private String source;
        private String type;
        /**
         * May be null or empty when an entry has no picture, so image loading must check it first.
         */
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
