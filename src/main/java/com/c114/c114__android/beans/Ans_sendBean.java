/*
 * Holds nine string values for one request, fixed by its single constructor. No accessors exist,
 * so the values cannot be read or changed through methods afterwards.
 */
package com.c114.c114__android.beans;

public class Ans_sendBean {
    private String code;

    private String coCode;

    private String serialNumber;

    private String username;

    private String password;

    private String title;

    private String content;

    private String sid;

    private String score;

    /**
     * Stores each argument unchanged with no checks. Title and content come sixth and seventh, so
     * swapping two adjacent String arguments still compiles.
     */
    public Ans_sendBean(String code, String coCode, String serialNumber, String username, String password, String title, String content, String sid, String score) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.username = username;
        this.password = password;
        this.title = title;
        this.content = content;
        this.sid = sid;
        this.score = score;
    }
}
