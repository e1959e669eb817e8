/*
 * Holds two lists side by side: news_content with the article's fields, and replies_list with one
 * entry per comment. The two lists are set independently, so either may be null or empty while the
 * other holds data. Every field is a string, counts and flags included, and each is returned
 * exactly as stored.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A news article and its comments (read.asp). */
public class NewsShowBean {
    /**
     * Each list is returned as the same object it was set with, so editing a returned list changes
     * this bean.
     */
    private List<RepliesListBean> replies_list;
    /**
     * Null until set; read get(0) only after checking size, since an empty list has no first
     * element.
     */
    private List<NewsContentBean> news_content;

    public List<RepliesListBean> getReplies_list() {
        return replies_list;
    }

    public void setReplies_list(List<RepliesListBean> replies_list) {
        this.replies_list = replies_list;
    }

    public List<NewsContentBean> getNews_content() {
        return news_content;
    }

    public void setNews_content(List<NewsContentBean> news_content) {
        this.news_content = news_content;
    }

    public static class NewsContentBean {
        private String title;
        private String content;
        private String author;
        private String date;
        /**
         * replies is a count held as text: "8" parses to 8, while null makes Integer.parseInt
         * throw NumberFormatException.
         */
        private String replies;
        /**
         * The field, its getter and its setter keep this spelling, so renaming any one of them
         * changes the property name.
         */
        private String defult_url;
        private String source;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getDefult_url() {
            return defult_url;
        }

        public void setDefult_url(String defult_url) {
            this.defult_url = defult_url;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

    }
    /**
     * Each comment entry carries ids, an author, a date and its text plus several flags, all as
     * strings.
     */
    public static class RepliesListBean {
        /**
         * ip is kept as given, and nothing here checks its form.
         */
        private String ip;
        /**
         * anonymous, verified and hidden are flags in text form; compare them with equals and
         * guard against null, since nothing here turns them into booleans.
         */
        private String anonymous;
        private String verified;
        /**
         * thumb_count is text, so adding a like means parsing, adding and storing back a string:
         * "4" becomes 4, then 5, then "5".
         */
        private String thumb_count;
        private String replies_content;
        /**
         * quote_content and replies_content are separate fields, so an entry may carry one, both
         * or neither.
         */
        private String quote_content;
        private String user_id;
        private String user_name;
        private String date;
        private String replies_id;
        private String hidden;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(String anonymous) {
            this.anonymous = anonymous;
        }

        public String getVerified() {
            return verified;
        }

        public void setVerified(String verified) {
            this.verified = verified;
        }

        public String getThumb_count() {
            return thumb_count;
        }

        public void setThumb_count(String thumb_count) {
            this.thumb_count = thumb_count;
        }

        public String getReplies_content() {
            return replies_content;
        }

        public void setReplies_content(String replies_content) {
            this.replies_content = replies_content;
        }

        public String getQuote_content() {
            return quote_content;
        }

        public void setQuote_content(String quote_content) {
            this.quote_content = quote_content;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getReplies_id() {
            return replies_id;
        }

        public void setReplies_id(String replies_id) {
            this.replies_id = replies_id;
        }

        public String getHidden() {
            return hidden;
        }

        public void setHidden(String hidden) {
            this.hidden = hidden;
        }

    }
}
