/*
 * Holds one InfoBean with seven String fields, set and read unchanged; unlike QuestAndAnsBean,
 * info here is a single object, so there is no list to iterate and a null info means nothing was
 * set.
 */
package com.c114.c114__android.beans;

/** A Q&A question (code 1005). */
public class QuestContentBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Its fields are a subset of QuestAndAnsBean.InfoBean's, in a different order; the types are
     * not related, so neither can stand in for the other.
     */
    public static class InfoBean {
        private String title;
        private String username;
        private String asktime;
        private String content;
        /**
         * Kept as a String, so a caller needing a number must parse it and handle null.
         */
        private String answercount;
        private String usercover;
        private String uid;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAsktime() {
            return asktime;
        }

        public void setAsktime(String asktime) {
            this.asktime = asktime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAnswercount() {
            return answercount;
        }

        public void setAnswercount(String answercount) {
            this.answercount = answercount;
        }

        public String getUsercover() {
            return usercover;
        }

        public void setUsercover(String usercover) {
            this.usercover = usercover;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

    }
}
