package com.c114.c114__android.videoui;

/**
 * 播放速度
 */
public enum SpeedValue {
    /**
     * Ordered slowest to fastest: 1, 1.25, 1.5 and 2 times.
     */
    One,  /* 1倍*/
    OneQuartern,    /* 1.25倍 */
    OneHalf,     /* 1.5倍 */
    Twice      /* 2倍 */
}
