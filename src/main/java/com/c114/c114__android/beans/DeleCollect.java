/*
 * Carries a boxed Boolean flag and a type string, set by the constructor and changeable through
 * setters.
 */
package com.c114.c114__android.beans;

/**
 * 用于首页的删除收藏的时候 进行回调
 */
public class DeleCollect {
    /**
     * Boxed, so it can hold null; unboxing a null getDele() result in a boolean context throws
     * NullPointerException.
     */
    private Boolean dele;
    private String type;

    public DeleCollect(Boolean dele, String type) {
        this.dele = dele;
        this.type = type;
    }

    public Boolean getDele() {
        return dele;
    }

    public String getType() {
        return type;
    }

    public void setDele(Boolean dele) {
        this.dele = dele;
    }

    public void setType(String type) {
        this.type = type;
    }
}
