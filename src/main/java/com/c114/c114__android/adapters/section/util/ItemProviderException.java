/*
 * Unchecked exception carrying a message; as a NullPointerException subtype, handlers for that
 * type also catch it.
 */
package com.c114.c114__android.adapters.section.util;

public class ItemProviderException extends NullPointerException {

    public ItemProviderException(String s) {
        super(s);
    }
}
