/*
 * Flat holder for an update check read from XML: version and code strings, a message, several URLs
 * and two more string fields, with no nesting or lists.
 */
package com.c114.c114__android.beans;

/** The update check read from the version XML. */
public class ChickUpEntity {
    private String version;
    /**
     * Both version and code are strings; comparing code with an installed number means parsing it
     * first, so "12" becomes 12 and then compares with 11.
     */
    private String code;
    /**
     * url and url1 are kept separately, and which one a caller uses is decided outside this class.
     */
    private String url;
    private String message;
    /**
     * usenet and usecom are raw text, used as they stand.
     */
    private String usenet;
    private String usecom;
    private String url1;
    private String c114url;
    private String bbsurl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUsenet() {
        return usenet;
    }

    public void setUsenet(String usenet) {
        this.usenet = usenet;
    }

    public String getUsecom() {
        return usecom;
    }

    public void setUsecom(String usecom) {
        this.usecom = usecom;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getC114url() {
        return c114url;
    }

    public void setC114url(String c114url) {
        this.c114url = c114url;
    }

    public String getBbsurl() {
        return bbsurl;
    }

    public void setBbsurl(String bbsurl) {
        this.bbsurl = bbsurl;
    }

}
