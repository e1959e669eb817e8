/*
 * Carries one note as mutable fields, each with a plain getter and setter. No setter checks its
 * value, so any String may be null, and id is 0 until it is set.
 */
package com.c114.c114__android.db.editdb;

/** A note of the web editor, as its table keeps it, and whether the list shows it chosen or to delete. */
public class NoteBean {
    private int id;
    private String title;
    private String notecontent;
    private String path;
    private String aid;
    private String time;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean isclick;
    private boolean delete;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotecontent() {
        return notecontent;
    }

    public void setNotecontent(String notecontent) {
        this.notecontent = notecontent;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * This getter is named isclick() rather than isIsclick() but is paired with setIsclick, so
     * callers must use both names exactly as written.
     */
    public boolean isclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
