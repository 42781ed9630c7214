/*
 * Binds one goods cell of the nested grid: a square picture sized from the screen width, the
 * title, the price after "￥ ", and an earn label for a non-zero profit.
 */
package com.zalsalix.yiqilai.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.GeneralBean;

import java.util.List;

public class QualityLifeGoodsAdapter extends BaseQuickAdapter<GeneralBean.content.class_goods_show.goods.list, BaseViewHolder> {


    public QualityLifeGoodsAdapter(int layoutResId, @Nullable List<GeneralBean.content.class_goods_show.goods.list> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.class_goods_show.goods.list item) {
        ImageView imageview = helper.itemView.findViewById(R.id.image_adig);
        ViewGroup.LayoutParams linearParams = imageview.getLayoutParams();
        // Width and height are both the screen width in pixels divided by 3.3, cut to an int. A
        // 1080-pixel screen gives 327, so about three cells fit across. The same value goes to
        // Glide's override, so the bitmap is decoded at the cell's size.
        linearParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 3.3);
        linearParams.height = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 3.3);
        imageview.setLayoutParams(linearParams);

        Glide.with(mContext).load(item.getPic()).override(linearParams.width, linearParams.width).into(imageview);
        helper.setText(R.id.tv_goodsname, item.getTitle()).setText(R.id.tv_price, "￥ " + item.getPrice());
        // When profit is "0", tv_highprice gets back the layout's own (empty) text.
        if (!item.getProfit().equals("0")) {
            helper.setText(R.id.tv_highprice, "赚￥" + item.getProfit());
        } else {
            helper.setText(R.id.tv_highprice, "");
        }
    }
}
