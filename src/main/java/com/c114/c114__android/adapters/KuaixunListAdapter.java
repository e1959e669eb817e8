package com.c114.c114__android.adapters;

/** The news flash list's adapter; the news home tab keeps a place for one (the flash shows in its ticker). */
public class KuaixunListAdapter {
}
