/*
 * Wraps one MessageExtBean that holds id and tid strings; that inner bean's getters turn a null
 * into an empty value on read.
 */
package com.c114.c114__android.beans;

public class OpenBean {

    /**
     * messageExt : {"id":"59732","tid":"89597"}
     */

    private MessageExtBean messageExt;

    /**
     * Unlike the inner getters, this one has no guard and returns null when messageExt was never
     * set.
     */
    public MessageExtBean getMessageExt() {
        return messageExt;
    }

    public void setMessageExt(MessageExtBean messageExt) {
        this.messageExt = messageExt;
    }

    public static class MessageExtBean {
        /**
         * id : 59732
         * tid : 89597
         */

        private String id;
        private String tid;

        /**
         * A null id is replaced and saved on first read, so this getter never returns null and the
         * read also changes the stored field.
         */
        public String getId() {
            if (id==null){
                id="";
            }
            return id;
        }

        /**
         * Same rule as getId: a null tid is replaced and stored, so the value never reads back as
         * null.
         */
        public String getTid() {
            if (tid==null){
                tid="";
            }
            return tid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }
}
