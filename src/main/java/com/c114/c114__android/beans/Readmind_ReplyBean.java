/*
 * Models a list of replies: the outer class wraps replies_list, each RepliesListBean holds one
 * reply's string fields and a memberstr list, and each MemberstrBean holds an id and an avatar
 * string. Every field, including ids and dates, is a String, and each accessor stores or returns
 * the reference directly with no copying or validation. Nothing initializes the lists, so they are
 * null until set.
 */
package com.c114.c114__android.beans;

import com.github.library.entity.MultiItemEntity;

import java.util.List;

public class Readmind_ReplyBean {

    /**
     * Null until setReplies_list runs; the getter hands back this same list, so edits made through
     * it change this bean.
     */
    private List<RepliesListBean> replies_list;

    public List<RepliesListBean> getReplies_list() {
        return replies_list;
    }

    public void setReplies_list(List<RepliesListBean> replies_list) {
        this.replies_list = replies_list;
    }

    /**
     * Extends MultiItemEntity, so each reply can be used wherever that entity type is expected.
     */
    public static class RepliesListBean extends MultiItemEntity {

        public static final int ONE = 1;
        public static final int TWO = 2;

        /**
         * thread_subject : 我来iphone8答复
         * content : 必须支持
         * id : 319963
         * tid : 48549
         * pid : 1119162
         * fid : 2316
         * date : 07-26
         * title : 回复了您关注的话题【iPhone 6】
         */

        private String thread_subject;
        /**
         * The sample above shows id, tid, pid and fid as digit strings such as 319963; they stay
         * strings, so compare them with equals, not ==.
         */
        private String content;
        private String id;
        private String tid;
        private String pid;
        private String fid;
        /**
         * Kept as text like 07-26 in the sample, with no year; nothing here parses or checks it.
         */
        private String date;
        /**
         * Stored as text; any caller needing a number must parse it and handle null or non-numeric
         * values.
         */
        private String support;
        private String authorid;
        /**
         * The field, its getter and its setter all use the spelling autohr; keep the three in step
         * if any is renamed.
         */
        private String autohr;
        private String attend;
        private String noticetrimstr;
        private String title;
        private String icon;
        private String author_avatar;
        private String fromapp;
        /**
         * Null until setMemberstr runs, so check for null before iterating.
         */
        private List<MemberstrBean> memberstr;


        public String getAttend() {
            return attend;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public String getAuthorid() {
            return authorid;
        }

        public String getAutohr() {
            return autohr;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getFid() {
            return fid;
        }

        public String getFromapp() {
            return fromapp;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public List<MemberstrBean> getMemberstr() {
            return memberstr;
        }

        public String getNoticetrimstr() {
            return noticetrimstr;
        }

        public String getPid() {
            return pid;
        }

        public String getSupport() {
            return support;
        }

        public String getThread_subject() {
            return thread_subject;
        }

        public String getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public void setAttend(String attend) {
            this.attend = attend;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public void setAutohr(String autohr) {
            this.autohr = autohr;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setFromapp(String fromapp) {
            this.fromapp = fromapp;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getMemberstr.
         */
        public void setMemberstr(List<MemberstrBean> memberstr) {
            this.memberstr = memberstr;
        }

        public void setNoticetrimstr(String noticetrimstr) {
            this.noticetrimstr = noticetrimstr;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public void setThread_subject(String thread_subject) {
            this.thread_subject = thread_subject;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One memberstr entry with an id and an author_avatar string, stored exactly as its
         * setters receive them.
         */
        public static class MemberstrBean {
            /**
             * id : 1922019
             */

            private String id;
            private String author_avatar;

            public String getAuthor_avatar() {
                return author_avatar;
            }

            public String getId() {
                return id;
            }

            public void setAuthor_avatar(String author_avatar) {
                this.author_avatar = author_avatar;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

    }
}
