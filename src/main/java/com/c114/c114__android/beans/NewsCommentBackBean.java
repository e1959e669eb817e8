/*
 * Wraps a list of news_content records, each with eight string fields: info, message, replies_id,
 * date, user name and id, title and content. The bean only stores values, so any success check
 * happens where a caller reads info or message.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The news server's answer to a comment. */
public class NewsCommentBackBean {
    /**
     * The list is kept and returned by reference and is null until set, so check it before
     * indexing.
     */
    private List<NewsContentBean> news_content;

    public List<NewsContentBean> getNews_content() {
        return news_content;
    }

    public void setNews_content(List<NewsContentBean> news_content) {
        this.news_content = news_content;
    }

    public static class NewsContentBean {
        private String info;
        private String message;
        /**
         * replies_id is text, so parse it before ordering comments by it; as text, "20" sorts
         * before "3".
         */
        private String replies_id;
        private String date;
        /**
         * user_name and user_id are stored independently, and nothing here checks that they match.
         */
        private String user_name;
        private String user_id;
        private String title;
        private String content;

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

        public String getReplies_id() {
            return replies_id;
        }

        public void setReplies_id(String replies_id) {
            this.replies_id = replies_id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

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

    }
}
