package com.c114.c114__android.beans;

/** The forum's answer to unbinding WeChat. */
public class SuccessBean {
}
