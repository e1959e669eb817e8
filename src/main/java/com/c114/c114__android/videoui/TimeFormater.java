/*
 * Formats a millisecond duration as [hh:]mm:ss, dropping fractions of a second; the hour part
 * appears only when it is nonzero.
 */
package com.c114.c114__android.videoui;

/**
 * 播放时长格式化
 *
 */
public class TimeFormater {

    public static String formatMs(long ms) {

        int s = (int) (ms / 1000);

        int second = s % 60;
        int minute = s / 60 % 60;
        // Hours are not wrapped, so 100 hours prints as "100". For example, 3,725,000 ms gives 1
        // h, 2 min, 5 s, which prints as "01:02:05", and 65,000 ms prints as "01:05".
        int hour = s / 3600;

        StringBuilder tcString = new StringBuilder("");

        if (hour > 9) {
            tcString.append(hour).append(":");
        } else if (hour > 0) {
            tcString.append("0").append(hour).append(":");
        }

        if (minute > 9) {
            tcString.append(minute).append(":");
        } else if (minute > 0){
            tcString.append("0").append(minute).append(":");
        } else {
            tcString.append("00").append(":");
        }

        if (second > 9) {
            tcString.append(second);
        } else if (second > 0) {
            tcString.append("0").append(second);
        } else {
            tcString.append("00");
        }

        return tcString.toString();
    }
}
