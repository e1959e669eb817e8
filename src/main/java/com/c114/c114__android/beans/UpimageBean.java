package com.c114.c114__android.beans;

/** The answer to an image upload (signatures only). */
public class UpimageBean {
}
