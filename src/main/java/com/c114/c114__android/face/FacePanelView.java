/*
 * Builds its grid and delete key on the first openPanel and shows or hides itself through its
 * visibility. Grid taps reach onFaceClick, which forwards them to the listener, and the delete key
 * calls onDeleteClick. Set the listener before opening: with a null listener, taps and the
 * keyboard hide do nothing.
 */
package com.c114.c114__android.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.c114.c114__android.R;
import com.c114.common.weight.customview.emoji.Emojicon;

/**
 * The smiley panel under a text field: a grid of smileys and a delete key. Opening it hides the
 * keyboard; the listener gets the smileys and the deletes.
 */
public class FacePanelView extends LinearLayout {

    public interface FacePanelListener {
        void onFaceClick(Emojicon emojicon);

        void onDeleteClick();

        void hideSoftKeyboard();
    }

    private FacePanelListener listener;
    private FaceRecyclerView recyclerView;

    public FacePanelView(Context context) {
        this(context, null);
    }

    public FacePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The panel starts hidden, and only openPanel makes it visible.
        setVisibility(GONE);
    }

    public void setListener(FacePanelListener listener) {
        this.listener = listener;
    }

    /** The grid the panel shows. */
    protected FaceRecyclerView createRecyclerView() {
        // A subclass may override this to return a different FaceRecyclerView, such as an
        // EmojiRecyclerView. It is called once, from the first openPanel.
        return new FaceRecyclerView(getContext(), this);
    }

    public void onFaceClick(Emojicon emojicon) {
        if (listener != null) listener.onFaceClick(emojicon);
    }

    public void openPanel() {
        // The null check builds the children once, and later opens reuse them, so opening the
        // panel repeatedly never adds duplicate children.
        if (recyclerView == null) {
            recyclerView = createRecyclerView();
            // The grid is 200 dp high, converted to pixels: at density 3 that is 600 px, cast down
            // to an int.
            addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (200 * getResources().getDisplayMetrics().density)));
            ImageView delete = new ImageView(getContext());
            delete.setImageResource(R.mipmap.old_ic_delete);
            // The 8 dp padding, 24 px at density 3, enlarges the delete key and so its clickable
            // area.
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            delete.setPadding(pad, pad, pad, pad);
            delete.setOnClickListener(v -> {
                if (listener != null) listener.onDeleteClick();
            });
            LayoutParams deleteParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            deleteParams.gravity = Gravity.END;
            addView(delete, deleteParams);
        }
        // Asks the listener to hide the keyboard before the panel is made visible, on every open,
        // not only the first.
        if (listener != null) listener.hideSoftKeyboard();
        setVisibility(VISIBLE);
    }

    public void hidePanel() {
        setVisibility(GONE);
    }

    public boolean isShow() {
        return getVisibility() == View.VISIBLE;
    }
}
