/*
 * Integer codes for event types, numbered consecutively from 97 to 104, so each one is distinct
 * and code can switch on them.
 */
package com.c114.common.util.version.v.eventbus;

public class AllenEventType {
    public static final int SHOW_VERSION_DIALOG = 97;
    public static final int START_DOWNLOAD_APK = 98;
    public static final int REQUEST_PERMISSION = 99;
    public static final int UPDATE_DOWNLOADING_PROGRESS = 100;
    public static final int DOWNLOAD_COMPLETE = 101;
    public static final int CLOSE_DOWNLOADING_ACTIVITY = 102;
    public static final int STOP_SERVICE = 103;
    public static final int CLOSE = 104;
}
