/*
 * Holds one InfoBean whose only field is a msg String; both info and msg read null until set.
 */
package com.c114.c114__android.beans;

/** The Q&A server's answer to a like (code 1012). */
public class Quest_zanBackBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

    }
}
