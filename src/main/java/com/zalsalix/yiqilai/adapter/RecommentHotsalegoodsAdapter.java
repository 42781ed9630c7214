/*
 * Binds one goods row of a hot-sale list: a picture through ImageLoadUtil, title, short title,
 * price, an earn label or the original price depending on profit, and a wrapping set of customer
 * tags. RecommendHotsaleAdapter builds one of these for each block.
 */
package com.zalsalix.yiqilai.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.util.ImageLoadUtil;

import java.util.List;

public class RecommentHotsalegoodsAdapter extends BaseQuickAdapter<GeneralBean.content.hot_sale.list, BaseViewHolder> {


    public RecommentHotsalegoodsAdapter(int layoutResId, @Nullable List<GeneralBean.content.hot_sale.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.hot_sale.list item) {
        ImageView imageview = helper.itemView.findViewById(R.id.image_goods);
        ImageLoadUtil.imageLoad(mContext, item.getPic(), imageview);
        RecyclerView recyclerView = helper.getView(R.id.rv_label);
        // Tags are laid out in rows that wrap onto new lines. Vertical scrolling is turned off, so
        // the tag list never scrolls on its own inside the goods row. A new manager is set on
        // every bind, even when the list is then hidden.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The price here has no space after "￥", while the original price in tv_strikerv has one.
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getShort_title())
                .setText(R.id.tv_price, "￥" + item.getPrice());
        // TextUtils.isEmpty is true for both null and "", so a missing short title removes
        // tv_content from the layout instead of leaving an empty line.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getShort_title()));
        // A profit of "0" hides the earn label and shows the original price in tv_strikerv; a
        // recycled row is set back either way.
        if (!item.getProfit().equals("0")) {
            helper.setText(R.id.tv_highprice, "赚￥" + item.getProfit()).setVisible(R.id.tv_highprice, true).setGone(R.id.tv_strikerv, false);
        } else {
            helper.setVisible(R.id.tv_highprice, false).setVisible(R.id.tv_strikerv, true).setText(R.id.tv_strikerv, "￥ "+item.getOriginal_price());

        }

        // A null or empty tag list sets rv_label GONE and leaves its old adapter in place.
        // Otherwise rv_label is shown and gets a new LableAdapter over the tags.
        if (item.getCustomer_tag() == null || item.getCustomer_tag().size() == 0) {
            helper.setGone(R.id.rv_label, false);
        } else {
            helper.setGone(R.id.rv_label, true);
            LableAdapter lableAdapter = new LableAdapter(R.layout.item_lable, item.getCustomer_tag());
            recyclerView.setAdapter(lableAdapter);

        }
    }
}
