/*
 * Mutable holder for one nested set of string data: four top-level text fields, one user record,
 * one account record holding two summary entries, one package entry and three lists of entries.
 * Every value is a String, including flags and counts, so numbers and yes/no states arrive and
 * leave as text, and any parsing is left to callers. All nested types are non-static inner
 * classes, so each instance is tied to an enclosing NewMyDataBean, and my_money and my_coupon are
 * further tied to an account_list. Every accessor reads or writes one field directly, with no
 * checks, copying or defaults beyond Java's null.
 */
package com.zalsalix.yiqilai.entry;

import java.util.List;

public class NewMyDataBean {
    /**
     * Held as text rather than a boolean and null until setIs_open_tip runs; the same is true of
     * the three fields below.
     */
    private String is_open_tip;
    private String tips;
    private String is_login;
    private String is_bind_phone;

    /**
     * Holds a single user_info_list object, not a collection; the only collection-typed members
     * are my_order_list, column_list and web_list.
     */
    private user_info_list user_info_list;
    /**
     * One account_list whose two inner objects, my_money and my_coupon, can only be created
     * through an account_list instance.
     */
    private account_list account_list;
    /**
     * Each entry carries a title, a text count, an icon URL and a jump URL; the getter hands back
     * this same List reference, so changes made through it show here.
     */
    private List<my_order_list> my_order_list;
    /**
     * Single entry with only an icon URL and a jump URL; unlike the other nested types, its fields
     * are public, so they can be read or written without the accessors.
     */
    private com.zalsalix.yiqilai.entry.NewMyDataBean.package_list package_list;
    /**
     * Entries with a title, type, icon URL and jump URL; the field is null, not an empty list,
     * until setColumn_list runs.
     */
    private List<column_list> column_list;
    /**
     * Entries with the widest field set, including is_show and total_num, both kept as Strings.
     */
    private List<web_list> web_list;

    public String getIs_open_tip() {
        return is_open_tip;
    }

