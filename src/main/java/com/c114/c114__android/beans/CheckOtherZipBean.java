/*
 * Pairs two Retrofit responses, an Other_UserBean and a CheckCare, so the two results can be
 * handled as one object.
 */
package com.c114.c114__android.beans;

import retrofit2.Response;

/**
 * 查看其他人主页的API的组合
 */
public class CheckOtherZipBean {
    /**
     * The fields are public, so callers can read or replace them directly as well as through the
     * getters and setters below.
     */
    public Response<Other_UserBean> otherinfo;
    public Response<CheckCare> checkcare;

    public CheckOtherZipBean(Response<Other_UserBean> otherinfo, Response<CheckCare> checkcare) {
        this.otherinfo = otherinfo;
        this.checkcare = checkcare;
    }

    public Response<CheckCare> getCheckcare() {
        return checkcare;
    }

    public Response<Other_UserBean> getOtherinfo() {
        return otherinfo;
    }

    public void setCheckcare(Response<CheckCare> checkcare) {
        this.checkcare = checkcare;
    }

    public void setOtherinfo(Response<Other_UserBean> otherinfo) {
        this.otherinfo = otherinfo;
    }
}
