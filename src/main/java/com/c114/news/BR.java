/*
 * Assigns bindable property names small integer ids, starting at 0.
 */
package com.c114.news;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}
