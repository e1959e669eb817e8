/*
 * Holds the forum's reply to a new thread as a list of PostInfoBean entries, each carrying a
 * message, an id and a type as text. The list and all strings stay null until set, and
 * getPost_info hands back the stored list itself, so edits to it change this object.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to a new thread. */
public class SendPostContriBean {
    private List<PostInfoBean> post_info;

    public List<PostInfoBean> getPost_info() {
        return post_info;
    }

    public void setPost_info(List<PostInfoBean> post_info) {
        this.post_info = post_info;
    }

    public static class PostInfoBean {
        private String message;
        private String id;
        private String type;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
