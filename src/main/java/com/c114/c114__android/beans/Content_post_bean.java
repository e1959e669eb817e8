/*
 * Holds a thread's opening post as a list of ForumsContentBean records. Each record carries the
 * text, ids and counts as strings, digest posts typed as Reply_post_bean entries, and a poll
 * value. PolllistBean and PolloptionsBean nest the poll's settings and options. No method does
 * more than read or write one field, so no call order is needed, but every list and string stays
 * null until it is set.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** A forum thread's first post, with its poll, likes and digests. */
public class Content_post_bean {
    /**
     * Readers index into this list, so check it for null and for size before get(0); if nothing
     * sets it, it stays null.
     */
    private List<ForumsContentBean> forums_content;

    public List<ForumsContentBean> getForums_content() {
        return forums_content;
    }

    public void setForums_content(List<ForumsContentBean> forums_content) {
        this.forums_content = forums_content;
    }

    /**
     * Counts such as replies and support are kept as strings, so callers parse them:
     * Integer.parseInt("12") gives 12, while a null or a non-number throws NumberFormatException.
     */
    public static class ForumsContentBean {
        private String authorid;
        private String replies;
        private String message;
        private String title;
        private String content;
        private String tid;
        private String date;
        private String pid;
        /**
         * Digest posts reuse the reply entry type of Reply_post_bean, so a change to that class
         * changes what this list holds.
         */
        private List<Reply_post_bean.RepliesListBean> digestposts;
        private String support;
        private List<MemberstrBean> memberstr;
        /**
         * The field and its getAutohr and setAutohr keep this spelling; renaming any one of them
         * changes the bean property name that name-based mapping sees.
         */
        private String autohr;
        private String author_avatar;
        /**
         * Declared as Object, so it accepts any value with no type check; code that wants a
         * PolllistBean must test and cast or convert it itself, and casting a value of another
         * type throws ClassCastException.
         */
        private Object polllist;
        private String fromapp;

        public String getAuthorid() {
            return authorid;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public String getReplies() {
            return replies;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public List<Reply_post_bean.RepliesListBean> getDigestposts() {
            return digestposts;
        }

        public void setDigestposts(List<Reply_post_bean.RepliesListBean> digestposts) {
            this.digestposts = digestposts;
        }

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public List<MemberstrBean> getMemberstr() {
            return memberstr;
        }

        public void setMemberstr(List<MemberstrBean> memberstr) {
            this.memberstr = memberstr;
        }

        public String getAutohr() {
            return autohr;
        }

        public void setAutohr(String autohr) {
            this.autohr = autohr;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        /**
         * Returns the stored value as it is, so callers test its runtime type before using it.
         */
        public Object getPolllist() {
            return polllist;
        }

        public void setPolllist(Object polllist) {
            this.polllist = polllist;
        }

        public String getFromapp() {
            return fromapp;
        }

        public void setFromapp(String fromapp) {
            this.fromapp = fromapp;
        }

        public static class MemberstrBean {
        }
        /**
         * maxchoices is a string, while visiblepoll is an int and the allow flags are booleans, so
         * only maxchoices needs parsing before it can serve as a limit.
         */
        public static class PolllistBean {
            private List<PolloptionsBean> polloptions;
            private String maxchoices;
            /**
             * When never set, this int reads as 0 and the booleans read as false, whereas the
             * string fields read as null.
             */
            private int visiblepoll;
            private boolean allowvote;
            private String allwvoteusergroup;
            private boolean allowvotepolled;
            private boolean allowvotethread;

            public List<PolloptionsBean> getPolloptions() {
                return polloptions;
            }

            public void setPolloptions(List<PolloptionsBean> polloptions) {
                this.polloptions = polloptions;
            }

            public String getMaxchoices() {
                return maxchoices;
            }

            public void setMaxchoices(String maxchoices) {
                this.maxchoices = maxchoices;
            }

            public int getVisiblepoll() {
                return visiblepoll;
            }

            public void setVisiblepoll(int visiblepoll) {
                this.visiblepoll = visiblepoll;
            }

            public boolean isAllowvote() {
                return allowvote;
            }

            public void setAllowvote(boolean allowvote) {
                this.allowvote = allowvote;
            }

            public String getAllwvoteusergroup() {
                return allwvoteusergroup;
            }

            public void setAllwvoteusergroup(String allwvoteusergroup) {
                this.allwvoteusergroup = allwvoteusergroup;
            }

            public boolean isAllowvotepolled() {
                return allowvotepolled;
            }

            public void setAllowvotepolled(boolean allowvotepolled) {
                this.allowvotepolled = allowvotepolled;
            }

            public boolean isAllowvotethread() {
                return allowvotethread;
            }

            public void setAllowvotethread(boolean allowvotethread) {
                this.allowvotethread = allowvotethread;
            }

            /**
             * Each option holds only its id as a string, and options keep the order of the list
             * that holds them.
             */
            public static class PolloptionsBean {
                private String polloptionid;

                public String getPolloptionid() {
                    return polloptionid;
                }

                public void setPolloptionid(String polloptionid) {
                    this.polloptionid = polloptionid;
                }

            }
        }
    }
}
