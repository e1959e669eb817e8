/*
 * Holds a visibility flag and a count together; the constructor sets both, and the getters and
 * setters read or replace each field directly, with no checks.
 */
package com.c114.c114__android.beans;

public class PublicReadBean {
    public boolean isShow;
    public int number_pub;

    public PublicReadBean(boolean isShow,int number_pub){
        this.isShow = isShow;
        this.number_pub = number_pub;
    }

    public int getNumber_pub() {
        return number_pub;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setNumber_pub(int number_pub) {
        this.number_pub = number_pub;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
