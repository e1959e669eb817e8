package com.c114.c114__android.beans;

/**
 * Carries only the three identifying fields, all strings, with no constructor or accessors.
 */
public class Quest_SendBean {
//    code	是	string	标识  ce114
//    coCode	是	string	标识，CE114的个唯一标识
//    serialNumber	是	string	标识，每次启动时不同

    private String code;
    private String coCode;
    private String serialNumber;
}
