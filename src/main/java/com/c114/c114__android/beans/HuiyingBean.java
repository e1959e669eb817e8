/*
 * Holds five request values fixed by its single constructor: four strings and an int page. No
 * accessors are declared.
 */
package com.c114.c114__android.beans;

public class HuiyingBean {
    private String code;

    private String coCode;

    private String serialNumber;

    private String aid;

    private int page;

    /**
     * Stores the arguments as given; page is a primitive, so it can never be null.
     */
    public HuiyingBean(String code, String coCode, String serialNumber, String aid, int page) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.aid = aid;
        this.page = page;
    }
}
