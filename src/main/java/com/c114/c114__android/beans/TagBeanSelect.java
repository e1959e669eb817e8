/*
 * Holds a tag name, a modeImg value and an isred flag behind plain getters and setters.
 */
package com.c114.c114__android.beans;

public class TagBeanSelect {
    /**
     * Boxed, so it is null until set; unboxing getModeImg into a boolean at that point throws
     * NullPointerException.
     */
    private Boolean modeImg;
    private String tagName;
    private boolean isred;

    public Boolean getModeImg() {
        return modeImg;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isred() {
        return isred;
    }

    public void setIsred(boolean isred) {
        this.isred = isred;
    }

    public void setModeImg(Boolean modeImg) {
        this.modeImg = modeImg;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
