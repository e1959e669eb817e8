package com.c114.c114__android.beans;

/**  */
public class EditSaveBean {
    private String title;
    private String content;
    private String time;
    private String list_path;
    private String path_list;
    private String list_aids;
    private String aids_list;
    private String pid;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getList_path() {
        return list_path;
    }

    public void setList_path(String list_path) {
        this.list_path = list_path;
    }

    public String getPath_list() {
        return path_list;
    }

    public void setPath_list(String path_list) {
        this.path_list = path_list;
    }

    public String getList_aids() {
        return list_aids;
    }

    public void setList_aids(String list_aids) {
        this.list_aids = list_aids;
    }

    public String getAids_list() {
        return aids_list;
    }

    public void setAids_list(String aids_list) {
        this.aids_list = aids_list;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
