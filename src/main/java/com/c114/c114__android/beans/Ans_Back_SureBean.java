/*
 * Holds a single nested result object, not a list, with a message and an answer id.
 */
package com.c114.c114__android.beans;

/** The Q&A server's answer to a posted answer (code 1011): the answer id and a message. */
public class Ans_Back_SureBean {
    /**
     * Null when the answer has no info object.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String msg;
        /**
         * A string id; a caller that needs a number must parse it.
         */
        private String aid;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

    }
}
