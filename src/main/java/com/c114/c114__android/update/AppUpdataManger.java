package com.c114.c114__android.update;

/** The in-app update dialog's manager; UpdateManager keeps a place for one. */
public class AppUpdataManger {
}
