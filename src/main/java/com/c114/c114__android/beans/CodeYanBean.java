/*
 * Holds a list of entries, each with a mobile string and a weixin string, and only stores what a
 * caller or mapper sets.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to a phone-binding check: the phone and the WeChat binding. */
public class CodeYanBean {
    /**
     * Null until setList runs; the setter keeps the caller's own list, so later edits to that list
     * show up here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String mobile;
        private String weixin;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

    }
}
