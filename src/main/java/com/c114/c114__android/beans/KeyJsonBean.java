/*
 * Holds two strings, attachment and aid, each with a getter and a setter and no default, so unset
 * values read as null.
 */
package com.c114.c114__android.beans;

public class KeyJsonBean {
    private String attachment;
    private String aid;

    public String getAid() {
        return aid;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
