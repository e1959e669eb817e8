/*
 * Wraps a list of thread entries, each holding eighteen string fields that cover the title,
 * author, counts, images, flags and a link. Every flag and count is text, so callers parse or
 * compare the strings themselves. The bean has no logic and no shared state, and each getter
 * returns exactly what its setter last stored, or null.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the forum's top threads (also read from XML). */
public class FroumBean {
    /**
     * getList returns this same list object, so code that adds to or clears the result changes
     * this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Accessor names follow the field names, odd spellings included, so autohr is read through
     * getAutohr.
     */
    public static class ListBean {
        private String title;
        private String date;
        private String autohr;
        /**
         * replies and views are numbers held as text: "1200" parses to 1200, but a missing value
         * is null and Integer.parseInt then throws.
         */
        private String replies;
        private String views;
        private String author_avatar;
        private String id;
        /**
         * img, icon and author_avatar hold plain strings; nothing here checks that they form a
         * usable address.
         */
        private String img;
        /**
         * closed and top are flags in text form, so compare them with equals, not ==, and handle
         * null first.
         */
        private String closed;
        private String description;
        private String top;
        private String icon;
        private String groupid;
        private String grouptitle;
        private String info;
        private String message;
        private String authorid;
        /**
         * Stored as given, with no check of its form.
         */
        private String linkurl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAutohr() {
            return autohr;
        }

        public void setAutohr(String autohr) {
            this.autohr = autohr;
        }

        public String getReplies() {
            return replies;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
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

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getGrouptitle() {
            return grouptitle;
        }

        public void setGrouptitle(String grouptitle) {
            this.grouptitle = grouptitle;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getAuthorid() {
            return authorid;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

    }
}
