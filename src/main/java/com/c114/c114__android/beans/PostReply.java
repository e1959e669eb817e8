/*
 * Wraps a list, under replies_info, of RepliesInfoBean entries, each a message and an id as
 * Strings, stored and returned without change.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to a reply. */
public class PostReply {
    /**
     * The field and its accessors keep the underscore name rather than list as the other beans
     * use; the list is null until set, and the getter returns this same reference.
     */
    private List<RepliesInfoBean> replies_info;

    public List<RepliesInfoBean> getReplies_info() {
        return replies_info;
    }

    public void setReplies_info(List<RepliesInfoBean> replies_info) {
        this.replies_info = replies_info;
    }

    public static class RepliesInfoBean {
        private String message;
        private String id;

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

    }
}
