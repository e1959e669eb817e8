/*
 * Bundles a TagEndShowBean response and an IsSuccuss response from Retrofit into one object; the
 * constructor sets both, and setters can replace them.
 */
package com.c114.c114__android.beans;

import retrofit2.Response;

public class TagEndContentZip {
    private Response<TagEndShowBean> tagendshow;
    /**
     * Public, so code can replace it directly and bypass setIscollect.
     */
    public Response<IsSuccuss> iscollect;


    public TagEndContentZip(Response<TagEndShowBean> tagendshow, Response<IsSuccuss> iscollect) {
        this.tagendshow = tagendshow;
        this.iscollect = iscollect;
    }

    public Response<IsSuccuss> getIscollect() {
        return iscollect;
    }

    public Response<TagEndShowBean> getTagendshow() {
        return tagendshow;
    }

    public void setIscollect(Response<IsSuccuss> iscollect) {
        this.iscollect = iscollect;
    }

    public void setTagendshow(Response<TagEndShowBean> tagendshow) {
        this.tagendshow = tagendshow;
    }
}
