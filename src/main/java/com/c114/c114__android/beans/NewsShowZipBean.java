/*
 * Bundles a NewsShowBean response and an About_NewsBean response, optionally with an IsSuccuss
 * response, into one object. The fields are public and also have getters and setters.
 */
package com.c114.c114__android.beans;

import retrofit2.Response;

public class NewsShowZipBean {
    public Response<NewsShowBean> newsShowBean;
    public Response<About_NewsBean> about_newsBean;
    /**
     * Left null by the two-argument constructor, so getIscollect must be null-checked whenever
     * that constructor built the object.
     */
    public Response<IsSuccuss> iscollect;

    public NewsShowZipBean(Response<NewsShowBean> newsShowBean, Response<About_NewsBean> about_newsBean) {
        this.newsShowBean = newsShowBean;
        this.about_newsBean = about_newsBean;
    }

    /**
     * Same as the two-argument form, but it also stores the IsSuccuss response.
     */
    public NewsShowZipBean(Response<NewsShowBean> newsShowBean, Response<About_NewsBean> about_newsBean, Response<IsSuccuss> iscollect) {
        this.newsShowBean = newsShowBean;
        this.about_newsBean = about_newsBean;
        this.iscollect = iscollect;
    }

    public Response<About_NewsBean> getAbout_newsBean() {
        return about_newsBean;
    }

    public Response<IsSuccuss> getIscollect() {
        return iscollect;
    }

    public Response<NewsShowBean> getNewsShowBean() {
        return newsShowBean;
    }

    public void setAbout_newsBean(Response<About_NewsBean> about_newsBean) {
        this.about_newsBean = about_newsBean;
    }

    public void setIscollect(Response<IsSuccuss> iscollect) {
        this.iscollect = iscollect;
    }

    public void setNewsShowBean(Response<NewsShowBean> newsShowBean) {
        this.newsShowBean = newsShowBean;
    }
}
