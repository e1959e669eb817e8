/*
 * Data holder for a list of thread entries, each also carrying status and message, so an entry can
 * be either an error or a thread.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The threads of the users the user follows. */
public class CareList {
    /**
     * Null until set; check it before iterating.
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
         * Shares the entry with the thread fields; an error entry has those left null.
         */
        private String status;
        private String message;
        private String authorid;
        private String avatar;
        private String subject;
        private String tid;
        private String author;
        /**
         * dateline is text exactly as sent, with no time parsing here.
         */
        private String dateline;
        /**
         * replies and views are strings and need parsing for any numeric use.
         */
        private String replies;
        private String views;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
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

    }
}
