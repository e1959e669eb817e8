package com.c114.c114__android.beans;

/**
 * Login request body: the identifying fields followed by username and password.
 */
public class Quest_lognBean {
//    code	是	string	标识  ce114
//    coCode	是	string	标识，CE114的个唯一标识
//    serialNumber	是	string	标识，每次启动时不同
//    username	是	string	用户名
//    password	是	string	密码

    private String code;
    private String  coCode;
    private String  serialNumber;
    private String  username;
    private String  password;

    /**
     * All parameters are strings, so argument order is checked only by position.
     */
    public Quest_lognBean(String code, String coCode, String serialNumber, String username, String password) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.username = username;
        this.password = password;
    }
}
