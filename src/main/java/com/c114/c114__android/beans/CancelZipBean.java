/*
 * Pairs two Retrofit responses, one carrying a SuccessBean and one an Uppassbean_code, so both
 * results travel together as one object. Each response can be read or replaced through its own
 * getter and setter.
 */
package com.c114.c114__android.beans;

import com.c114.common.data.model.bean.back.SuccessBean;

import retrofit2.Response;

/**
 * 取消收藏
 */
public class CancelZipBean {
    /**
     * Both fields are stored exactly as passed, so a null argument leaves its field null; check
     * before reading either response.
     */
    private Response<SuccessBean> successBeanResponse;
    private Response<Uppassbean_code> uppassbean_code;

    public CancelZipBean(Response<SuccessBean> successBeanResponse, Response<Uppassbean_code> uppassbean_code) {
        this.successBeanResponse = successBeanResponse;
        this.uppassbean_code = uppassbean_code;
    }

    public Response<SuccessBean> getSuccessBeanResponse() {
        return successBeanResponse;
    }

    public Response<Uppassbean_code> getUppassbean_code() {
        return uppassbean_code;
    }

    public void setSuccessBeanResponse(Response<SuccessBean> successBeanResponse) {
        this.successBeanResponse = successBeanResponse;
    }

    public void setUppassbean_code(Response<Uppassbean_code> uppassbean_code) {
        this.uppassbean_code = uppassbean_code;
    }
}
