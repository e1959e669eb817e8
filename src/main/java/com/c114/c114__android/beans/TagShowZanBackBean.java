/*
 * Holds a single DataBean rather than a list. Its num is text, so turning it into an int like
 * TagEndShowBean's ding takes a parse, which fails on non-digit text.
 */
package com.c114.c114__android.beans;

/** The portal's answer to a like: the new count. */
public class TagShowZanBackBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

    }
}
