/*
 * Fixed table of 35 smiley images, each tied to a bracketed display name and a bracketed numeric
 * code, with static lookups that wrap a matching constant in a new Emojicon. The finders scan
 * values() in declaration order and return the first match or null. getMapAll builds a shared
 * lookup from both names and codes to drawable ids. Every constant has type 0 and value 1.
 */
package com.c114.common.weight.customview.emoji;

import com.c114.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum DisplayRules {

    KJEMOJI0(0, 1, R.mipmap.smiley_1,"[微笑]","[1]"),
    KJEMOJI1(0, 1, R.mipmap.smiley_2,"[撇嘴]","[2]"),
    KJEMOJI2(0, 1, R.mipmap.smiley_3,"[色]","[3]"),
    KJEMOJI3(0, 1, R.mipmap.smiley_4,"[得意]","[4]"),
    KJEMOJI4(0, 1, R.mipmap.smiley_5,"[大哭]","[5]"),
    KJEMOJI5(0, 1, R.mipmap.smiley_6,"[害羞]","[6]"),
    KJEMOJI6(0, 1, R.mipmap.smiley_7,"[发怒]","[7]"),
    KJEMOJI7(0, 1, R.mipmap.smiley_8,"[调皮]","[8]"),
    KJEMOJI8(0, 1, R.mipmap.smiley_9,"[呲牙]","[9]"),
    KJEMOJI9(0, 1, R.mipmap.smiley_10,"[惊讶]","[10]"),
    KJEMOJI10(0, 1, R.mipmap.smiley_11,"[冷汗]","[11]"),
    KJEMOJI11(0, 1, R.mipmap.smiley_12,"[偷笑]","[12]"),
    KJEMOJI12(0, 1, R.mipmap.smiley_13,"[疑问]","[13]"),
    KJEMOJI13(0, 1, R.mipmap.smiley_14,"[嘘]","[14]"),
    KJEMOJI14(0, 1, R.mipmap.smiley_15,"[再见]","[15]"),
    KJEMOJI15(0, 1, R.mipmap.smiley_16,"[擦汗]","[16]"),
    KJEMOJI16(0, 1, R.mipmap.smiley_17,"[鼓掌]","[17]"),
    KJEMOJI17(0, 1, R.mipmap.smiley_18,"[鲜花]","[18]"),
    KJEMOJI18(0, 1, R.mipmap.smiley_19,"[爱心]","[19]"),
    KJEMOJI19(0, 1, R.mipmap.smiley_20,"[太阳]","[20]"),
    KJEMOJI20(0, 1, R.mipmap.smiley_21,"[拥抱]","[21]"),
    KJEMOJI21(0, 1, R.mipmap.smiley_22,"[强]","[22]"),
    KJEMOJI22(0, 1, R.mipmap.smiley_23,"[菜]","[23]"),
    KJEMOJI23(0, 1, R.mipmap.smiley_24,"[握手]","[24]"),
    KJEMOJI24(0, 1, R.mipmap.smiley_25,"[佩服]","[25]"),
    KJEMOJI25(0, 1, R.mipmap.smiley_26,"[笑哭]","[26]"),
    KJEMOJI26(0, 1, R.mipmap.smiley_27,"[捂脸]","[27]"),
    KJEMOJI27(0, 1, R.mipmap.smiley_28,"[邪笑]","[28]"),
    KJEMOJI28(0, 1, R.mipmap.smiley_29,"[机智]","[29]"),
    KJEMOJI29(0, 1, R.mipmap.smiley_30,"[耶]","[30]"),
    KJEMOJI30(0, 1, R.mipmap.smiley_31,"[翻眼]","[31]"),
    KJEMOJI31(0, 1, R.mipmap.smiley_32,"[肌肉]","[32]"),
    KJEMOJI32(0, 1, R.mipmap.smiley_33,"[佩服]","[33]"),
    KJEMOJI33(0, 1, R.mipmap.smiley_34,"[握手]","[34]"),
    KJEMOJI34(0, 1, R.mipmap.smiley_35,"[饥肉]","[35]");


    /**
     * Built lazily on the first getMapAll call and then reused, so later setRemote changes are not
     * reflected in it.
     */
    private static Map<String, Integer> sEmojiMap;
    private int type;
    private int value;
    private int resId;
    private String emojiStr;
    private String remote;

    DisplayRules(int type, int value, int resId,String emojiStr,String remote) {
        this.type = type;
        this.emojiStr=emojiStr;
        this.value = value;
        this.resId = resId;
        this.remote=remote;
    }

    public String getRemote() {
        return remote;
    }

    /**
     * Changes the code on the shared enum constant, so every later lookup and every Emojicon built
     * from that constant sees the new value.
     */
    public void setRemote(String remote) {
        this.remote = remote;
    }

    public String getEmojiStr() {
        return emojiStr;
    }

    public int getValue() {
        return value;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    private static Emojicon getEmojiFromEnum(DisplayRules data) {
        return new Emojicon(data.getResId(), data.getValue(), data.getEmojiStr(),data.getRemote());
    }

    public static Emojicon getEmojiFromRes(int resId) {
        for (DisplayRules data : DisplayRules.values()) {
            if (data.getResId() == resId) {
                return getEmojiFromEnum(data);
            }
        }
        return null;
    }

    /**
     * Every constant has value 1, so value 1 always yields KJEMOJI0's smiley and any other value
     * yields null.
     */
    public static Emojicon getEmojiFromValue(int value) {
        for (DisplayRules data : DisplayRules.values()) {
            if (data.getValue() == value) {
                return getEmojiFromEnum(data);
            }
        }
        return null;
    }
    /**
     * Names repeat, e.g. "[佩服]" on KJEMOJI24 and KJEMOJI32; the scan stops at the first match, so
     * the later constant is never found by name. A null argument returns null instead of throwing.
     */
    public static Emojicon getEmojiFromName(String emojistr) {
        for (DisplayRules data : DisplayRules.values()) {
            if (data.getEmojiStr().equals(emojistr)) {
                return getEmojiFromEnum(data);
            }
        }
        return null;
    }

    public static Map<String, Integer> getMapAll() {
        if (sEmojiMap == null) {
            sEmojiMap = new HashMap<>();
            for (DisplayRules data : DisplayRules.values()) {
                // The name and the code map to the same drawable. For a repeated name the later
                // put wins, so "[佩服]" ends up pointing at smiley_33, and the map holds 68 keys: 33
                // names plus 35 codes.
                sEmojiMap.put(data.getEmojiStr(), data.getResId());
                sEmojiMap.put(data.getRemote(), data.getResId());
            }
        }
        return sEmojiMap;
    }

    /**
     * Type 0 returns all 35 in declaration order, and any other type gives an empty list. The list
     * is sized for the case where every constant matches.
     */
    public static List<Emojicon> getAllByType(int type) {
        List<Emojicon> emojicons = new ArrayList<>(values().length);
        for (DisplayRules data : DisplayRules.values()) {
            if (data.getType() == type) {
                emojicons.add(getEmojiFromEnum(data));
            }
        }
        return emojicons;
    }
}
