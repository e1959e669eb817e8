/*
 * Holds a reply made of code, message, version, url and protocol strings, plus a nested
 * UrlConfigBean with four more strings. Both classes implement Serializable, so the whole object
 * can go through Java serialization; the nested class needs its own Serializable for the outer
 * urlConfig field to serialize. Every value uses plain getters and setters with no defaults, so
 * any unset field reads as null.
 */
package com.c114.c114__android.beans;

import java.io.Serializable;

public class JsonVersionBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing fields changes it.
     */
    private String code;
    private String message;
    /**
     * Kept as a string; nothing here parses or compares it.
     */
    private String version;
    private String url;
    private String protocol;
    /**
     * Null when unset, so check getUrlConfig before reading any of its URLs.
     */
    private UrlConfigBean urlConfig;
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getProtocol() {
        return protocol;
    }
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    public UrlConfigBean getUrlConfig() {
        return urlConfig;
    }
    public void setUrlConfig(UrlConfigBean urlConfig) {
        this.urlConfig = urlConfig;
    }

    /**
     * Static nested, so it needs no outer instance and is serialized as its own object graph node.
     */
    public static class UrlConfigBean implements Serializable{

        /**
         * The four values are stored as given, with no validation of their format.
         */
        private String bbsurl;
        private String c114url;
        private String usecom;
        private String usenet;

        public String getBbsurl() {
            return bbsurl;
        }
        public void setBbsurl(String bbsurl) {
            this.bbsurl = bbsurl;
        }
        public String getC114url() {
            return c114url;
        }
        public void setC114url(String c114url) {
            this.c114url = c114url;
        }
        public String getUsecom() {
            return usecom;
        }
        public void setUsecom(String usecom) {
            this.usecom = usecom;
        }
        public String getUsenet() {
            return usenet;
        }
        public void setUsenet(String usenet) {
            this.usenet = usenet;
        }
    }

}
