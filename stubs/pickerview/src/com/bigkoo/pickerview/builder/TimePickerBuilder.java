// Stand-in for Android-PickerView's TimePickerBuilder (configures a date/time picker dialog): only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }

    public TimePickerBuilder setGravity(int gravity) { options.gravity = gravity; return this; }

    public TimePickerBuilder setCancelText(String text) { options.textContentCancel = text; return this; }

    public TimePickerBuilder setSubmitText(String text) { options.textContentConfirm = text; return this; }

    public TimePickerBuilder setTitleText(String text) { options.textContentTitle = text; return this; }

    public TimePickerBuilder setContentTextSize(int sp) { options.textSizeContent = sp; return this; }

    public TimePickerBuilder setTitleSize(int sp) { options.textSizeTitle = sp; return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }

    public TimePickerBuilder isCyclic(boolean cyclic) { options.cyclic = cyclic; return this; }

    public TimePickerBuilder setTitleBgColor(int color) { options.bgColorTitle = color; return this; }

    public TimePickerBuilder setTitleColor(int color) { options.textColorTitle = color; return this; }

    public TimePickerBuilder setSubmitColor(int color) { options.textColorConfirm = color; return this; }

    public TimePickerBuilder setCancelColor(int color) { options.textColorCancel = color; return this; }

    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }

    public TimePickerView build() {
        return new TimePickerView(context, options);
    }
}