    public void setIs_open_tip(String is_open_tip) {
        this.is_open_tip = is_open_tip;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIs_login() {
        return is_login;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public String getIs_bind_phone() {
        return is_bind_phone;
    }

    public void setIs_bind_phone(String is_bind_phone) {
        this.is_bind_phone = is_bind_phone;
    }

    /**
     * Non-static inner class: outside NewMyDataBean, an instance needs an enclosing bean, as in
     * bean.new column_list().
     */
    public class column_list{

        private String title;
        private String type;
        private String iocn_url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIocn_url() {
            return iocn_url;
        }

        public void setIocn_url(String iocn_url) {
            this.iocn_url = iocn_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        /**
         * Declared after the accessors; field order in Java has no effect on them, so jump_url
         * behaves like the other three fields.
         */
        private String jump_url;
    }

    /**
     * Its two fields are public and also have accessors, so a direct field write and a setter call
     * change the same value.
     */
    public class package_list{
        public String iocn_url;

        public String getIocn_url() {
            return iocn_url;
        }

        public void setIocn_url(String iocn_url) {
            this.iocn_url = iocn_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String jump_url;
    }
    /**
     * User record of eleven String fields; flags such as is_agent, is_ambassador, realname_bind
     * and phone_bind are text, not booleans.
     */
    public class user_info_list{

        private String avatar;
        private String name;
        private String iocn_url;
        private String agent_level_name;
        private String jump_url;
        private String is_agent;
        /**
         * agent_level and agent_level_name are stored independently, and nothing here keeps the
         * two consistent.
         */
        private String agent_level;
        private String is_ambassador;

        private String realname_bind;

        /**
         * phone and phone_bind are separate fields, so a phone value can be present or absent
         * whatever the phone_bind text says.
         */
        private String phone;
        private String phone_bind;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone_bind() {
            return phone_bind;
        }

        public void setPhone_bind(String phone_bind) {
            this.phone_bind = phone_bind;
        }

        public String getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(String is_agent) {
            this.is_agent = is_agent;
        }

        public String getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(String agent_level) {
            this.agent_level = agent_level;
        }

        public String getRealname_bind() {
            return realname_bind;
        }

        public void setRealname_bind(String realname_bind) {
            this.realname_bind = realname_bind;
        }

        public String getIs_ambassador() {
            return is_ambassador;
        }

        public void setIs_ambassador(String is_ambassador) {
            this.is_ambassador = is_ambassador;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIocn_url() {
            return iocn_url;
        }

        public void setIocn_url(String iocn_url) {
            this.iocn_url = iocn_url;
        }

        public String getAgent_level_name() {
            return agent_level_name;
        }

        public void setAgent_level_name(String agent_level_name) {
            this.agent_level_name = agent_level_name;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }

    /**
     * Element type of my_order_list; total_num is text, so a count of 3 arrives as "3" and must be
     * parsed before any arithmetic.
     */
    public class my_order_list {
        private String title;
        private String total_num;
        private String iocn_url;
        private String jump_url;

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getIocn_url() {
            return iocn_url;
        }

        public void setIocn_url(String iocn_url) {
            this.iocn_url = iocn_url;
        }
    }

    /**
     * Groups two summary objects; my_money and my_coupon are inner classes of this class, so
     * creating one needs an account_list instance, as in accounts.new my_money().
     */
    public class account_list{
        private my_money my_money;
        private my_coupon my_coupon;

        public com.zalsalix.yiqilai.entry.NewMyDataBean.account_list.my_coupon getMy_coupon() {
            return my_coupon;
        }

        public void setMy_coupon(com.zalsalix.yiqilai.entry.NewMyDataBean.account_list.my_coupon my_coupon) {
            this.my_coupon = my_coupon;
        }

        public com.zalsalix.yiqilai.entry.NewMyDataBean.account_list.my_money getMy_money() {
            return my_money;
        }

        public void setMy_money(com.zalsalix.yiqilai.entry.NewMyDataBean.account_list.my_money my_money) {
            this.my_money = my_money;
        }

        /**
         * Has the same three fields as my_coupon below but is a separate type, so a value of one
         * cannot be assigned to the other.
         */
        public class my_money {
            private String title;
            private String total_num;
            private String jump_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }

        public class my_coupon {
            private String title;
            private String total_num;
            private String jump_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }

    }

    /**
     * Element type of web_list and the only nested type with both is_show and type; both are plain
     * text, and no allowed values are enforced here.
     */
    public class web_list{

        private String type;
        private String is_show;
        private String jump_url;
        private String total_num;
        private String iocn_url;
        private String title;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getIocn_url() {
            return iocn_url;
        }

        public void setIocn_url(String iocn_url) {
            this.iocn_url = iocn_url;
        }
    }

    /**
     * Returns the stored reference itself, so edits made through it change this bean.
     */
    public NewMyDataBean.user_info_list getUser_info_list() {
        return user_info_list;
    }

    public void setUser_info_list(NewMyDataBean.user_info_list user_info_list) {
        this.user_info_list = user_info_list;
    }

    public NewMyDataBean.account_list getAccount_list() {
        return account_list;
    }

    public void setAccount_list(NewMyDataBean.account_list account_list) {
        this.account_list = account_list;
    }

    /**
     * Returns the stored List as is: null until setMy_order_list runs, and an empty list stays
     * empty rather than becoming null.
     */
    public List<NewMyDataBean.my_order_list> getMy_order_list() {
        return my_order_list;
    }

    public void setMy_order_list(List<NewMyDataBean.my_order_list> my_order_list) {
        this.my_order_list = my_order_list;
    }

    public com.zalsalix.yiqilai.entry.NewMyDataBean.package_list getPackage_list() {
        return package_list;
    }

    public void setPackage_list(com.zalsalix.yiqilai.entry.NewMyDataBean.package_list package_list) {
        this.package_list = package_list;
    }

    public List<NewMyDataBean.column_list> getColumn_list() {
        return column_list;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list appear
     * through getColumn_list.
     */
    public void setColumn_list(List<NewMyDataBean.column_list> column_list) {
        this.column_list = column_list;
    }

    public List<NewMyDataBean.web_list> getWeb_list() {
        return web_list;
    }

    /**
     * Accepts null, in which case getWeb_list also returns null.
     */
    public void setWeb_list(List<NewMyDataBean.web_list> web_list) {
        this.web_list = web_list;
    }
}
