package com.c114.c114__android.beans;

/** A row of the account cancelling notes: title and content. */
public class CancelBean {
    private String title;
    private String content;

    public CancelBean() {
    }

    public CancelBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
