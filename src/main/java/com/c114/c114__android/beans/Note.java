package com.c114.c114__android.beans;

/** A note of the old note list. */
public class Note {
}
