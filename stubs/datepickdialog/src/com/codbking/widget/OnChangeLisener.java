// Stand-in for PickTime's OnChangeLisener (told the date while the wheels turn): only the members this app calls.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
