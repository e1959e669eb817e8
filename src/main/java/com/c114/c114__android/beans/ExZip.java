/*
 * Bundles four Retrofit responses of the same NfvBean type so they travel as one value.
 */
package com.c114.c114__android.beans;

import retrofit2.Response;

/** Four news list responses fetched together. */
public class ExZip {
    /**
     * Public and not final, so any holder can replace a response; body() is null when that
     * response was unsuccessful.
     */
    public Response<NfvBean> z1;
    public Response<NfvBean> z2;
    public Response<NfvBean> z3;
    public Response<NfvBean> z4;

    public ExZip(Response<NfvBean> z1, Response<NfvBean> z2, Response<NfvBean> z3, Response<NfvBean> z4) {
        this.z1 = z1;
        this.z2 = z2;
        this.z3 = z3;
        this.z4 = z4;
    }
}
