package com.c114.c114__android.beans;

/** The forum's answer to an edit (editaction1). */
public class BackInfoBean {
}
