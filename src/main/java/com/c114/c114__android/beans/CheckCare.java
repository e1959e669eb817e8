/*
 * Data holder that nests a status and a data object inside each list entry, where the data object
 * holds a count.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The forum's answer whether followed users posted: status and the count. */
public class CheckCare {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A primitive int, unlike the string statuses elsewhere, so an unset value reads as 0.
         */
        private int status;
        /**
         * Null when the entry has no data object; check it before calling getCount.
         */
        private DataBean data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Text; parse it before comparing with 0, for example "3" gives 3.
             */
            private String count;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

        }
    }
}
