/*
 * Bundles four Retrofit responses, three of BigPicBean and one of Scroll_ListBean, so a caller can
 * handle them together as one object and read or replace each through its getter and setter.
 */
package com.c114.c114__android.beans;

import retrofit2.Response;

public class NewsFristZipBean {
    /**
     * Three fields share the BigPicBean type, so the compiler cannot catch swapped constructor
     * arguments; the order is topData, kuaixunData, smallPicData, bigPicData.
     */
    private Response<BigPicBean> topData;
    private Response<Scroll_ListBean> kuaixunData;
    private Response<BigPicBean> smallPicData;
    private Response<BigPicBean> bigPicData;

    /**
     * Stores each argument as passed, with no null checks, so a failed source can leave its field
     * null.
     */
    public NewsFristZipBean(Response<BigPicBean> topData, Response<Scroll_ListBean> kuaixunData, Response<BigPicBean> smallPicData, Response<BigPicBean> bigPicData) {
        this.topData = topData;
        this.kuaixunData = kuaixunData;
        this.smallPicData = smallPicData;
        this.bigPicData = bigPicData;
    }

    public Response<BigPicBean> getBigPicData() {
        return bigPicData;
    }

    public Response<Scroll_ListBean> getKuaixunData() {
        return kuaixunData;
    }

    public Response<BigPicBean> getSmallPicData() {
        return smallPicData;
    }

    public Response<BigPicBean> getTopData() {
        return topData;
    }

    public void setBigPicData(Response<BigPicBean> bigPicData) {
        this.bigPicData = bigPicData;
    }

    public void setKuaixunData(Response<Scroll_ListBean> kuaixunData) {
        this.kuaixunData = kuaixunData;
    }

    public void setSmallPicData(Response<BigPicBean> smallPicData) {
        this.smallPicData = smallPicData;
    }

    public void setTopData(Response<BigPicBean> topData) {
        this.topData = topData;
    }
}
