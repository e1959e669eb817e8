/*
 * Holds one InfoBean of three String fields, stored and returned unchanged; info stays null until
 * setInfo is called.
 */
package com.c114.c114__android.beans;

/** The Q&A login and the user's score (code 1020). */
public class Quest_Logn_BackBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Fields match Q_send_backBean.InfoBean by name, but this is a separate class, so values must
     * be copied across rather than the object shared.
     */
    public static class InfoBean {
        private String score;
        private String msg;
        private String qid;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getQid() {
            return qid;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

    }
}
