/*
 * Maps each built-in smiley image resource to two bracketed text tokens: a local label, and a
 * remote numbered code such as "[1]". Callers can turn a rule into an Emojicon by type, label,
 * resource id or value. Every lookup scans values() in declaration order, returns the first match,
 * and builds a new Emojicon each time. getMapAll lazily builds one shared map from both tokens to
 * the resource id, so text in either form resolves to the same image.
 */
package com.c114.c114__android.emoji;

import com.c114.common.weight.customview.emoji.Emojicon;

import com.c114.c114__android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示规则
 */
public enum DisplayRules {

    /**
     * Every constant has type 0 and value 1, so getAllByType(0) yields all 35 entries and
     * getEmojiFromValue(1) always returns this first one.
     */
    KJEMOJI0(0, 1, R.mipmap.smiley_1, "[微笑]", "[1]"),
    KJEMOJI1(0, 1, R.mipmap.smiley_2, "[撇嘴]", "[2]"),
    KJEMOJI2(0, 1, R.mipmap.smiley_3, "[色]", "[3]"),
    KJEMOJI3(0, 1, R.mipmap.smiley_4, "[得意]", "[4]"),
    KJEMOJI4(0, 1, R.mipmap.smiley_5, "[大哭]", "[5]"),
    KJEMOJI5(0, 1, R.mipmap.smiley_6, "[害羞]", "[6]"),
    KJEMOJI6(0, 1, R.mipmap.smiley_7, "[发怒]", "[7]"),
    KJEMOJI7(0, 1, R.mipmap.smiley_8, "[调皮]", "[8]"),
    KJEMOJI8(0, 1, R.mipmap.smiley_9, "[呲牙]", "[9]"),
    KJEMOJI9(0, 1, R.mipmap.smiley_10, "[惊讶]", "[10]"),
    KJEMOJI10(0, 1, R.mipmap.smiley_11, "[冷汗]", "[11]"),
    KJEMOJI11(0, 1, R.mipmap.smiley_12, "[偷笑]", "[12]"),
    KJEMOJI12(0, 1, R.mipmap.smiley_13, "[疑问]", "[13]"),
    KJEMOJI13(0, 1, R.mipmap.smiley_14, "[嘘]", "[14]"),
    KJEMOJI14(0, 1, R.mipmap.smiley_15, "[再见]", "[15]"),
    KJEMOJI15(0, 1, R.mipmap.smiley_16, "[擦汗]", "[16]"),
    KJEMOJI16(0, 1, R.mipmap.smiley_17, "[鼓掌]", "[17]"),
    KJEMOJI17(0, 1, R.mipmap.smiley_18, "[鲜花]", "[18]"),
    KJEMOJI18(0, 1, R.mipmap.smiley_19, "[爱心]", "[19]"),
    KJEMOJI19(0, 1, R.mipmap.smiley_20, "[太阳]", "[20]"),
    KJEMOJI20(0, 1, R.mipmap.smiley_21, "[拥抱]", "[21]"),
    KJEMOJI21(0, 1, R.mipmap.smiley_22, "[强]", "[22]"),
    KJEMOJI22(0, 1, R.mipmap.smiley_23, "[菜]", "[23]"),
    KJEMOJI23(0, 1, R.mipmap.smiley_24, "[握手]", "[24]"),
    KJEMOJI24(0, 1, R.mipmap.smiley_25, "[佩服]", "[25]"),
    KJEMOJI25(0, 1, R.mipmap.smiley_26, "[笑哭]", "[26]"),
    KJEMOJI26(0, 1, R.mipmap.smiley_27, "[捂脸]", "[27]"),
    KJEMOJI27(0, 1, R.mipmap.smiley_28, "[邪笑]", "[28]"),
    KJEMOJI28(0, 1, R.mipmap.smiley_29, "[机智]", "[29]"),
    KJEMOJI29(0, 1, R.mipmap.smiley_30, "[耶]", "[30]"),
    KJEMOJI30(0, 1, R.mipmap.smiley_31, "[翻眼]", "[31]"),
    KJEMOJI31(0, 1, R.mipmap.smiley_32, "[肌肉]", "[32]"),
    /**
     * This label, and "[握手]" on the next line, repeat earlier labels. getEmojiFromName stops at
     * the earlier entry, but the later put in getMapAll leaves the label pointing at this entry's
     * image.
     */
    KJEMOJI32(0, 1, R.mipmap.smiley_33, "[佩服]", "[33]"),
    KJEMOJI33(0, 1, R.mipmap.smiley_34, "[握手]", "[34]"),
    KJEMOJI34(0, 1, R.mipmap.smiley_35, "[饥肉]", "[35]");

