/*
 * Attaches a text watcher to each given field. On every edit it checks whether all the fields are
 * non-empty, enables or disables the button to match, and forwards the same result to the static
 * listener.
 */
package com.c114.c114__android.untils.WorksSizeCheckUtil;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.c114.common.weight.customview.interfaces.IEditTextChangeListener;

/**
 * Watches a form's fields and tells the listener set last whether all of them are filled, so the
 * form's button can be enabled.
 */
public class WorksSizeCheckUtil {
    /**
     * Static, so one listener serves every watcher in the app, and setting a new one replaces the
     * old one for all forms.
     */
    private static IEditTextChangeListener mChangeListener;

    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /** Watches the fields that the button needs. */
    public static class textChangeListener {
        private final Button button;
        private EditText[] editTexts;

        public textChangeListener(Button button) {
            this.button = button;
        }

        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The button changes only after an edit, so it keeps the state the layout
                        // gave it until the first edit.
                        boolean filled = checkAllEdit();
                        button.setEnabled(filled);
                        if (mChangeListener != null) mChangeListener.textChange(filled);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
            return this;
        }

        private boolean checkAllEdit() {
            for (EditText editText : editTexts) {
                // Spaces count as filled. Fields "a" and "" give false, and an empty list of
                // fields gives true.
                if (editText.getText() == null || editText.getText().length() == 0) return false;
            }
            return true;
        }
    }
}
