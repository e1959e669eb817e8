/*
 * An emoji face panel tied to one EditText. A tapped face is inserted into the field through
 * InputHelper, the delete key backspaces it, and a hide request closes the soft keyboard for that
 * field. The panel's grid is an EmojiRecyclerView that is given this panel.
 */
package com.c114.c114__android.emoji;

import com.c114.common.weight.customview.emoji.InputHelper;

import com.c114.common.weight.customview.emoji.Emojicon;

import android.content.Context;
import android.widget.EditText;

import com.c114.c114__android.face.FacePanelView;
import com.c114.c114__android.face.FaceRecyclerView;
import com.c114.c114__android.tools.TDevice;

public class EmojiView extends FacePanelView{

    /**
     * The field that every listener callback writes to or acts on; it is set once, in the
     * constructor.
     */
    private EditText mEditText;

    public EmojiView(Context context, final EditText et) {
        super(context);

        mEditText = et;

        setListener(new FacePanelView.FacePanelListener() {
            @Override
            public void onFaceClick(Emojicon emoji) {
                InputHelper.input2OSC(mEditText, emoji);
            }

            @Override
            public void onDeleteClick() {
                InputHelper.backspace(mEditText);
            }

            @Override
            public void hideSoftKeyboard() {
                TDevice.hideSoftKeyboard(mEditText);
            }
        });
    }

    @Override
    protected FaceRecyclerView createRecyclerView() {
        return new EmojiRecyclerView(getContext(), this);
    }
}
