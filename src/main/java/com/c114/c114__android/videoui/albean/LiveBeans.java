/*
 * Holds the data of one live item as a plain mutable holder. LiveBeans wraps a single LiveBean,
 * and LiveBean carries six String fields, each with a getter and a setter that store and return
 * the value as given, without checks.
 */
package com.c114.c114__android.videoui.albean;

/**
 * 视频播放实体
 */

public class LiveBeans {

    /**
     * Null until setLive is called; getLive returns exactly what was stored.
     */
    private LiveBean live;


    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    /**
     * Static nested, so it can be created without an enclosing LiveBeans. islive is kept as a
     * String like the other fields, not a boolean, and any field never set stays null.
     */
    public static class LiveBean {

        private String cover;
        private String introduction;
        private String islive;
        private String source;
        private String tid;
        private String title;


        public String getCover() {
            return cover;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIslive() {
            return islive;
        }

        public String getSource() {
            return source;
        }

        public String getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIslive(String islive) {
            this.islive = islive;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
