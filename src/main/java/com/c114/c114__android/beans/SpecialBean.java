/*
 * Holds one page of news topics as a list of ListBean entries, each a title with an img and a url
 * kept as plain strings. The list and strings are null until set, and getList returns the stored
 * list itself.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the news topics. */
public class SpecialBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
