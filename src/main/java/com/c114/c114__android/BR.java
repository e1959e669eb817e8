/*
 * Ids match the names in DataBinderMapperImpl's lookup of binding variables.
 */
package com.c114.c114__android;

/**
 * Binding variable IDs. 0 means every variable at once; click is activity_welcome's variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}
