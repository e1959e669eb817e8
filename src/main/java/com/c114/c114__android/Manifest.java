/*
 * Declares the MIPUSH_RECEIVE permission name under the app's package.
 */
package com.c114.c114__android;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String MIPUSH_RECEIVE = "com.c114.c114__android.permission.MIPUSH_RECEIVE";
    }
}
