/*
 * Holds nine string values for one request, all set once by the constructor. No getters or setters
 * are declared, so nothing outside the class reads or changes them through methods.
 */
package com.c114.c114__android.beans;

public class Ans_AgreeeBean {
    private String code;

    private String coCode;

    private String serialNumber;

    private String username;

    private String password;

    private String qid;

    private String aid;

    private String mode1;

    private String loginKey;

    /**
     * Copies each argument into the field of the same name in the given order; null arguments are
     * stored as they are.
     */
    public Ans_AgreeeBean(String code, String coCode, String serialNumber, String username, String password, String qid, String aid, String mode1, String loginKey) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.username = username;
        this.password = password;
        this.qid = qid;
        this.aid = aid;
        this.mode1 = mode1;
        this.loginKey = loginKey;
    }
}
