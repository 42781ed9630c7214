/*
 * Wraps the share reply: the outer object holds one nested share_info whose four strings give the
 * title, text, page link and picture for sharing; share_info stays null until set.
 */
package com.zalsalix.yiqilai.entry;

/**
 * 分享信息 of one goods.
 */
public class ShareBean {

    /**
     * The field, its type and the nested class all carry the name share_info, so inside this class
     * the name means the type or the field depending on where it stands.
     */
    private share_info share_info;

    public share_info getShare_info() {
        return share_info;
    }

    public void setShare_info(share_info share_info) {
        this.share_info = share_info;
    }

    public static class share_info {

        private String title;
        private String description;
        private String shareUrl;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
