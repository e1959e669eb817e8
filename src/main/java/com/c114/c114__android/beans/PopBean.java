/*
 * Holds a title and an image reference as Strings with no defaults: both read null until their
 * setters are called, and nothing is validated.
 */
package com.c114.c114__android.beans;

/** An entry of a pop-up menu: title and image. */
public class PopBean {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
