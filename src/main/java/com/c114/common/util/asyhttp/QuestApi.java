/*
 * Builds and sends the question-and-answer requests, each as an asynchronous form POST whose
 * result goes to the caller's AsyncHttpResponseHandler. Every method fills a new
 * QuestAndAnsAllParam with a request code and its arguments, then QuestParamUtils derives two form
 * fields from that same object: EData and SignMsg. The methods differ only in the code and in
 * which param fields they set.
 */
package com.c114.common.util.asyhttp;

import com.c114.common.data.model.bean.forum.QuestAndAnsAllParam;
import com.c114.common.util.QuestParamUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Api访问
 * */
public class QuestApi {

    /**
     * 推荐列表
     * */
    public static void getListHot(AsyncHttpResponseHandler handle){
        // All fields must be set on param before both puts, since EData and SignMsg are each
        // computed from its state at that moment.
        RequestParams params = new RequestParams();
        QuestAndAnsAllParam param =new QuestAndAnsAllParam();
        param.setCode("1001");
        // The recommend flag and the fixed page 1 set this apart from getListNormal, which sends
        // the same code without recommend.
        param.setRecommend("1");
        param.setPage(1);
        params.put("EData",QuestParamUtils.INSTANCE.getQuestBeanData(param));
        params.put("SignMsg",QuestParamUtils.INSTANCE.getBeanSigMsg(param));
        AsyncHttpUtils.post("",params,handle);
    }

    /**
     * 一般列表
     * @param page 当前页
     * */
    public static void getListNormal(int page,AsyncHttpResponseHandler handle){
        RequestParams params = new RequestParams();
        QuestAndAnsAllParam param =new QuestAndAnsAllParam();
        param.setCode("1001");
        param.setPage(page);
        params.put("EData",QuestParamUtils.INSTANCE.getQuestBeanData(param));
        params.put("SignMsg",QuestParamUtils.INSTANCE.getBeanSigMsg(param));
        // The call returns at once, and the response or failure is delivered later through handle.
        AsyncHttpUtils.post("",params,handle);
    }

    /**
     * 问题内容
     * @param qid 问题ID
     * */
    public static void getQuestContent(String qid, AsyncHttpResponseHandler handle){
        RequestParams params = new RequestParams();
        QuestAndAnsAllParam param =new QuestAndAnsAllParam();
        param.setCode("1005");
        param.setQid(qid);
        params.put("EData",QuestParamUtils.INSTANCE.getQuestBeanData(param));
        params.put("SignMsg",QuestParamUtils.INSTANCE.getBeanSigMsg(param));
        AsyncHttpUtils.post("",params,handle);
    }

    /**
     * 某个问题的回答列表
     * @param qid 问题ID
     * @param page 页
     * */
    public static void getAnsList(String qid,int page, AsyncHttpResponseHandler handle){
        RequestParams params = new RequestParams();
        QuestAndAnsAllParam param =new QuestAndAnsAllParam();
        // This request needs both the question id and the page.
        param.setCode("1010");
        param.setQid(qid);
        param.setPage(page);
        params.put("EData",QuestParamUtils.INSTANCE.getQuestBeanData(param));
        params.put("SignMsg",QuestParamUtils.INSTANCE.getBeanSigMsg(param));

        AsyncHttpUtils.post("",params,handle);
    }

    /**
     * 回答的评论列表
     * @param aid 回答ID
     * @param page 页面
     * */
    public static void getAnsLT(String aid,int page, AsyncHttpResponseHandler handle){
        RequestParams params = new RequestParams();
        QuestAndAnsAllParam param =new QuestAndAnsAllParam();
        param.setCode("1016");
        // The answer id travels in the param's qid field, so this request has the same form as
        // getAnsList but a different code.
        param.setQid(aid);
        param.setPage(page);
        params.put("EData",QuestParamUtils.INSTANCE.getQuestBeanData(param));
        params.put("SignMsg",QuestParamUtils.INSTANCE.getBeanSigMsg(param));
        AsyncHttpUtils.post("",params,handle);
    }


}
