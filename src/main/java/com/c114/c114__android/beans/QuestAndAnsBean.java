/*
 * Wraps a list of InfoBean entries, each with sixteen String fields read and written through plain
 * accessors. Unlike QuestContentBean, whose info is a single object, info here is a list, so
 * callers iterate it and must treat a null list and an empty one separately. Nothing is derived:
 * times, counts and ids are all kept as the text that was set.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A page of the Q&A question list (code 1001). */
public class QuestAndAnsBean {
    /**
     * getInfo returns this same list, so edits made through it change the bean.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Static nested type, creatable on its own. Its fields overlap QuestContentBean.InfoBean
     * (title, username, asktime, content, answercount, usercover, uid) but the two classes are
     * unrelated, so moving data between them means copying each field.
     */
    public static class InfoBean {
        private String usercover;
        private String uid;
        private String username;
        private String qid;
        private String title;
        /**
         * asktime, answertime, adopttime and time are four separate fields; setting one never
         * touches the others.
         */
        private String asktime;
        /**
         * answercount, clickcount and favcount are Strings, so any numeric use of them needs the
         * caller to parse the text, handling null for a field never set.
         */
        private String answercount;
        private String clickcount;
        private String answertime;
        private String answer;
        private String favcount;
        private String adopttime;
        private String time;
        private String content;
        private String response;
        /**
         * aid sits beside qid and uid as another independent id string.
         */
        private String aid;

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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getQid() {
            return qid;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAsktime() {
            return asktime;
        }

        public void setAsktime(String asktime) {
            this.asktime = asktime;
        }

        public String getAnswercount() {
            return answercount;
        }

        public void setAnswercount(String answercount) {
            this.answercount = answercount;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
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

    }
}
