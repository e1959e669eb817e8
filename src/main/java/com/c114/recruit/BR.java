/*
 * Holds the module's only binding id, which the mapper's InnerBrLookup names "_all".
 */
package com.c114.recruit;

/**
 * Binding variable IDs. 0 means every variable at once.
 */
public class BR {
  public static final int _all = 0;
}
