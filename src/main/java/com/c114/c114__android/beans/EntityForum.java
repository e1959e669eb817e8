/*
 * A flat record of four strings; nothing here checks them, so empty or null values pass through
 * exactly as they were set.
 */
package com.c114.c114__android.beans;

/** A kept forum thread or question of the local database: id, title, date and kind. */
public class EntityForum {
    private String id;
    private String title;
    private String date;
    /**
     * Kept as a free string; this class puts no limit on which kinds it holds.
     */
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
