/*
 * Carries one int fixed at construction; there is no setter, so a posted event keeps its value in
 * transit.
 */
package com.c114.c114__android.beans;

/** Bus event: hide a tab's red dot (100: the care tab was read). */
public class Hidemsg {
    private final int msg;

    public Hidemsg(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
