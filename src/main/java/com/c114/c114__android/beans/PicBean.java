/*
 * Wraps a list of ListBean results, each with an int status, a message and a nested list of
 * DataBean items; data only flows in through setters and out through getters.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to an image upload: status and the attachments made. */
public class PicBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The only int field in these beans: it reads 0, not null, until set, so a caller cannot
         * tell an unset status from a status of 0.
         */
        private int status;
        private String message;
        /**
         * Null until setData; getData returns this same list, and an empty list and a null one are
         * distinct cases the caller must handle.
         */
        private List<DataBean> data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Static nested type holding two String fields; it keeps no link back to its ListBean.
         */
        public static class DataBean {
            private String aid;
            private String attachment;

            public String getAid() {
                return aid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public String getAttachment() {
                return attachment;
            }

            public void setAttachment(String attachment) {
                this.attachment = attachment;
            }

        }
    }
}
