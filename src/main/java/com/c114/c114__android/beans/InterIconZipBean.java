/*
 * Pairs two Retrofit responses of the same QuestAndAnsBean type, tuiList and norList, into one
 * object.
 */
package com.c114.c114__android.beans;

import retrofit2.Response;

/**
 * 点击icon 去问答的组合
 */

public class InterIconZipBean {
    /**
     * Both fields share a type, so swapped constructor arguments compile without error; the first
     * argument always becomes tuiList.
     */
    private Response<QuestAndAnsBean> tuiList;
    private Response<QuestAndAnsBean> norList;

    public InterIconZipBean(Response<QuestAndAnsBean> tuiList, Response<QuestAndAnsBean> norList) {
        this.tuiList = tuiList;
        this.norList = norList;
    }

    public Response<QuestAndAnsBean> getNorList() {
        return norList;
    }

    public Response<QuestAndAnsBean> getTuiList() {
        return tuiList;
    }

    public void setNorList(Response<QuestAndAnsBean> norList) {
        this.norList = norList;
    }

    public void setTuiList(Response<QuestAndAnsBean> tuiList) {
        this.tuiList = tuiList;
    }
}
