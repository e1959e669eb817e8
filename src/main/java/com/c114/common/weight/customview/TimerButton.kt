/** Button for a verification code: once started it counts the seconds down, disabled, then shows its text again. */
package com.c114.common.weight.customview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class TimerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private var afterText: CharSequence = text
    private var duration = 60 * 1000
    private var timer: CountDownTimer? = null

    /** [text] shows after a countdown ends; [millis] is the length of a countdown. */
    fun init(text: String, millis: Int) {
        afterText = text
        duration = millis
    }

    fun startTimer() {
        timer?.cancel()
        isEnabled = false
        timer = object : CountDownTimer(duration.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                text = afterText
                isEnabled = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
