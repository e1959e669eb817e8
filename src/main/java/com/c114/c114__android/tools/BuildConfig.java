package com.c114.c114__android.tools;

public class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
