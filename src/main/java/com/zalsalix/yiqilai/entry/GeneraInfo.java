/*
 * Holds the personal center data from a server response: a user_info block, a web_url_list of page
 * addresses, an order_count block and several count strings. The sample above the fields shows the
 * shape, but it also carries code_msg and web_id, which have no field here, and it lacks
 * message_num, order_count and the three order counts that the class declares. Every value is a
 * String, including counts and flags, so callers parse or compare text. The nested types are
 * inner, not static, classes, so code outside can only create one through an existing GeneraInfo
 * instance.
 */
package com.zalsalix.yiqilai.entry;

//个人中心信息
public class GeneraInfo {

    /**
     * {"code_msg":"4.1","web_id":"102","user_info":{"uid":"0","phone":"","realname_bind":"0","phone_bind":"0"},
     * "web_url_list":{"user_check_url":"http://www.shop.example/home/usercheck/index","store_apply_url":"? http://www.shop.example/home/shop",
     * "my_coupon_url":"http://www.shop.example/home/Usercenter/coupon","my_favorite_url":"http://www.shop.example/home/usercenter/collect",
     * "look_url":"http://www.shop.example/home/usercenter/look","my_packet_url":"http://www.shop.example/home/usercenter/redpocket",
     * "my_evalute_url":"http://www.shop.example/home/usercenter/evaluate","my_activity_url":"http://www.shop.example/home/usercenter/activity",
     * "about_our_url":"http://www.shop.example/home/gyzdm/1","help_center_url":"http://www.shop.example/home/gyzdm/23",
     * "helps_feedback_url":"http://www.shop.example/home/usercenter/feedback","my_money_url":"http://www.shop.example/home/usertransaction",
     * "all_money_in_url":"http://www.shop.example/home/usertransaction/income","all_money_out_url":"http://www.shop.example/home/usertransaction/payment",
     * "all_order_url":"http://www.shop.example/home/Usercenter/order?order_status\u003dnull","mait_pay_order_url":"http://www.shop.example/home/Usercenter/order?order_status\u003d0",
     * "mait_put_order_url":"http://www.shop.example/home/Usercenter/order?order_status\u003d1","mait_get_order_url":"http://www.shop.example/home/Usercenter/order?order_status\u003d2",
     * "mait_evalute_order_url":"http://www.shop.example/home/Usercenter/order?order_status\u003d3","sys_msg_url":"http://www.shop.example/home/usercenter/messagelist?type\u003dxt",
     * "speak_url":"http://www.shop.example/home/social","question_back_url":"http://www.shop.example/home/usercenter/feedback"}}
     */

    private user_info user_info;
    /**
     * The address block; a field that nothing sets stays null, as Java leaves object fields by
     * default.
     */
    private web_url_list web_url_list;
    /**
     * A count kept as text; callers parse it before doing arithmetic.
     */
    private String message_num;
    /**
     * Five status counts in one nested object; null when never set, so check it before calling its
     * getters.
     */
    private order_count order_count;
    private String group_order_num;//参团
    private String crowd_order_num;//众筹
    private String free_order_num;//试客

    /**
     * These count getters return the stored text unchanged, which may be null or any string the
     * response sent.
     */
    public String getGroup_order_num() {
        return group_order_num;
    }

    public void setGroup_order_num(String group_order_num) {
        this.group_order_num = group_order_num;
    }

    public String getCrowd_order_num() {
        return crowd_order_num;
    }

    public void setCrowd_order_num(String crowd_order_num) {
        this.crowd_order_num = crowd_order_num;
    }

    public String getFree_order_num() {
        return free_order_num;
    }

    public void setFree_order_num(String free_order_num) {
        this.free_order_num = free_order_num;
    }

    /**
     * Returns the same order_count object held here, so changes through it show up in this
     * GeneraInfo.
     */
    public order_count getOrder_count() {
        return order_count;
    }

    public void setOrder_count(order_count order_count) {
        this.order_count = order_count;
    }

    public String getMessage_num() {
        return message_num;
    }

    public void setMessage_num(String message_num) {
        this.message_num = message_num;
    }


    /**
     * Returns the nested account block, or null if it was never set; check it before reading any
     * of its fields.
     */
    public user_info getUser_info() {
        return user_info;
    }

    public void setUser_info(user_info user_info) {
        this.user_info = user_info;
    }

    /**
     * Returns the address block held here, or null if it was never set.
     */
    public web_url_list getWeb_url_list() {
        return web_url_list;
    }

    public void setWeb_url_list(web_url_list web_url_list) {
        this.web_url_list = web_url_list;
    }

    /**
     * Holds sixteen page addresses as strings. The sample's web_url_list also has store_apply_url,
     * my_coupon_url, helps_feedback_url, my_money_url, all_money_in_url and all_money_out_url,
     * which have no field in this class.
     */
    public class web_url_list{
        private String user_check_url;
        private String my_favorite_url;
        private String look_url;
        private String my_packet_url;
        private String my_evalute_url;
        private String my_activity_url;
        private String about_our_url;
        private String help_center_url;
        private String all_order_url;
        /**
         * In the sample, these four mait addresses and all_order_url point at the same order page
         * and differ only in an order_status query value.
         */
        private String mait_pay_order_url;
        private String mait_put_order_url;
        private String mait_get_order_url;
        private String mait_evalute_order_url;
        /**
         * In the sample this address carries a type query value; it is stored whole, query
         * included, with no splitting.
         */
        private String sys_msg_url;
        private String speak_url;
        /**
         * In the sample this holds the same address as helps_feedback_url, which has no field of
         * its own here.
         */
        private String question_back_url;

