/*
 * Holds only the url_list block from the response sampled below; its web_id and user_info values
 * have no field here. The nested class has one String field for each of the 24 keys in the
 * sample's url_list. Compared with GeneraInfo's web_url_list, it adds entries such as cart_url,
 * search_url, my_profile_url and the agreement and order list addresses, and lacks the mait and
 * all_order entries. Because url_list is an inner, not static, class, code outside can only create
 * one through a JumpUrlBean instance.
 */
package com.zalsalix.yiqilai.entry;

public class JumpUrlBean {

    /**
     * {"code":"0","msg":"请求成功","content":{"web_id":"102","user_info":{"uid":"93"},"url_list":{"user_check_url":"http://www.shop.example/home/usercheck/index",
     * "store_apply_url":"http://www.shop.example/home/shop","my_coupon_url":"http://www.shop.example/home/Usercenter/coupon","my_money_url":"http://www.shop.example/home/usertransaction",
     * "my_favorite_url":"http://www.shop.example/home/usercenter/collect","look_url":"http://www.shop.example/home/usercenter/look","my_packet_url":"http://www.shop.example/home/usercenter/redpocket",
     * "my_evalute_url":"http://www.shop.example/home/usercenter/evaluate","my_activity_url":"http://www.shop.example/home/usercenter/activity","about_our_url":"http://www.shop.example/home/gyzdm/1",
     * "help_center_url":"http://www.shop.example/home/gyzdm/23","question_back_url":"http://www.shop.example/home/usercenter/feedback","sys_msg_url":"http://www.shop.example/home/usercenter/messagelist?type\u003dxt",
     * "speak_url":"http://www.shop.example/home/social","cart_url":"http://www.shop.example/home/goods/car","search_url":"http://www.shop.example/home/index","my_profile_url":"http://www.shop.example/home/usercenter/infofill"
     * ,"user_agreement_url":"http://www.shop.example/home/gyzdm/18","gift_list":"http://www.shop.example/home/gift_list","shop_agreement_url":"http://www.shop.example/home/gyzdm/16","user_privacy_url":"http://www.shop.example/home/gyzdm/20",
     * "free_order_url":"http://www.shop.example/home/usercenter/freeorder","crowd_order_url":"http://www.shop.example/home/usercenter/fundraisingorder","group_order_url":"http://www.shop.example/home/usercenter/gouporder"}}}
     */

    private url_list url_list;

    /**
     * Returns the nested address block, or null if it was never set; check it before reading any
     * address.
     */
    public url_list getUrl_list() {
        return url_list;
    }

    public void setUrl_list(url_list url_list) {
        this.url_list = url_list;
    }

    /**
     * Each field keeps the exact key name from the sample, so a renamed field no longer matches
     * its key.
     */
    public class url_list{
        private String user_check_url;
        private String store_apply_url;
        private String search_url;
        private String my_coupon_url;
        private String my_money_url;
        private String my_favorite_url;
        private String look_url;
        private String my_packet_url;
        private String my_evalute_url;
        private String my_activity_url;
        private String about_our_url;
        private String help_center_url;
        private String question_back_url;
        private String sys_msg_url;
        private String speak_url;
        /**
         * In the sample cart_url and search_url are plain page addresses with no query values.
         */
        private String cart_url;
        private String my_profile_url;
        private String user_agreement_url;
        /**
         * Unlike the other keys, this one has no _url suffix, yet in the sample it also holds an
         * address, so look it up by this exact name.
         */
        private String gift_list;
        private String shop_agreement_url;//商家协议地址
        private String user_privacy_url;//用户隐私协议
        private String free_order_url;//试客订单
        private String crowd_order_url;//众筹订单
        private String group_order_url;//参团订单

        /**
         * The three order list getters return the address text as stored, or null if the response
         * had none.
         */
        public String getGroup_order_url() {
            return group_order_url;
        }

        public void setGroup_order_url(String group_order_url) {
            this.group_order_url = group_order_url;
        }

        public String getCrowd_order_url() {
            return crowd_order_url;
        }

        public void setCrowd_order_url(String crowd_order_url) {
            this.crowd_order_url = crowd_order_url;
        }

        public String getFree_order_url() {
            return free_order_url;
        }

