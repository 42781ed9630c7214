/*
 * Carries the coupon popup reply: the show flag, the popup settings in c_set and the coupons in
 * list. Flags are Strings compared against "1", so readers use equals, not ==. Fields stay null
 * until set, and the getters return the stored objects.
 */
package com.zalsalix.yiqilai.entry;

import java.util.List;

/**
 * 优惠券 popup: is_show "1" while the user has coupons left to claim.
 */
public class CouponBean {

    private String is_show;
    /**
     * The field and its nested type are both named c_set; Java keeps type names and field names
     * apart, so getC_set returns a CouponBean.c_set.
     */
    private c_set c_set;
    /**
     * Each coupon has its own can_receive flag, so some may be claimable while others are not.
     */
    private List<DataBean> list;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public c_set getC_set() {
        return c_set;
    }

    public void setC_set(c_set c_set) {
        this.c_set = c_set;
    }

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * Popup settings: background picture; is_jump "1" makes the button open jump_url instead of claiming all.
     */
    public static class c_set {

        private String pic;
        private String is_jump;
        /**
         * Only read when is_jump is "1".
         */
        private String jump_url;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getIs_jump() {
            return is_jump;
        }

        public void setIs_jump(String is_jump) {
            this.is_jump = is_jump;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }

    /**
     * can_receive "1" while this user may still claim it.
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * Amount as text; adding "10" and "5" with + gives "105", so parse both to reach 15.
         */
        private String price;
        private String note;
        /**
         * Held and shown as text; no date is parsed here.
         */
        private String limit_time;
        private String can_receive;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getLimit_time() {
            return limit_time;
        }

        public void setLimit_time(String limit_time) {
            this.limit_time = limit_time;
        }

        public String getCan_receive() {
            return can_receive;
        }

        public void setCan_receive(String can_receive) {
            this.can_receive = can_receive;
        }
    }
}
