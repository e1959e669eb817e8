/*
 * Declares an empty public class with no fields or methods.
 */
package com.c114.c114__android.ui;

public class SlidingButtonView {
}
