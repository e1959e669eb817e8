/*
 * Data holder with the same list-wrapped shape as the other forum results, plus a third string
 * field next to status and message.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer to an attachment download: status, message and the coins left. */
public class BackMessageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String status;
        private String message;
        /**
         * Text; parse it before showing it as a number or doing arithmetic, and expect null when
         * the field is missing.
         */
        private String extcredits3;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getExtcredits3() {
            return extcredits3;
        }

        public void setExtcredits3(String extcredits3) {
            this.extcredits3 = extcredits3;
        }

    }
}
