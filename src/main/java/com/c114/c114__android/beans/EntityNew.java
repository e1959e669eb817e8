/*
 * A flat record of four strings with plain getters and setters; no field is checked or given a
 * default, so each one is null until set.
 */
package com.c114.c114__android.beans;

/** A kept or read article of the local database: id, title, date and picture. */
public class EntityNew {
    private String id;
    private String title;
    private String date;
    /**
     * Stored as given; nothing here checks that it is a well-formed link.
     */
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
