/*
 * Holds a two-level list: each InfoBean has a sid, a name and a child list of ChildBean entries
 * that carry their own sid and name. Both levels keep the order of their lists and store strings
 * only.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The Q&A categories and their children (code 1030). */
public class MenuBean {
    /**
     * Null until set; getInfo returns the stored list, so check for null before looping over it.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        private String sid;
        private String name;
        /**
         * May be null or empty for a category with no children; loop over it only after a null
         * check.
         */
        private List<ChildBean> child;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public static class ChildBean {
            /**
             * A child's sid is a separate string from its parent's sid, and nothing here checks
             * that the two differ or link up.
             */
            private String sid;
            private String name;

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
