/*
 * Holds four strings that only the constructor assigns; the class declares no getters or setters,
 * so the values are fixed after construction.
 */
package com.c114.c114__android.beans;

public class QuestTuijianBean {
    private String code;
    private String coCode;
    private String serialNumber;
    private String isRecommend;

    public QuestTuijianBean(String code, String coCode, String serialNumber, String isRecommend) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.isRecommend = isRecommend;
    }
}
