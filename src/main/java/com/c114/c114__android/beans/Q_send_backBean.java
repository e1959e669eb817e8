/*
 * Holds one InfoBean, not a list, whose three String fields are set and read through plain
 * accessors.
 */
package com.c114.c114__android.beans;

/** The Q&A server's answer to a new question: the question id, score and message. */
public class Q_send_backBean {
    /**
     * A single object rather than a list, so a caller reads getInfo() directly and must check it
     * for null before use.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Same three fields as Quest_Logn_BackBean.InfoBean but a separate type; score stays a String
     * here too.
     */
    public static class InfoBean {
        private String msg;
        private String qid;
        private String score;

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

    }
}
