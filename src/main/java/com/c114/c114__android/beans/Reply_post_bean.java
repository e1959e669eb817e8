/*
 * Wraps a list of RepliesListBean entries, each carrying fifteen String fields and one nested
 * PostreviewBean, all filled through setters and read back unchanged. RepliesListBean extends
 * MultiItemEntity, so each entry also carries whatever that library base class holds and can be
 * used wherever a MultiItemEntity is expected. No field is derived from another: support exists
 * both on the entry and on its PostreviewBean, and the two are stored separately.
 */
package com.c114.c114__android.beans;

import com.github.library.entity.MultiItemEntity;
import java.util.List;

/** A page of a thread's replies. */
public class Reply_post_bean {
    /**
     * Null until setReplies_list; the getter returns this same list, so changes made through it
     * alter the bean's page.
     */
    private List<RepliesListBean> replies_list;

    public List<RepliesListBean> getReplies_list() {
        return replies_list;
    }

    public void setReplies_list(List<RepliesListBean> replies_list) {
        this.replies_list = replies_list;
    }

    /**
     * Static nested type; extending MultiItemEntity ties it to that library class, so changing the
     * base class changes what can consume these entries.
     */
    public static class RepliesListBean extends MultiItemEntity {
        /**
         * date and dateline are two separate fields, and nothing keeps them in step.
         */
        private String date;
        private String content;
        private String author_avatar;
        private String authorid;
        private String noticetrimstr;
        private String autohr;
        /**
         * autohr, showCoor, icon and isadd are independent Strings, returned exactly as set.
         */
        private String showCoor;
        private String icon;
        private String isadd;
        /**
         * This support and postreview's support are distinct values; setting one never updates the
         * other, and postreview itself is null until setPostreview is called, so reading its
         * support needs a null check first.
         */
        private String support;
        private String tid;
        private String message;
        /**
         * pid, id and tid are three independent id strings.
         */
        private String pid;
        private String id;
        private String dateline;
        private PostreviewBean postreview;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public String getAuthorid() {
            return authorid;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public String getNoticetrimstr() {
            return noticetrimstr;
        }

        public void setNoticetrimstr(String noticetrimstr) {
            this.noticetrimstr = noticetrimstr;
        }

        public String getAutohr() {
            return autohr;
        }

        public void setAutohr(String autohr) {
            this.autohr = autohr;
        }

        public String getShowCoor() {
            return showCoor;
        }

        public void setShowCoor(String showCoor) {
            this.showCoor = showCoor;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIsadd() {
            return isadd;
        }

        public void setIsadd(String isadd) {
            this.isadd = isadd;
        }

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public PostreviewBean getPostreview() {
            return postreview;
        }

        public void setPostreview(PostreviewBean postreview) {
            this.postreview = postreview;
        }

        /**
         * Static nested type with a single String field; it keeps no reference back to its entry.
         */
        public static class PostreviewBean {
            private String support;

            public String getSupport() {
                return support;
            }

            public void setSupport(String support) {
                this.support = support;
            }

        }
    }
}
