/*
 * Two int constants, 0 and 1, usable as compile-time switch labels.
 */
package com.c114.mine;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}
