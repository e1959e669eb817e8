/*
 * Defines four public string constants for callers to compare against; the class has no state or
 * methods.
 */
package com.c114.c114__android.beans;

public class ShowBtnnum {

    public final static  String SHOWTWO="two";
    public final static  String SHOWTREE="tree";
    public final static  String HIDDENTWO="hiddentwo";
    public final static  String HIDDENTHREE="hiddenthree";
}
