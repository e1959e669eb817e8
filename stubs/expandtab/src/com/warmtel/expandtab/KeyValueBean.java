// Stand-in for expandtab's KeyValueBean (one entry of a pop-up list: a key and the text shown): only the members this app calls.
package com.warmtel.expandtab;

public class KeyValueBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
