/*
 * Carries a post under edit as one Serializable object: strings for title, tid, time, content and
 * pid, plus four lists of strings. Nothing is computed here. The all-argument constructor fills
 * every field at once, and the no-argument one leaves every field null for the setters to fill.
 */
package com.c114.c114__android.beans;

import java.io.Serializable;
import java.util.List;

/** A post being edited, saved as a draft: title, tid, time, content, images and attachment ids. */
public class EditSaveBean implements Serializable {
    private String title;
    private String tid;
    private String time;
    private String content;
    private List<String> list_path;
    private List<String> path_list;
    private List<String> list_aids;
    private List<String> aids_list;
    private String pid;

    public EditSaveBean() {
    }

    /**
     * The arguments are positional and many share a type, so swapping tid and pid, or two of the
     * lists, still compiles. The lists are stored by reference, so later changes to the caller's
     * lists show in this object.
     */
    public EditSaveBean(String title, String tid, String time, String content, List<String> list_path, List<String> path_list, List<String> list_aids, List<String> aids_list, String pid) {
        this.title = title;
        this.tid = tid;
        this.time = time;
        this.content = content;
        this.list_path = list_path;
        this.path_list = path_list;
        this.list_aids = list_aids;
        this.aids_list = aids_list;
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getList_path() {
        return list_path;
    }

    public void setList_path(List<String> list_path) {
        this.list_path = list_path;
    }

    public List<String> getPath_list() {
        return path_list;
    }

    public void setPath_list(List<String> path_list) {
        this.path_list = path_list;
    }

    public List<String> getList_aids() {
        return list_aids;
    }

    public void setList_aids(List<String> list_aids) {
        this.list_aids = list_aids;
    }

    public List<String> getAids_list() {
        return aids_list;
    }

    public void setAids_list(List<String> aids_list) {
        this.aids_list = aids_list;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
