// Stand-in for Android-PickerView's options (what TimePickerBuilder collects for TimePickerView): only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.graphics.Color;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, true, true, true};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;
    public boolean cyclic, cancelable = true, isDialog;
    public int gravity = Gravity.CENTER;
    public String textContentCancel = "Cancel", textContentConfirm = "OK", textContentTitle = "";
    public int textSizeContent = 18, textSizeTitle = 18;
    public int bgColorTitle = Color.LTGRAY, textColorTitle = Color.BLACK;
    public int textColorConfirm = Color.BLUE, textColorCancel = Color.BLUE;
}
