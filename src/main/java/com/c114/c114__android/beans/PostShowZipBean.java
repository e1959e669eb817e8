/*
 * Bundles a Content_post_bean response and a Reply_post_bean response, optionally with an
 * IsSuccuss response, into one object that is read through public fields or getters.
 */
package com.c114.c114__android.beans;

import retrofit2.Response;

public class PostShowZipBean {
    public Response<Content_post_bean> post_contentBean;
    public Response<Reply_post_bean> reply_postBean;
    /**
     * Null after the two-argument constructor. Unlike the other two fields it has no setter, so
     * only the three-argument constructor or direct public assignment sets it.
     */
    public Response<IsSuccuss> iscollect;

    public PostShowZipBean(Response<Content_post_bean> post_contentBean, Response<Reply_post_bean> reply_postBean) {
        this.post_contentBean = post_contentBean;
        this.reply_postBean = reply_postBean;
    }

    /**
     * Same as the two-argument form, but it also stores the IsSuccuss response.
     */
    public PostShowZipBean(Response<Content_post_bean> post_contentBean, Response<Reply_post_bean> reply_postBean, Response<IsSuccuss> iscollect) {
        this.post_contentBean = post_contentBean;
        this.reply_postBean = reply_postBean;
        this.iscollect = iscollect;
    }

    public Response<IsSuccuss> getIscollect() {
        return iscollect;
    }

    public Response<Content_post_bean> getPost_contentBean() {
        return post_contentBean;
    }

    public Response<Reply_post_bean> getReply_postBean() {
        return reply_postBean;
    }

    public void setPost_contentBean(Response<Content_post_bean> post_contentBean) {
        this.post_contentBean = post_contentBean;
    }

    public void setReply_postBean(Response<Reply_post_bean> reply_postBean) {
        this.reply_postBean = reply_postBean;
    }
}
