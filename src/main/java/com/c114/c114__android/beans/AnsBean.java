/*
 * Data holder for a list of Q&A entries, where one entry type covers both answers and replies.
 * That is why it mixes answer fields (answer, answertime, adopttime, favcount) with reply fields
 * (time, content, response). Fields that a given answer does not send stay null.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The answers to a question, or the replies to an answer (Q&A codes 1010, 1016). */
public class AnsBean {
    /**
     * Null until set, so a list screen must check it before counting or iterating.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        private String username;
        private String answertime;
        private String answer;
        /**
         * Kept as text; parse it before doing arithmetic, for example before adding 1 after a
         * like.
         */
        private String favcount;
        /**
         * A string exactly as sent; no date parsing happens here, and an unset value is null.
         */
        private String adopttime;
        private String usercover;
        private String time;
        private String content;
        private String response;
        /**
         * The ids aid, qid and uid are strings, so compare them with equals, not ==.
         */
        private String aid;
        private String qid;
        /**
         * Together with username and usercover, identifies the poster of the entry.
         */
        private String uid;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAnswertime() {
            return answertime;
        }

        public void setAnswertime(String answertime) {
            this.answertime = answertime;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getFavcount() {
            return favcount;
        }

        public void setFavcount(String favcount) {
            this.favcount = favcount;
        }

        public String getAdopttime() {
            return adopttime;
        }

        public void setAdopttime(String adopttime) {
            this.adopttime = adopttime;
        }

        public String getUsercover() {
            return usercover;
        }

        public void setUsercover(String usercover) {
            this.usercover = usercover;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getQid() {
            return qid;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

    }
}
