// Stand-in for BaseRecyclerAdapter's AnimationType (how rows appear the first time): only the members this app calls.
package com.github.library.animation;

public enum AnimationType {
    /** Rows fade in. */
    ALPHA
}
