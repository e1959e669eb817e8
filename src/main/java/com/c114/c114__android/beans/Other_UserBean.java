package com.c114.c114__android.beans;

import java.util.List;

/**  */
public class Other_UserBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String extcredits3;
        private String status;
        private String message;

        public String getExtcredits3() {
            return extcredits3;
        }

        public void setExtcredits3(String extcredits3) {
            this.extcredits3 = extcredits3;
        }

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

    }
}
