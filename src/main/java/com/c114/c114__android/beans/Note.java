package com.c114.c114__android.beans;

/**  */
public class Note {
}
