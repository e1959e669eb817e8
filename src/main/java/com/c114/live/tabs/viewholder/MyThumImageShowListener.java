/*
 * Single-method callback: implementers receive one boolean through showThumImage.
 */
package com.c114.live.tabs.viewholder;

public interface MyThumImageShowListener {
    public void showThumImage(boolean dianzan);
}
