/*
 * Models the home page reply as nested plain holders, each with a getter and a setter per field
 * and no logic. A GeneralBean carries the badge counts and an ordered list of content sections. A
 * reader picks the filled branch of each section by its keycode and walks down into that branch's
 * nested types. Every field starts null and stays null until set. Every getter returns the stored
 * object itself, so a list changed through a getter changes the bean. Prices, counts and flags are
 * all held as String, so any arithmetic or comparison needs a parse or equals first.
 */
package com.zalsalix.yiqilai.entry;

import java.util.List;

/**
 * One page of the home pager (/index/index answers a list of four, in pager order).
 * message_num and cart_num are strings; "0" hides the badge.
 */
public class GeneralBean {

    private String message_num;
    /**
     * A reply without the count leaves null here rather than "0".
     */
    private String cart_num;
    /**
     * Sections in reply order; null when the reply carries none, so code that walks it checks for
     * null first.
     */
    private List<content> content;

    public String getMessage_num() {
        return message_num;
    }

    public void setMessage_num(String message_num) {
        this.message_num = message_num;
    }

    public String getCart_num() {
        return cart_num;
    }

    public void setCart_num(String cart_num) {
        this.cart_num = cart_num;
    }

    public List<content> getContent() {
        return content;
    }

    public void setContent(List<content> content) {
        this.content = content;
    }

    /**
     * One section of the page; keycode names the one field that is filled:
     * carousel, middle_nav, class_nav, hot_sale, flash_sale, class_goods_show or place_show.
     */
    public static class content {

        /**
         * Compared as a String, so match it with equals; the six fields that keycode does not name
         * are null in this section.
         */
        private String keycode;
        /**
         * A bare list of slides with no wrapper object, unlike middle_nav or class_nav, so the
         * slides are read directly from getCarousel().
         */
        private List<carousel> carousel;
        /**
         * A single object whose own list field holds the entries, read as
         * getMiddle_nav().getList(). In middle_nav middle_nav the first name is the nested type
         * and the second the field; Java keeps the two apart.
         */
        private middle_nav middle_nav;
        /**
         * Same wrapper shape as middle_nav, but its entries carry only an image and a link.
         */
        private class_nav class_nav;
        /**
         * A list of hot_sale blocks, each with its own ad picture and its own goods.
         */
        private List<hot_sale> hot_sale;
        /**
         * One object with the time slots, the goods and the more link.
         */
        private flash_sale flash_sale;
        /**
         * A list of blocks, each pairing a class picture with its goods grid.
         */
        private List<class_goods_show> class_goods_show;
        /**
         * One object holding the place header and one page of its goods.
         */
        private place_show place_show;

        public String getKeycode() {
            return keycode;
        }

        public void setKeycode(String keycode) {
            this.keycode = keycode;
        }

        public List<carousel> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<carousel> carousel) {
            this.carousel = carousel;
        }

        public middle_nav getMiddle_nav() {
            return middle_nav;
        }

        public void setMiddle_nav(middle_nav middle_nav) {
            this.middle_nav = middle_nav;
        }

        public class_nav getClass_nav() {
            return class_nav;
        }

        public void setClass_nav(class_nav class_nav) {
            this.class_nav = class_nav;
        }

        public List<hot_sale> getHot_sale() {
            return hot_sale;
        }

        public void setHot_sale(List<hot_sale> hot_sale) {
            this.hot_sale = hot_sale;
        }

        public flash_sale getFlash_sale() {
            return flash_sale;
        }

        public void setFlash_sale(flash_sale flash_sale) {
            this.flash_sale = flash_sale;
        }

        public List<class_goods_show> getClass_goods_show() {
            return class_goods_show;
        }

        public void setClass_goods_show(List<class_goods_show> class_goods_show) {
            this.class_goods_show = class_goods_show;
        }

        public place_show getPlace_show() {
            return place_show;
        }

        public void setPlace_show(place_show place_show) {
            this.place_show = place_show;
        }

        /**
         * Banner image; is_jump "0" means the image opens nothing.
         */
        public static class carousel {

            /**
             * A String; the same trio of fields appears in DiscoverBean.banner.
             */
            private String img_id;
            private String is_jump;
            /**
             * The slide's link, paired with is_jump above, which decides whether it is followed.
             */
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
         * 快捷导航; on the support page each entry names a place by place_id.
         */
        public static class middle_nav {

            /**
             * Entries in reply order, typed middle_nav.list.
             */
            private List<list> list;

            public List<list> getList() {
                return list;
            }

            public void setList(List<list> list) {
                this.list = list;
            }

            /**
             * Inside middle_nav the bare name list means this class; code elsewhere must write
             * GeneralBean.content.middle_nav.list, because class_nav, hot_sale and the goods types
             * each declare their own list.
             */
            public static class list {

                private String title;
                private String img;
                /**
                 * A link for each entry, alongside the place_id described above.
                 */
                private String chain_url;
                private String place_id;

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

                public String getChain_url() {
                    return chain_url;
                }

                public void setChain_url(String chain_url) {
                    this.chain_url = chain_url;
                }

                public String getPlace_id() {
                    return place_id;
                }

