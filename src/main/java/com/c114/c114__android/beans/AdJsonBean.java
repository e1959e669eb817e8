/*
 * Data holder for two ad entries of different shape: the first carries a delay as well as status,
 * image path and link, and the second has no delay. Both arrive as nested objects.
 */
package com.c114.c114__android.beans;

/** The splash ad (ad1) and the news banner ad (ad2) of api/json/ad.asp. */
public class AdJsonBean {
    /**
     * Null when the answer has no such entry, so each ad must be checked before use.
     */
    private Ad1Bean ad1;
    private Ad2Bean ad2;

    public Ad1Bean getAd1() {
        return ad1;
    }

    public void setAd1(Ad1Bean ad1) {
        this.ad1 = ad1;
    }

    public Ad2Bean getAd2() {
        return ad2;
    }

    public void setAd2(Ad2Bean ad2) {
        this.ad2 = ad2;
    }

    public static class Ad1Bean {
        /**
         * A primitive int, so an entry whose status was never set reads as 0, not null.
         */
        private int status;
        private String path;
        /**
         * Text, not a number; a caller must parse it, and the parse fails on an empty or
         * non-numeric value.
         */
        private String delayTime;
        private String link;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getDelayTime() {
            return delayTime;
        }

        public void setDelayTime(String delayTime) {
            this.delayTime = delayTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }
    /**
     * The same fields as Ad1Bean except the delay.
     */
    public static class Ad2Bean {
        private int status;
        private String path;
        private String link;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }
}
