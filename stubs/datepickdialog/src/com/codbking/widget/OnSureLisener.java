// Stand-in for PickTime's OnSureLisener (told the picked date on OK): only the members this app calls.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
