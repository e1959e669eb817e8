/*
 * Holds eight string values for one request, set only through its constructor; no getters or
 * setters are declared.
 */
package com.c114.c114__android.beans;

public class HuiyingSendBean {
    private String code;

    private String coCode;

    private String serialNumber;

    private String username;

    private String password;

    private String qid;

    private String aid;

    private String content;

    /**
     * Copies each argument into the matching field in order. Every parameter is a String, so the
     * compiler cannot catch two swapped arguments.
     */
    public HuiyingSendBean(String code, String coCode, String serialNumber, String username, String password, String qid, String aid, String content) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.username = username;
        this.password = password;
        this.qid = qid;
        this.aid = aid;
        this.content = content;
    }
}
