package com.c114.c114__android.emoji;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/** Typing smileys: a smiley goes in as the forum's code, shown as its picture; and a backspace. */
public class InputHelper {

    public static void input2OSC(EditText editText, Emojicon emojicon) {
        if (editText == null || emojicon == null) return;
        SpannableString code = new SpannableString(emojicon.getRemote());
        Drawable drawable = ContextCompat.getDrawable(editText.getContext(), emojicon.getResId());
        if (drawable != null) {
            int size = (int) (editText.getTextSize() * 1.2f);
            drawable.setBounds(0, 0, size, size);
            code.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), code, 0, code.length());
    }

    public static void backspace(EditText editText) {
        if (editText == null) return;
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