    private int type;
    private int value;
    private int resId;
    /**
     * Not final, because setRemote can replace it at run time.
     */
    private String remote;

    private DisplayRules(int type, int value, int resId, String emojiStr, String remote) {
        this.type = type;
        this.emojiStr = emojiStr;
        this.value = value;
        this.resId = resId;
        this.remote = remote;
    }

    private String emojiStr;//用来显示本地的 本地文字

    /**
     * Null until the first getMapAll call, then reused; holds both tokens of every rule, with
     * repeated labels collapsed into one key.
     */
    private static Map<String, Integer> sEmojiMap;

    /**
     * Returns a new list in declaration order, sized for all constants; a type no rule has gives
     * an empty list, never null.
     */
    public static List<Emojicon> getAllByType(int type) {
        //查询type类型的数据
        List<Emojicon> emojicons = new ArrayList<>(values().length);
        for (DisplayRules rule : values()) {
            if (rule.getType() == type) {
                //赋值给emojicons
                emojicons.add(getEmojiFromEnum(rule));
            }
        }
        return emojicons;
    }

    /**
     * The single place where a rule becomes an Emojicon, passing resId, value, label and remote in
     * that order.
     */
    private static Emojicon getEmojiFromEnum(DisplayRules rule) {
        //从枚举类型中取对象
        return new Emojicon(rule.getResId(), rule.getValue(), rule.getEmojiStr(), rule.getRemote());
    }

    //本地表情名字取对象Emojicon
    public static Emojicon getEmojiFromName(String name) {
        //从枚举类型中取对象
        for (DisplayRules rule : DisplayRules.values()) {
            // A null name never equals a label, so it falls through and returns null.
            if (rule.getEmojiStr().equals(name)) {
                return getEmojiFromEnum(rule);
            }
        }
        return null;
    }

    public static Emojicon getEmojiFromRes(int resId) {
        for (DisplayRules rule : DisplayRules.values()) {
            // Each constant names a different mipmap, so at most one rule can match a given id.
            if (rule.getResId() == resId) {
                return getEmojiFromEnum(rule);
            }
        }
        return null;
    }


    public static Emojicon getEmojiFromValue(int value) {
        for (DisplayRules rule : DisplayRules.values())
            if (rule.getValue() == value)
                return getEmojiFromEnum(rule);
        return null;
    }

    public static Map<String, Integer> getMapAll() {
        // The map is built only once, so a setRemote call made after the first build does not
        // change its keys.
        if (sEmojiMap == null) {
            sEmojiMap = new HashMap<>();
            for (DisplayRules rule : DisplayRules.values()) {
                sEmojiMap.put(rule.getEmojiStr(), rule.getResId());
                // The remote code gets the same image id as the local label, so stored text in
                // either form renders the same smiley.
                sEmojiMap.put(rule.getRemote(), rule.getResId());
            }
        }

        return sEmojiMap;
    }

    public String getEmojiStr() {
        return emojiStr;
    }

    public String getRemote() {
        return remote;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    /**
     * An enum constant is a single shared instance, so this changes the remote token for every
     * caller. getEmojiFromEnum sees the new value at once; an already built map does not.
     */
    public void setRemote(String remote) {
        this.remote = remote;
    }
}
