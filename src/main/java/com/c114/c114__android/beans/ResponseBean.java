/*
 * Pairs two Retrofit Response objects declared without a type parameter, so callers must cast each
 * body themselves; nothing checks that either response is non-null.
 */
package com.c114.c114__android.beans;

import retrofit2.Response;

public class ResponseBean {
    private Response response1;
    private Response response2;

    public ResponseBean(Response response1, Response response2) {
        this.response1 = response1;
        this.response2 = response2;
    }

    public Response getResponse1() {
        return response1;
    }

    public Response getResponse2() {
        return response2;
    }

    public void setResponse1(Response response1) {
        this.response1 = response1;
    }

    public void setResponse2(Response response2) {
        this.response2 = response2;
    }
}
