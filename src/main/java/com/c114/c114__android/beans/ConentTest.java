/*
 * Mirrors a nested data tree. The root holds a list of ForumsContentBean entries; each entry may
 * hold DigestpostsBean entries, each of those holds one PostreviewBean, and that lists
 * MemberstrBean entries. Every level is plain fields with getters and setters and no defaults or
 * checks, so any field or list that was never set reads back as null. Counts such as support,
 * replies, views, total and against are kept as strings, so a caller must parse them before doing
 * arithmetic.
 */
package com.c114.c114__android.beans;

import java.util.List;

public class ConentTest{

    /**
     * Null until set, not an empty list, so guard it before iterating.
     */
    private List<ForumsContentBean> forums_content;
    public List<ForumsContentBean> getForums_content() {
        return forums_content;
    }
    public void setForums_content(List<ForumsContentBean> forums_content) {
        this.forums_content = forums_content;
    }

    /**
     * One entry of forums_content. Identifiers such as tid, pid, fid, authorid and id are all kept
     * as strings and are never checked.
     */
    public static class ForumsContentBean {
        private String icon;
        /**
         * The getter and setter repeat this spelling (getAutohr, setAutohr), so renaming the field
         * means changing all three together.
         */
        private String autohr;
        private String title;
        private String date;
        /**
         * Stored as a String like replies and views; Integer.parseInt on a null or non-numeric
         * value throws, so parse these with care.
         */
        private String support;
        private String tid;
        private String attend;
        private String id;
        private String author_avatar;
        private String pid;
        private String replies;
        private String authorid;
        private String content;
        private String fid;
        private String views;
        private String fromapp;
        /**
         * Null when unset; an entry with no nested posts may hold null rather than an empty list.
         */
        private List<DigestpostsBean> digestposts;
        /**
         * Typed as Object, unlike the typed memberstr list inside PostreviewBean, so callers must
         * check its runtime type before casting.
         */
        private Object memberstr;
        /**
         * A wildcard list: its elements read back as Object, and nothing except null can be added
         * through this reference.
         */
        private List<?> polllist;
        public String getIcon() {
            return icon;
        }
        public void setIcon(String icon) {
            this.icon = icon;
        }
        public String getAutohr() {
            return autohr;
        }
        public void setAutohr(String autohr) {
            this.autohr = autohr;
        }
        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public String getDate() {
            return date;
        }
        public void setDate(String date) {
            this.date = date;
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
        public String getAttend() {
            return attend;
        }
        public void setAttend(String attend) {
            this.attend = attend;
        }
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public String getAuthor_avatar() {
            return author_avatar;
        }
        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }
        public String getPid() {
            return pid;
        }
        public void setPid(String pid) {
            this.pid = pid;
        }
        public String getReplies() {
            return replies;
        }
        public void setReplies(String replies) {
            this.replies = replies;
        }
        public String getAuthorid() {
            return authorid;
        }
        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }
        public String getContent() {
            return content;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public String getFid() {
            return fid;
        }
        public void setFid(String fid) {
            this.fid = fid;
        }
        public String getViews() {
            return views;
        }
        public void setViews(String views) {
            this.views = views;
        }
        public String getFromapp() {
            return fromapp;
        }
        public void setFromapp(String fromapp) {
            this.fromapp = fromapp;
        }
        /**
         * Returns the stored list reference, so changes made to it show up in this bean.
         */
        public List<DigestpostsBean> getDigestposts() {
            return digestposts;
        }
        public void setDigestposts(List<DigestpostsBean> digestposts) {
            this.digestposts = digestposts;
        }
        /**
         * The result must be cast by the caller; a wrong cast throws ClassCastException.
         */
        public Object getMemberstr() {
            return memberstr;
        }
        public void setMemberstr(Object memberstr) {
            this.memberstr = memberstr;
        }
        public List<?> getPolllist() {
            return polllist;
        }
        public void setPolllist(List<?> polllist) {
            this.polllist = polllist;
        }

        /**
         * One nested post under a forum entry. Its dateline and message are kept as raw strings
         * with no parsing or formatting here.
         */
        public static class DigestpostsBean {
            private String author_avatar;
            /**
             * Same spelling as in ForumsContentBean, with matching accessor names.
             */
            private String autohr;
            private String tid;
            private String icon;
            private String pid;
            private String authorid;
            private String dateline;
            private String message;
            /**
             * A single nested object that is null when unset.
             */
            private PostreviewBean postreview;
            public String getAuthor_avatar() {
                return author_avatar;
            }
            public void setAuthor_avatar(String author_avatar) {
                this.author_avatar = author_avatar;
            }
            public String getAutohr() {
                return autohr;
            }
            public void setAutohr(String autohr) {
                this.autohr = autohr;
            }
            public String getTid() {
                return tid;
            }
            public void setTid(String tid) {
                this.tid = tid;
            }
            public String getIcon() {
                return icon;
            }
            public void setIcon(String icon) {
                this.icon = icon;
            }
            public String getPid() {
                return pid;
            }
            public void setPid(String pid) {
                this.pid = pid;
            }
            public String getAuthorid() {
                return authorid;
            }
            public void setAuthorid(String authorid) {
                this.authorid = authorid;
            }
            public String getDateline() {
                return dateline;
            }
            public void setDateline(String dateline) {
                this.dateline = dateline;
            }
            public String getMessage() {
                return message;
            }
            public void setMessage(String message) {
                this.message = message;
            }
            /**
             * Returns null if postreview was never set, so guard before reading its counts.
             */
            public PostreviewBean getPostreview() {
                return postreview;
            }
            public void setPostreview(PostreviewBean postreview) {
                this.postreview = postreview;
            }

            /**
             * Holds the tallies for one nested post as strings, with no link enforced between
             * total, against and support, plus a list of members.
             */
            public static class PostreviewBean {
                private String total;
                private String against;
                private String support;
                /**
                 * Null until set; the list is stored and returned by reference.
                 */
                private List<MemberstrBean> memberstr;
                public String getTotal() {
                    return total;
                }
                public void setTotal(String total) {
                    this.total = total;
                }
                public String getAgainst() {
                    return against;
                }
                public void setAgainst(String against) {
                    this.against = against;
                }
                public String getSupport() {
                    return support;
                }
                public void setSupport(String support) {
                    this.support = support;
                }
                /**
                 * Returns the same list object held in the field, not a copy.
                 */
                public List<MemberstrBean> getMemberstr() {
                    return memberstr;
                }
                public void setMemberstr(List<MemberstrBean> memberstr) {
                    this.memberstr = memberstr;
                }

                /**
                 * The smallest node of the tree: an avatar and an id, both strings.
                 */
                public static class MemberstrBean {
                    private String author_avatar;
                    private String id;
                    public String getAuthor_avatar() {
                        return author_avatar;
                    }
                    public void setAuthor_avatar(String author_avatar) {
                        this.author_avatar = author_avatar;
                    }
                    public String getId() {
                        return id;
                    }
                    public void setId(String id) {
                        this.id = id;
                    }
                }
            }
        }
    }
}
