/*
 * Passes its context and panel straight to FaceRecyclerView and adds nothing, so it shows the same
 * seven-column grid.
 */
package com.c114.c114__android.emoji;

import android.content.Context;

import com.c114.c114__android.face.FacePanelView;
import com.c114.c114__android.face.FaceRecyclerView;

/** The smiley panel's grid of the app's smileys. */
public class EmojiRecyclerView extends FaceRecyclerView {

    public EmojiRecyclerView(Context context, FacePanelView panel) {
        super(context, panel);
    }
}
