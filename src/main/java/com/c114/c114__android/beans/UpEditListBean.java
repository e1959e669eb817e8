/*
 * Carries one flag fixed at construction; because the field is final, an event's value never
 * changes afterwards.
 */
package com.c114.c114__android.beans;

/** Bus event: the drafts changed, so their list should be read again. */
public class UpEditListBean {
    private final boolean up;

    public UpEditListBean(boolean up) {
        this.up = up;
    }

    public boolean isUp() {
        return up;
    }
}
