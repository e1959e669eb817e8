package com.c114.c114__android.emoji;

/** A smiley: its picture, its number, its name ("[微笑]") and the code the forum takes ("[1]"). */
public class Emojicon {
    private final int resId;
    private final int value;
    private final String emojiStr;
    private final String remote;

    public Emojicon(int resId, int value, String emojiStr, String remote) {
        this.resId = resId;
        this.value = value;
        this.emojiStr = emojiStr;
        this.remote = remote;
    }

    public int getResId() {
        return resId;
    }

    public int getValue() {
        return value;
    }

    public String getEmojiStr() {
        return emojiStr;
    }

    public String getRemote() {
        return remote;
    }
}
