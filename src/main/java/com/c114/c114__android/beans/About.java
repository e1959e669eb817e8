package com.c114.c114__android.beans;

/** The tweet publisher's "about" share (OSChina style). */
public class About {
    public static class Share {
    }
}
