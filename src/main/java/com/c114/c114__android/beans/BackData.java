/*
 * Wraps a list of DataB entries that starts empty, so getData returns null only after
 * setData(null) is called.
 */
package com.c114.c114__android.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回的值
 */
public class BackData {
    private List<DataB> data = new ArrayList<>();

    public List<DataB> getData() {
        return data;
    }

    public void setData(List<DataB> data) {
        this.data = data;
    }
}
