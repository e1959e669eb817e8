/*
 * Wraps one public Reply_post_bean.RepliesListBean that is passed in at construction.
 */
package com.c114.c114__android.beans;

//用于 从帖子详情跳回到回复的列表  用与判断是否再有回复后需要刷新列表
public class PostQuote_commentsBean {
    public Reply_post_bean.RepliesListBean bean;

    public PostQuote_commentsBean(Reply_post_bean.RepliesListBean bean) {
        this.bean = bean;
    }
}
