/*
 * Immutable event carrying one flag fixed at construction.
 */
package com.c114.c114__android.beans;

/** Bus event: the user's avatar changed (true) or was dropped, so it should be shown again. */
public class AgainLoadUserImage {
    private final boolean load;

    public AgainLoadUserImage(boolean load) {
        this.load = load;
    }

    public boolean isLoad() {
        return load;
    }
}
