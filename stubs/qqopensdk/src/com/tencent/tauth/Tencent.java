// Stand-in for the QQ open SDK's Tencent entry point: the QQ service is not part of this build; only the members this app calls.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    /** Whether the user has agreed that the SDK may collect device data. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
