/*
 * Pairs a quality code with a display name from QualityLanguage, using the MTS naming when isMts
 * is true and the SaaS naming otherwise; only the name is exposed.
 */
package com.c114.c114__android.videoui;

import android.content.Context;

/**
 * quality 转 名字
 */

public class QualityItem {

    private String mQuality;
    private String mName;

    private QualityItem(String quality, String name) {
        this.mQuality = quality;
        this.mName = name;
    }

    public static QualityItem getItem(Context context, String quality, boolean isMts) {
        if (isMts) {
            String language = QualityLanguage.getMtsLanguage(context, quality);
            return new QualityItem(quality, language);
        } else {
            String language = QualityLanguage.getSaasLanguage(context, quality);
            return new QualityItem(quality, language);
        }

    }

    public String getName() {
        return mName;
    }
}
