/*
 * Carries a show flag and up to three counts, set through one of three constructors; any count a
 * constructor omits stays 0.
 */
package com.c114.c114__android.beans;

/**
 * number 讨论的个数
 * pub_number 公告的个数
 * privatenmber 私信的个数
 */
public class MessageTishi {
    /**
     * The fields are public and also have accessors; note that the setter for isShow is named
     * setShow.
     */
    public boolean isShow;
    public int number;
    public int pub_number;
    public int privatenmber;

    /**
     * Leaves pub_number and privatenmber at 0; for example, new MessageTishi(true, 3) gives number
     * 3, pub_number 0 and privatenmber 0.
     */
    public MessageTishi(boolean isShow, int number) {
        this.isShow = isShow;
        this.number = number;
    }

    /**
     * Leaves privatenmber at 0. It assigns pub_number before number, which has no effect on the
     * result because the two are separate fields.
     */
    public MessageTishi(boolean isShow, int number, int pub_number) {
        this.isShow = isShow;
        this.pub_number = pub_number;
        this.number = number;
    }

    /**
     * The only constructor that sets all four fields.
     */
    public MessageTishi(boolean isShow, int number, int pub_number, int privatenmber) {
        this.isShow = isShow;
        this.number = number;
        this.pub_number = pub_number;
        this.privatenmber = privatenmber;
    }

    public int getNumber() {
        return number;
    }

    public int getPrivatenmber() {
        return privatenmber;
    }

    public int getPub_number() {
        return pub_number;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrivatenmber(int privatenmber) {
        this.privatenmber = privatenmber;
    }

    public void setPub_number(int pub_number) {
        this.pub_number = pub_number;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
