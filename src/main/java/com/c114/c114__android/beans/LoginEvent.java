/*
 * An immutable event with one boolean set in the constructor, which receivers read through
 * getLogin.
 */
package com.c114.c114__android.beans;

/** Bus event: the user logged in (true) or out (false). */
public class LoginEvent {
    private final boolean login;

    public LoginEvent(boolean login) {
        this.login = login;
    }

    public boolean getLogin() {
        return login;
    }
}