                public void setPlace_id(String place_id) {
                    this.place_id = place_id;
                }
            }
        }

        /**
         * 广告
         */
        public static class class_nav {

            /**
             * Ad entries in reply order, typed class_nav.list.
             */
            private List<list> list;

            public List<list> getList() {
                return list;
            }

            public void setList(List<list> list) {
                this.list = list;
            }

            /**
             * Only an image and a link, with no title, unlike middle_nav.list.
             */
            public static class list {

                private String img;
                /**
                 * The link paired with the ad image above.
                 */
                private String chain_url;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getChain_url() {
                    return chain_url;
                }

                public void setChain_url(String chain_url) {
                    this.chain_url = chain_url;
                }
            }
        }

        /**
         * 爆品热卖: an ad image with its goods.
         */
        public static class hot_sale {

            /**
             * The picture shown with this block; jump_url below is its link.
             */
            private String ad;
            private String jump_url;
            /**
             * The goods of this block, typed hot_sale.list and held directly here, not inside a
             * goods wrapper.
             */
            private List<list> list;

            public String getAd() {
                return ad;
            }

            public void setAd(String ad) {
                this.ad = ad;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public List<list> getList() {
                return list;
            }

            public void setList(List<list> list) {
                this.list = list;
            }

            /**
             * One goods card. price, original_price and profit are separate Strings, so a saving
             * of original_price "99.00" minus price "79.00" gives 20.00 only after both are
             * parsed.
             */
            public static class list {

                private String title;
                private String short_title;
                private String price;
                private String original_price;
                private String profit;
                private String pic;
                private String web_url;
                /**
                 * Tag texts in reply order; null when the reply has none.
                 */
                private List<String> customer_tag;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getShort_title() {
                    return short_title;
                }

                public void setShort_title(String short_title) {
                    this.short_title = short_title;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }

                public String getProfit() {
                    return profit;
                }

                public void setProfit(String profit) {
                    this.profit = profit;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getWeb_url() {
                    return web_url;
                }

                public void setWeb_url(String web_url) {
                    this.web_url = web_url;
                }

                public List<String> getCustomer_tag() {
                    return customer_tag;
                }

                public void setCustomer_tag(List<String> customer_tag) {
                    this.customer_tag = customer_tag;
                }
            }
        }

        /**
         * 限时抢购: the time slots, the goods of the selected slot and the more link.
         */
        public static class flash_sale {

            /**
             * Slots in reply order. list below holds goods for the selected slot only, so another
             * slot's goods are not in this bean.
             */
            private List<time_info> time_info;
            private List<list> list;
            /**
             * A single link holder, read as getMore().getUrl(); null when the reply has no more
             * link.
             */
            private more more;

            public List<time_info> getTime_info() {
                return time_info;
            }

            public void setTime_info(List<time_info> time_info) {
                this.time_info = time_info;
            }

            public List<list> getList() {
                return list;
            }

            public void setList(List<list> list) {
                this.list = list;
            }

            public more getMore() {
                return more;
            }

            public void setMore(more more) {
                this.more = more;
            }

            /**
             * is_select "1" marks the shown slot; is_sale "0" means not started yet.
             */
            public static class time_info {

                /**
                 * The slot's key, held as a String.
                 */
                private String time_id;
                /**
                 * The slot's time point, held as text.
                 */
                private String point_time;
                /**
                 * Compare with "0".equals(getIs_sale()), because == on Strings compares
                 * references.
                 */
                private String is_sale;
                private String is_select;

                public String getTime_id() {
                    return time_id;
                }

                public void setTime_id(String time_id) {
                    this.time_id = time_id;
                }

                public String getPoint_time() {
                    return point_time;
                }

                public void setPoint_time(String point_time) {
                    this.point_time = point_time;
                }

                public String getIs_sale() {
                    return is_sale;
                }

                public void setIs_sale(String is_sale) {
                    this.is_sale = is_sale;
                }

                public String getIs_select() {
                    return is_select;
                }

                public void setIs_select(String is_select) {
                    this.is_select = is_select;
                }
            }

            /**
             * sale_rate is a whole-number percentage.
             */
            public static class list {

                /**
                 * An id for each flash sale goods item; hot_sale.list has no such field.
                 */
                private String id;
                private String title;
                private String short_title;
                private String price;
                private String original_price;
                private String profit;
                /**
                 * A value of "35" means 35 percent, so Integer.parseInt gives the position
                 * directly on a bar whose maximum is 100.
                 */
                private String sale_rate;
                private String pic;
                private String web_url;
                /**
                 * Tag texts, as in hot_sale.list.
                 */
                private List<String> customer_tag;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getShort_title() {
                    return short_title;
                }

                public void setShort_title(String short_title) {
                    this.short_title = short_title;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }

                public String getProfit() {
                    return profit;
                }

                public void setProfit(String profit) {
                    this.profit = profit;
                }

                public String getSale_rate() {
                    return sale_rate;
                }

                public void setSale_rate(String sale_rate) {
                    this.sale_rate = sale_rate;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getWeb_url() {
                    return web_url;
                }

                public void setWeb_url(String web_url) {
                    this.web_url = web_url;
                }

                public List<String> getCustomer_tag() {
                    return customer_tag;
                }

                public void setCustomer_tag(List<String> customer_tag) {
                    this.customer_tag = customer_tag;
                }
            }

            /**
             * A wrapper with a single url field.
             */
            public static class more {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * A goods class picture with its goods grid.
         */
        public static class class_goods_show {

            /**
             * The class picture and its link.
             */
            private goods_class goods_class;
            /**
             * The goods grid, one wrapper deeper than hot_sale's goods: read as
             * getGoods().getList().
             */
            private goods goods;

            public goods_class getGoods_class() {
                return goods_class;
            }

            public void setGoods_class(goods_class goods_class) {
                this.goods_class = goods_class;
            }

            public goods getGoods() {
                return goods;
            }

            public void setGoods(goods goods) {
                this.goods = goods;
            }

            /**
             * A picture plus jump_url, the same pair that hot_sale carries as ad and jump_url.
             */
            public static class goods_class {

                private String pic;
                private String jump_url;

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getJump_url() {
                    return jump_url;
                }

                public void setJump_url(String jump_url) {
                    this.jump_url = jump_url;
                }
            }

            /**
             * A wrapper whose only field is the grid list.
             */
            public static class goods {

                private List<list> list;

                public List<list> getList() {
                    return list;
                }

                public void setList(List<list> list) {
                    this.list = list;
                }

                /**
                 * A grid card without original_price, short_title or tags, unlike hot_sale.list.
                 */
                public static class list {

                    private String title;
                    private String price;
                    /**
                     * Text like price, so parse it before any sum.
                     */
                    private String profit;
                    private String pic;
                    private String web_url;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getProfit() {
                        return profit;
                    }

                    public void setProfit(String profit) {
                        this.profit = profit;
                    }

                    public String getPic() {
                        return pic;
                    }

                    public void setPic(String pic) {
                        this.pic = pic;
                    }

                    public String getWeb_url() {
                        return web_url;
                    }

                    public void setWeb_url(String web_url) {
                        this.web_url = web_url;
                    }
                }
            }
        }

        /**
         * 专场: its activity header and one page of its goods; num is the full goods count.
         */
        public static class place_show {

            /**
             * The place header: logo, title and ad images.
             */
            private activity activity;
            /**
             * One page of goods, with the full count in num.
             */
            private goods goods;

            public activity getActivity() {
                return activity;
            }

            public void setActivity(activity activity) {
                this.activity = activity;
            }

            public goods getGoods() {
                return goods;
            }

            public void setGoods(goods goods) {
                this.goods = goods;
            }

            public static class activity {

                private String place_logo;
                private String ac_title;
                /**
                 * Ad images in reply order.
                 */
                private List<ad_list> ad_list;

                public String getPlace_logo() {
                    return place_logo;
                }

                public void setPlace_logo(String place_logo) {
                    this.place_logo = place_logo;
                }

                public String getAc_title() {
                    return ac_title;
                }

                public void setAc_title(String ac_title) {
                    this.ac_title = ac_title;
                }

                public List<ad_list> getAd_list() {
                    return ad_list;
                }

                public void setAd_list(List<ad_list> ad_list) {
                    this.ad_list = ad_list;
                }

                /**
                 * The same img_id and chain_url pair as carousel, but with no is_jump flag.
                 */
                public static class ad_list {

                    private String img_id;
                    private String chain_url;

                    public String getImg_id() {
                        return img_id;
                    }

                    public void setImg_id(String img_id) {
                        this.img_id = img_id;
                    }

                    public String getChain_url() {
                        return chain_url;
                    }

                    public void setChain_url(String chain_url) {
                        this.chain_url = chain_url;
                    }
                }
            }

            public static class goods {

                /**
                 * Text, so parse before comparing: with num "45" and 20 goods loaded so far, 25
                 * remain for later pages.
                 */
                private String num;
                /**
                 * This page of goods, in reply order.
                 */
                private List<list> list;

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public List<list> getList() {
                    return list;
                }

                public void setList(List<list> list) {
                    this.list = list;
                }

                /**
                 * Uses goods_name and goods_img where the other goods types use title and pic, so
                 * code that reads it calls different getters.
                 */
                public static class list {

                    private String goods_name;
                    private String place_name;
                    private String price;
                    private String profit;
                    private String goods_img;
                    private String web_url;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public void setGoods_name(String goods_name) {
                        this.goods_name = goods_name;
                    }

                    public String getPlace_name() {
                        return place_name;
                    }

                    public void setPlace_name(String place_name) {
                        this.place_name = place_name;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getProfit() {
                        return profit;
                    }

                    public void setProfit(String profit) {
                        this.profit = profit;
                    }

                    public String getGoods_img() {
                        return goods_img;
                    }

                    public void setGoods_img(String goods_img) {
                        this.goods_img = goods_img;
                    }

                    public String getWeb_url() {
                        return web_url;
                    }

                    public void setWeb_url(String web_url) {
                        this.web_url = web_url;
                    }
                }
            }
        }
    }
}
