/*
 * Wraps a list of board thread entries, each with thirteen string fields: ids, title, date,
 * author, counts, images and three flags. As with FroumBean's entries there is no logic here, so
 * the caller reads the flags and counts as text and converts them. Each getter returns what its
 * setter last stored, or null.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of a board's threads. */
public class FrounmListBean {
    /**
     * Null until setList runs; getList returns this same object, so changes made through it land
     * in the bean.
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
         * is_recommend, closed and is_original are flags held as strings; compare them with equals
         * and guard against null before reading one.
         */
        private String is_recommend;
        private String closed;
        private String is_original;
        private String id;
        private String title;
        private String date;
        private String autohr;
        /**
         * replies and views need parsing before any sum or sort, because sorted as text "9" comes
         * after "10".
         */
        private String replies;
        private String views;
        /**
         * attachmentimg and img are separate string fields, and nothing here picks one over the
         * other.
         */
        private String attachmentimg;
        private String author_avatar;
        private String authorid;
        private String img;

        public String getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
        }

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getIs_original() {
            return is_original;
        }

        public void setIs_original(String is_original) {
            this.is_original = is_original;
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

        public String getAttachmentimg() {
            return attachmentimg;
        }

        public void setAttachmentimg(String attachmentimg) {
            this.attachmentimg = attachmentimg;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public String getAuthorid() {
            return authorid;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
