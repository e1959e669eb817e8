/*
 * Carries a list of ListBean entries, each holding five String fields set and read through plain
 * accessors; the bean only stores what it is given and does no counting or parsing of its own.
 */
package com.c114.c114__android.beans;

import java.util.List;

/** The unread counts: reminders, private and public messages. */
public class NotificationBean {
    /**
     * Null until setList; the getter hands back the same list object, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every value here is kept as a String; a caller that compares or adds them must parse them
     * itself and handle null for fields never set.
     */
    public static class ListBean {
        private String message;
        private String newprompt;
        private String newprivatepm;
        private String announcepm;
        private String type;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getNewprompt() {
            return newprompt;
        }

        public void setNewprompt(String newprompt) {
            this.newprompt = newprompt;
        }

        public String getNewprivatepm() {
            return newprivatepm;
        }

        public void setNewprivatepm(String newprivatepm) {
            this.newprivatepm = newprivatepm;
        }

        public String getAnnouncepm() {
            return announcepm;
        }

        public void setAnnouncepm(String announcepm) {
            this.announcepm = announcepm;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
