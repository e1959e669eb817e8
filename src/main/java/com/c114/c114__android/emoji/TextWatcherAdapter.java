/*
 * All three callbacks are empty, so an anonymous subclass passed to addTextChangedListener can
 * override, for example, only afterTextChanged and ignore the other two.
 */
package com.c114.c114__android.emoji;

import android.text.Editable;
import android.text.TextWatcher;

/** A text watcher whose three calls do nothing, to override only those needed. */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
