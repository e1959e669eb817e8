/*
 * Emoji panel bound to one EditText: it routes the face panel's clicks to InputHelper to insert a
 * chosen Emojicon or delete backward, hides the soft keyboard on request, and supplies an
 * EmojiRecyclerView as the panel's grid.
 */
package com.c114.common.weight.customview.emoji;

import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.c114.common.weight.customview.emoji.face.FacePanelView;
import com.c114.common.weight.customview.emoji.face.FaceRecyclerView;

public class EmojiView extends FacePanelView {

    private EditText mEditText;

    public EmojiView(Context context, EditText editText) {
        super(context);
        mEditText = editText;
        // mEditText is assigned before the listener is installed, and each callback reads the
        // field when the event fires.
        setListener(new FacePanelListener() {
            @Override
            public void onFaceClick(Emojicon emojicon) {
                InputHelper.input2OSC(mEditText, emojicon);
            }

            @Override
            public void onDeleteClick() {
                InputHelper.backspace(mEditText);
            }

            @Override
            public void hideSoftKeyboard() {
                KeyboardUtils.hideSoftInput(mEditText);
            }
        });
    }

    @Override
    protected FaceRecyclerView createRecyclerView() {
        return new EmojiRecyclerView(getContext(), this);
    }
}
