// Stand-in for PickTime's DatePickDialog (a dialog with year / month / day wheels and OK / cancel): only the members this app calls.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Starts at today; the year wheel spans the year limit before and after this year. The message
 * line shows the date in the message format; OK reports the date (at 00:00) and closes.
 */
public class DatePickDialog extends Dialog {
    private final Calendar calendar = Calendar.getInstance();
    private int yearLimit = 10;
    private CharSequence title = "";
    private String messageFormat = "yyyy-MM-dd";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private TextView message;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** Only year / month / day wheels exist here. */
    public void setType(DateType type) {
    }

    public void setMessageFormat(String format) {
        messageFormat = format;
    }

    public void setOnChangeLisener(OnChangeLisener listener) {
        onChangeLisener = listener;
    }

    public void setOnSureLisener(OnSureLisener listener) {
        onSureLisener = listener;
    }

    @Override
    public void show() {
        if (year == null) build();
        super.show();
    }

    private void build() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(18);
        root.addView(titleView);
        message = new TextView(context);
        message.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(message);

        int thisYear = calendar.get(Calendar.YEAR);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, thisYear - yearLimit, thisYear + yearLimit, thisYear);
        month = wheel(wheels, 1, 12, calendar.get(Calendar.MONTH) + 1);
        day = wheel(wheels, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context, null, android.R.attr.borderlessButtonStyle);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(context, null, android.R.attr.borderlessButtonStyle);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            if (onSureLisener != null) onSureLisener.onSure(date());
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        setContentView(root);
        showMessage();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> onWheelChanged());
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void onWheelChanged() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
        showMessage();
        if (onChangeLisener != null) onChangeLisener.onChanged(date());
    }

    private void showMessage() {
        message.setText(new SimpleDateFormat(messageFormat, Locale.getDefault()).format(date()));
    }

    private Date date() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year.getValue(), month.getValue() - 1, day.getValue());
        return picked.getTime();
    }
}
