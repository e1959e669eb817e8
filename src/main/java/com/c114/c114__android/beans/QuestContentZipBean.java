/*
 * Bundles up to three Retrofit Response objects, for question content, answers and an IsSuccuss
 * result, so one value carries them together; getters and setters read or replace each one.
 */
package com.c114.c114__android.beans;

import retrofit2.Response;

public class QuestContentZipBean {

    private Response<QuestContentBean> questContentBean;
    private Response<AnsBean>ansBean;
    private Response<IsSuccuss> anscolleck;

    /**
     * This constructor leaves anscolleck null, so getAnscolleck returns null unless setAnscolleck
     * is called later.
     */
    public QuestContentZipBean(Response<QuestContentBean> questContentBean, Response<AnsBean> ansBean) {
        this.questContentBean = questContentBean;
        this.ansBean = ansBean;
    }

    /**
     * Sets all three responses; none of them is checked for null.
     */
    public QuestContentZipBean(Response<QuestContentBean> questContentBean, Response<AnsBean> ansBean, Response<IsSuccuss> anscolleck) {
        this.questContentBean = questContentBean;
        this.ansBean = ansBean;
        this.anscolleck = anscolleck;
    }

    public Response<AnsBean> getAnsBean() {
        return ansBean;
    }

    public Response<IsSuccuss> getAnscolleck() {
        return anscolleck;
    }

    public Response<QuestContentBean> getQuestContentBean() {
        return questContentBean;
    }

    public void setAnsBean(Response<AnsBean> ansBean) {
        this.ansBean = ansBean;
    }

    public void setAnscolleck(Response<IsSuccuss> anscolleck) {
        this.anscolleck = anscolleck;
    }

    public void setQuestContentBean(Response<QuestContentBean> questContentBean) {
        this.questContentBean = questContentBean;
    }
}
