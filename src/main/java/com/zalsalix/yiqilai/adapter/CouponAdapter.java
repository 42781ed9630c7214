/*
 * Shows each coupon with its price, note, name and time limit, plus a receive button when the
 * coupon can still be taken.
 */
package com.zalsalix.yiqilai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.CouponBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {
    public CouponAdapter(int layoutResId, @Nullable List<CouponBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean item) {
        // Only a can_receive value of exactly "1" shows the button, and getCan_receive() must not
        // be null. Button taps go to the item child click listener.
        helper.setText(R.id.tv_money, item.getPrice())
                .setText(R.id.tv_man, item.getNote())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getLimit_time())
                .setVisible(R.id.tv_receive, item.getCan_receive().equals("1") ? true : false)
                .addOnClickListener(R.id.tv_receive);
    }
}
