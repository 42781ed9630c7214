/*
 * Holds the version check reply as one nested info object; every field is a string, flags
 * included, so checks such as web_open being "0" are text comparisons, and info stays null until
 * set.
 */
package com.zalsalix.yiqilai.entry;

/**
 * 版本信息
 */
public class UpdateBean {

    private info info;

    public info getInfo() {
        return info;
    }

    public void setInfo(info info) {
        this.info = info;
    }

    /**
     * web_open "0" closes the app with web_close_msg; is_renew "0" means optional (shown when is_pop is not "0").
     * version is compared as a number with the local one.
     */
    public static class info {

        /**
         * Kept exactly as received; it is turned into a number only at the comparison with the
         * local version, not in this class.
         */
        private String version;
        private String url;
        private String note;
        private String is_renew;
        private String is_pop;
        private String web_open;
        /**
         * Message for the case where web_open is "0"; while web_open holds any other value it is
         * not needed.
         */
        private String web_close_msg;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getIs_renew() {
            return is_renew;
        }

        public void setIs_renew(String is_renew) {
            this.is_renew = is_renew;
        }

        public String getIs_pop() {
            return is_pop;
        }

        public void setIs_pop(String is_pop) {
            this.is_pop = is_pop;
        }

        public String getWeb_open() {
            return web_open;
        }

        public void setWeb_open(String web_open) {
            this.web_open = web_open;
        }

        public String getWeb_close_msg() {
            return web_close_msg;
        }

        public void setWeb_close_msg(String web_close_msg) {
            this.web_close_msg = web_close_msg;
        }
    }
}
