package com.c114.c114__android.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The "send code" button: after a tap it counts the seconds down, off, then offers the text set by init. */
public class TimerButton extends AppCompatButton {
    private String afterText = "重新获取";
    private long millis = 60 * 1000;
    private CountDownTimer timer;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text after the count-down, and how long it lasts. */
    public void init(String afterText, long millis) {
        this.afterText = afterText;
        this.millis = millis;
    }

    public void startTimer() {
        if (timer != null) timer.cancel();
        setEnabled(false);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText(afterText);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) timer.cancel();
        super.onDetachedFromWindow();
    }
}
