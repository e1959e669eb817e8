/*
 * Immutable event pairing a user id with a follow flag, both fixed at construction.
 */
package com.c114.c114__android.beans;

/** Bus event: the user followed (care) or stopped following the user uid. */
public class CareDele {
    /**
     * May be null if the sender passed null; nothing here checks it.
     */
    private final String uid;
    private final boolean care;

    public CareDele(String uid, boolean care) {
        this.uid = uid;
        this.care = care;
    }

    public String getUid() {
        return uid;
    }

    public boolean isCare() {
        return care;
    }
}
