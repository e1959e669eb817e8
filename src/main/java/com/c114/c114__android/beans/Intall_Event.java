/*
 * Carries one boolean that is public and also reachable through its getter and setter.
 */
package com.c114.c114__android.beans;

public class Intall_Event {
    public boolean inatll;

    public Intall_Event(boolean inatll) {
        this.inatll = inatll;
    }

    public boolean isInatll() {
        return inatll;
    }

    public void setInatll(boolean inatll) {
        this.inatll = inatll;
    }
}
