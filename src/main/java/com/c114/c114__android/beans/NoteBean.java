/*
 * Holds a content string and two string lists, listaid and listpath; nothing here checks that the
 * two lists match in length.
 */
package com.c114.c114__android.beans;

import java.util.List;

/**
 * 回答时候的内容
 */

public class NoteBean {
    private String content;
    /**
     * Null until set; the getters return the stored list reference, not a copy.
     */
    private List<String> listaid;
    private List<String> listpath;

    public String getContent() {
        return content;
    }

    public List<String> getListaid() {
        return listaid;
    }

    public List<String> getListpath() {
        return listpath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setListaid(List<String> listaid) {
        this.listaid = listaid;
    }

    public void setListpath(List<String> listpath) {
        this.listpath = listpath;
    }
}
