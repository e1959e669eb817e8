/*
 * Holds the forum's reply to an edit request as a list of ListBean entries. Each entry carries a
 * message, a status and a data string, plus a list of ImgattachsBean attachments that each pair an
 * attachment string with its aid. Getters return the stored references, not copies, and every
 * field is null until set.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to an edit request: the post's attachments. */
public class SoundCodeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String message;
        /**
         * Null rather than empty when no attachment list was set, so a loop over it needs a null
         * check first.
         */
        private List<ImgattachsBean> imgattachs;
        private String status;
        private String data;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<ImgattachsBean> getImgattachs() {
            return imgattachs;
        }

        public void setImgattachs(List<ImgattachsBean> imgattachs) {
            this.imgattachs = imgattachs;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public static class ImgattachsBean {
            private String attachment;
            private String aid;

            public String getAttachment() {
                return attachment;
            }

            public void setAttachment(String attachment) {
                this.attachment = attachment;
            }

            public String getAid() {
                return aid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

        }
    }
}