        public void setFree_order_url(String free_order_url) {
            this.free_order_url = free_order_url;
        }

        public String getUser_privacy_url() {
            return user_privacy_url;
        }

        public void setUser_privacy_url(String user_privacy_url) {
            this.user_privacy_url = user_privacy_url;
        }

        public String getShop_agreement_url() {
            return shop_agreement_url;
        }

        public void setShop_agreement_url(String shop_agreement_url) {
            this.shop_agreement_url = shop_agreement_url;
        }

        /**
         * Note the getter follows the field name, getGift_list, not a getGift_list_url form.
         */
        public String getGift_list() {
            return gift_list;
        }

        public void setGift_list(String gift_list) {
            this.gift_list = gift_list;
        }

        public String getUser_agreement_url() {
            return user_agreement_url;
        }

        public void setUser_agreement_url(String user_agreement_url) {
            this.user_agreement_url = user_agreement_url;
        }

        public String getMy_profile_url() {
            return my_profile_url;
        }

        public void setMy_profile_url(String my_profile_url) {
            this.my_profile_url = my_profile_url;
        }

        public String getCart_url() {
            return cart_url;
        }

        public void setCart_url(String cart_url) {
            this.cart_url = cart_url;
        }

        public String getSearch_url() {
            return search_url;
        }

        public void setSearch_url(String search_url) {
            this.search_url = search_url;
        }

        /**
         * In the sample this address carries a type query value, which is kept as part of the
         * stored string.
         */
        public String getSys_msg_url() {
            return sys_msg_url;
        }

        public void setSys_msg_url(String sys_msg_url) {
            this.sys_msg_url = sys_msg_url;
        }

        public String getQuestion_back_url() {
            return question_back_url;
        }

        public void setQuestion_back_url(String question_back_url) {
            this.question_back_url = question_back_url;
        }

        public String getHelp_center_url() {
            return help_center_url;
        }

        public void setHelp_center_url(String help_center_url) {
            this.help_center_url = help_center_url;
        }

        public String getAbout_our_url() {
            return about_our_url;
        }

        public void setAbout_our_url(String about_our_url) {
            this.about_our_url = about_our_url;
        }

        public String getLook_url() {
            return look_url;
        }

        public void setLook_url(String look_url) {
            this.look_url = look_url;
        }

        public String getMy_favorite_url() {
            return my_favorite_url;
        }

        public void setMy_favorite_url(String my_favorite_url) {
            this.my_favorite_url = my_favorite_url;
        }

        public String getSpeak_url() {
            return speak_url;
        }

        public void setSpeak_url(String speak_url) {
            this.speak_url = speak_url;
        }

        public String getMy_evalute_url() {
            return my_evalute_url;
        }

        public void setMy_evalute_url(String my_evalute_url) {
            this.my_evalute_url = my_evalute_url;
        }

        public String getMy_activity_url() {
            return my_activity_url;
        }

        public void setMy_activity_url(String my_activity_url) {
            this.my_activity_url = my_activity_url;
        }

        /**
         * Here store_apply_url sits in the address block, while GeneraInfo keeps the same key
         * inside user_info.
         */
        public String getStore_apply_url() {
            return store_apply_url;
        }

        public void setStore_apply_url(String store_apply_url) {
            this.store_apply_url = store_apply_url;
        }

        public String getUser_check_url() {
            return user_check_url;
        }

        public void setUser_check_url(String user_check_url) {
            this.user_check_url = user_check_url;
        }

        public String getMy_packet_url() {
            return my_packet_url;
        }

        public void setMy_packet_url(String my_packet_url) {
            this.my_packet_url = my_packet_url;
        }

        /**
         * my_money_url and my_coupon_url exist here but have no field in GeneraInfo's
         * web_url_list.
         */
        public String getMy_money_url() {
            return my_money_url;
        }

        public void setMy_money_url(String my_money_url) {
            this.my_money_url = my_money_url;
        }

        public String getMy_coupon_url() {
            return my_coupon_url;
        }

        /**
         * Stores the given text as is; no check is made that it is an address.
         */
        public void setMy_coupon_url(String my_coupon_url) {
            this.my_coupon_url = my_coupon_url;
        }
    }
}
