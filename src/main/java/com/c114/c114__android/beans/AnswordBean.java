/*
 * Holds request parameters filled by one of three constructors, each setting a different subset. A
 * field that a constructor skips stays null, or 0 for page.
 */
package com.c114.c114__android.beans;

public class AnswordBean {
    private String code;

    private String coCode;

    private String serialNumber;

    private String qid;

    private String sid;

    private String isRecommend;

    private int page;

    /**
     * Sets only the paging form and leaves qid, sid and isRecommend null.
     */
    public AnswordBean(String code, String coCode, String serialNumber, int page) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.page = page;
    }

    /**
     * Leaves page at 0 and qid and sid null.
     */
    public AnswordBean(String code, String coCode, String serialNumber, String isRecommend) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.isRecommend = isRecommend;
    }

    /**
     * Leaves isRecommend null; for example, page 2 with a qid and sid stores all six other values.
     */
    public AnswordBean(String code, String coCode, String serialNumber, String qid, String sid, int page) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.qid = qid;
        this.sid = sid;
        this.page = page;
    }
}
