/*
 * Binds each goods entry to a list row: place name, goods name and price are copied straight from
 * the item, a profit label is filled or blanked, and the goods image is loaded through
 * ImageLoadUtil into the row's image view.
 */
package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.util.ImageLoadUtil;

import java.util.List;

/**
 * 本系统商品展示
 */
public class SupportGoodsAdapter extends BaseQuickAdapter<GeneralBean.content.place_show.goods.list, BaseViewHolder> {

    public SupportGoodsAdapter(int layoutResId, @Nullable List<GeneralBean.content.place_show.goods.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.place_show.goods.list item) {
        helper.setText(R.id.tv_placename,item.getPlace_name())
                .setText(R.id.tv_goodsname,item.getGoods_name())
                .setText(R.id.tv_price,item.getPrice());
        // Only the exact text "0" blanks the label: "12" shows 赚￥12, but "0.00" does not match and
        // is shown. Blanking is needed because a reused row would otherwise keep the previous
        // item's label.
        if(!item.getProfit().equals("0")){
            helper.setText(R.id.tv_highprice,"赚￥"+item.getProfit());
        }else {
            helper.setText(R.id.tv_highprice,"");
        }
        ImageView image_goods = helper.itemView.findViewById(R.id.image_goods);
        ImageLoadUtil.imageLoad(mContext,item.getGoods_img(),image_goods);
    }
}
