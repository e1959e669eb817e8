/*
 * Generic class declaration with type parameter T and no members.
 */
package com.c114.c114__android.untils;

public class NetUntills<T> {
}
