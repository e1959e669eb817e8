// Stand-in for photopicker's SelectModel (pick one photo or several): only the members this app calls.
package com.foamtrace.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
