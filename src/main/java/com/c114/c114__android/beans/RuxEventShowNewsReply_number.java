/*
 * An immutable event object: its one String is fixed in the constructor and only read afterward.
 */
package com.c114.c114__android.beans;

/** Bus event: a comment was added to the article shown, so its count should be read again. */
public class RuxEventShowNewsReply_number {
    /**
     * final with no setter, so once the event is built the value cannot change, and every reader
     * sees the same text, including null if null was passed in.
     */
    private final String number;

    public RuxEventShowNewsReply_number(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
