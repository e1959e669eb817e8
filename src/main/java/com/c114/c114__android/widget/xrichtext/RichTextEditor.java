/*
 * Keeps a vertical LinearLayout of EditTexts and ImageViews inside a ScrollView. Each picture's
 * path is stored as its ImageView's tag; buildEditData reads it back from there, and the listeners
 * receive that same path. insertImage places a picture by looking up the focused field among the
 * layout's direct children.
 */
package com.c114.c114__android.widget.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The post editor: a column of text fields and pictures. A tap on a picture reports it, a long
 * press deletes it; buildEditData gives the column back as texts and picture paths.
 */
public class RichTextEditor extends ScrollView {

    public interface OnRtImageClickListener {
        void onRtImageClick(String imagePath);
    }

    public interface OnRtImageDeleteListener {
        void onRtImageDelete(String imagePath);
    }

    /** One piece of the post: a text (inputStr) or a picture (imagePath). */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    private final LinearLayout allLayout;
    private OnRtImageClickListener imageClickListener;
    private OnRtImageDeleteListener imageDeleteListener;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The editor starts with one empty field, so there is always somewhere to type.
        addEditTextAtIndex(0, "");
    }

    public void setOnRtImageClickListener(OnRtImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public void setOnRtImageDeleteListener(OnRtImageDeleteListener listener) {
        this.imageDeleteListener = listener;
    }

    public int getLastIndex() {
        // Returns the child count, which is the index just past the last piece.
        return allLayout.getChildCount();
    }

    public void clearAllLayout() {
        // This also removes the starting field; the editor has no field until the caller adds one.
        allLayout.removeAllViews();
    }

    public void addEditTextAtIndex(int index, CharSequence text) {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setText(text);
        // The index is capped at the child count: index 10 with 3 children appends at 3.
        allLayout.addView(editText, Math.min(index, allLayout.getChildCount()),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void addImageViewAtIndex(int index, final String imagePath) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setTag(imagePath);
        Glide.with(getContext()).load(imagePath).into(imageView);
        imageView.setOnClickListener(v -> {
            if (imageClickListener != null) imageClickListener.onRtImageClick(imagePath);
        });
        imageView.setOnLongClickListener(v -> {
            // Only the picture is removed; the fields around it stay, so two text fields can end
            // up next to each other.
            allLayout.removeView(v);
            if (imageDeleteListener != null) imageDeleteListener.onRtImageDelete(imagePath);
            return true;
        });
        allLayout.addView(imageView, Math.min(index, allLayout.getChildCount()),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Puts the picture after the focused field, followed by a new field to write on. */
    public void insertImage(String imagePath, int width) {
        View focused = allLayout.findFocus();
        // With children [text0, pic1, text2] and focus in text0, index is 1. The new picture goes
        // at 1 and a new field at 2, both before pic1.
        int index = focused == null ? allLayout.getChildCount() : allLayout.indexOfChild(focused) + 1;
        // indexOfChild gives -1 when the focused view is not a direct child, which makes index 0;
        // the picture then goes at the end instead.
        if (index <= 0) index = allLayout.getChildCount();
        addImageViewAtIndex(index, imagePath);
        addEditTextAtIndex(index + 1, "");
    }

    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        // Produces one entry per child, in screen order. Empty fields give an empty inputStr and
        // are not skipped, and a child of any other type gives an entry with both fields null.
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else if (child instanceof ImageView) {
                // The tag was set to the path in addImageViewAtIndex.
                data.imagePath = (String) child.getTag();
            }
            list.add(data);
        }
        return list;
    }
}
