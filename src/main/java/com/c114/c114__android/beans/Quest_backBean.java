package com.c114.c114__android.beans;

/**
 * Request body for posting an answer: the identifying fields, the user's credentials, the question
 * id qid and the answer text.
 */
public class Quest_backBean {
//    username	是	string	用户名
//    password	是	string	密码
//    qid	是	string	发布问题的ID
//    content	是	string	用户发布的答案内容
    private String code;
    private String  coCode;
    private String  serialNumber;
    private String  username;
    private String  password;
    private String  qid;
    private String content;

    /**
     * Arguments are assigned in declaration order, so swapping two string arguments still
     * compiles.
     */
    public Quest_backBean(String code, String coCode, String serialNumber, String username, String password, String qid, String content) {
        this.code = code;
        this.coCode = coCode;
        this.serialNumber = serialNumber;
        this.username = username;
        this.password = password;
        this.qid = qid;
        this.content = content;
    }
}
