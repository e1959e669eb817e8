/*
 * An immutable holder of one int; the index is not range-checked here, so receivers must check it
 * against their own tab count.
 */
package com.c114.c114__android.beans;

/** Bus event: the video page should turn to the tab of this index. */
public class MoveNumber_video {
    private final int index;

    public MoveNumber_video(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
