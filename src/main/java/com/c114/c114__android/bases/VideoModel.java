/*
 * Declares an empty class with no fields or methods.
 */
package com.c114.c114__android.bases;

public class VideoModel {
}