        /**
         * These getters and setters only read and write one field each; the class does no checking
         * or trimming of the addresses.
         */
        public String getAll_order_url() {
            return all_order_url;
        }

        public void setAll_order_url(String all_order_url) {
            this.all_order_url = all_order_url;
        }

        public String getMait_pay_order_url() {
            return mait_pay_order_url;
        }

        public void setMait_pay_order_url(String mait_pay_order_url) {
            this.mait_pay_order_url = mait_pay_order_url;
        }

        public String getMait_put_order_url() {
            return mait_put_order_url;
        }

        public void setMait_put_order_url(String mait_put_order_url) {
            this.mait_put_order_url = mait_put_order_url;
        }

        public String getMait_get_order_url() {
            return mait_get_order_url;
        }

        public void setMait_get_order_url(String mait_get_order_url) {
            this.mait_get_order_url = mait_get_order_url;
        }

        public String getMait_evalute_order_url() {
            return mait_evalute_order_url;
        }

        public void setMait_evalute_order_url(String mait_evalute_order_url) {
            this.mait_evalute_order_url = mait_evalute_order_url;
        }

        public String getUser_check_url() {
            return user_check_url;
        }

        public void setUser_check_url(String user_check_url) {
            this.user_check_url = user_check_url;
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

        public String getMy_packet_url() {
            return my_packet_url;
        }

        public void setMy_packet_url(String my_packet_url) {
            this.my_packet_url = my_packet_url;
        }

        public String getMy_favorite_url() {
            return my_favorite_url;
        }

        public void setMy_favorite_url(String my_favorite_url) {
            this.my_favorite_url = my_favorite_url;
        }

        public String getLook_url() {
            return look_url;
        }

        public void setLook_url(String look_url) {
            this.look_url = look_url;
        }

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
    }

    /**
     * Holds five counts named status0 to status4 as strings; the sample has no order_count key.
     */
    public class order_count{
        /**
         * Each count is text, so "3" must be parsed before it is added or compared by size.
         */
        private String status0;
        private String status1;
        private String status2;
        private String status3;
        private String status4;

        public String getStatus0() {
            return status0;
        }

        public void setStatus0(String status0) {
            this.status0 = status0;
        }

        public String getStatus1() {
            return status1;
        }

        public void setStatus1(String status1) {
            this.status1 = status1;
        }

        public String getStatus2() {
            return status2;
        }

        public void setStatus2(String status2) {
            this.status2 = status2;
        }

        public String getStatus3() {
            return status3;
        }

        public void setStatus3(String status3) {
            this.status3 = status3;
        }

        public String getStatus4() {
            return status4;
        }

        public void setStatus4(String status4) {
            this.status4 = status4;
        }
    }

    /**
     * Holds account details as twenty string fields; the sample fills only uid, phone,
     * realname_bind and phone_bind.
     */
    public class user_info{
        /**
         * In the sample uid is "0" and phone is empty, so callers cannot treat a non-null uid as a
         * signed-in user.
         */
        private String uid;
        private String phone;
        /**
         * Flags such as realname_bind and phone_bind arrive as text, "0" in the sample, so callers
         * compare strings rather than booleans.
         */
        private String realname_bind;
        private String phone_bind;

        /**
         * is_agent and is_ambassador are text flags as well, held as the server sent them.
         */
        private String is_agent;
        private String level;
        private String level_name;
        private String name;
        private String integral;
        private String money;

        private String agent_level;
        private String agent_level_name;
        private String is_ambassador;
        /**
         * The sample puts store_apply_url under web_url_list, which has no such field, while this
         * block declares it.
         */
        private String store_apply_url;
        private String parent_id;
        private String parent_name;
        private String parent_phone;
        private String avatar;
        private String coupon_num;
        /**
         * Another text flag, stored as sent with no conversion.
         */
        private String pay_pwd_status;

        public String getStore_apply_url() {
            return store_apply_url;
        }

        public void setStore_apply_url(String store_apply_url) {
            this.store_apply_url = store_apply_url;
        }

        /**
         * Returns the text as stored; callers compare it to string values, not booleans.
         */
        public String getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(String is_agent) {
            this.is_agent = is_agent;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        /**
         * Returns the money and integral amounts as text, so any arithmetic needs parsing first.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealname_bind() {
            return realname_bind;
        }

        public void setRealname_bind(String realname_bind) {
            this.realname_bind = realname_bind;
        }

        public String getPhone_bind() {
            return phone_bind;
        }

        public void setPhone_bind(String phone_bind) {
            this.phone_bind = phone_bind;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(String agent_level) {
            this.agent_level = agent_level;
        }

        public String getAgent_level_name() {
            return agent_level_name;
        }

        public void setAgent_level_name(String agent_level_name) {
            this.agent_level_name = agent_level_name;
        }

        public String getIs_ambassador() {
            return is_ambassador;
        }

        public void setIs_ambassador(String is_ambassador) {
            this.is_ambassador = is_ambassador;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }

        public String getParent_phone() {
            return parent_phone;
        }

        public void setParent_phone(String parent_phone) {
            this.parent_phone = parent_phone;
        }

        /**
         * Returns the avatar address as stored, possibly null or empty.
         */
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        /**
         * Returns the flag as stored; a null here means the response had no value.
         */
        public String getPay_pwd_status() {
            return pay_pwd_status;
        }

        public void setPay_pwd_status(String pay_pwd_status) {
            this.pay_pwd_status = pay_pwd_status;
        }
    }
}
