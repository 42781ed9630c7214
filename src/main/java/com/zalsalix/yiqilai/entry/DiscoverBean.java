/*
 * Models the discover reply: a banner list, a picture menu and one page of articles, each a nested
 * holder of String fields with getters and setters. Fields stay null until set, and the lists come
 * back as the stored objects. Paging rests on comparing total with the number of articles loaded
 * so far.
 */
package com.zalsalix.yiqilai.entry;

import java.util.List;

/**
 * 发现: banner, picture menu and one page of articles; total is the full article count.
 */
public class DiscoverBean {

    /**
     * Text, so parse it before comparing: with total "23" and 20 articles loaded, one more article
     * page of 3 remains.
     */
    private String total;
    /**
     * Slides in reply order.
     */
    private List<banner> banner;
    private List<picList> picList;
    private List<list> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<banner> getBanner() {
        return banner;
    }

    public void setBanner(List<banner> banner) {
        this.banner = banner;
    }

    public List<picList> getPicList() {
        return picList;
    }

    public void setPicList(List<picList> picList) {
        this.picList = picList;
    }

    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * The same three fields as GeneralBean.content.carousel, but a separate class, so neither can
     * be passed where the other is expected.
     */
    public static class banner {

        private String img_id;
        /**
         * A text flag for whether chain_url is followed; compare it with equals.
         */
        private String is_jump;
        private String chain_url;

        public String getImg_id() {
            return img_id;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }

        public String getIs_jump() {
            return is_jump;
        }

        public void setIs_jump(String is_jump) {
            this.is_jump = is_jump;
        }

        public String getChain_url() {
            return chain_url;
        }

        public void setChain_url(String chain_url) {
            this.chain_url = chain_url;
        }
    }

    /**
     * A picture menu entry whose target is to_url.
     */
    public static class picList {

        private String title;
        private String img;
        private String to_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTo_url() {
            return to_url;
        }

        public void setTo_url(String to_url) {
            this.to_url = to_url;
        }
    }

    /**
     * An article card; this nested list is DiscoverBean.list, not the java.util.List used for the
     * fields above.
     */
    public static class list {

        private String name;
        private String small_title;
        private String cover_url;
        /**
         * The full article page, separate from cover_url, the card image.
         */
        private String article_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSmall_title() {
            return small_title;
        }

        public void setSmall_title(String small_title) {
            this.small_title = small_title;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getArticle_url() {
            return article_url;
        }

        public void setArticle_url(String article_url) {
            this.article_url = article_url;
        }
    }
}
