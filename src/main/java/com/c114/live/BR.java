/*
 * Ids matched against change notices; _all (0) stands for a change to any property.
 */
package com.c114.live;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}
