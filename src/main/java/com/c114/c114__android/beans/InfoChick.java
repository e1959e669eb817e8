/*
 * Holds six string fields, each with a getter and a setter and no default, so any value that was
 * never set reads as null.
 */
package com.c114.c114__android.beans;

/**
 * 轮训的接口
 */

public class InfoChick {

    /**
     * message and info are plain strings with no format enforced here.
     */
    private String message;

    private String info;

    /**
     * newpm, newchatpm, announcepm and newprivatepm are kept as strings rather than numbers, so a
     * caller that compares or adds them must parse them and handle null.
     */
    private String newpm;

    private String newchatpm;

    private String announcepm;

    private String newprivatepm;


    public String getAnnouncepm() {
        return announcepm;
    }

    public String getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public String getNewchatpm() {
        return newchatpm;
    }

    public String getNewpm() {
        return newpm;
    }

    public String getNewprivatepm() {
        return newprivatepm;
    }

    public void setAnnouncepm(String announcepm) {
        this.announcepm = announcepm;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewchatpm(String newchatpm) {
        this.newchatpm = newchatpm;
    }

    public void setNewpm(String newpm) {
        this.newpm = newpm;
    }

    public void setNewprivatepm(String newprivatepm) {
        this.newprivatepm = newprivatepm;
    }
}
