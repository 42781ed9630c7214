/*
 * Binds one flash-sale goods row. It fills title, short title and price text, sets a sale-rate
 * progress bar whose drawable switches above 50, and shows an earn label or the original price
 * depending on profit. It also sizes a square picture from the screen width and shows a horizontal
 * strip of customer tags. Taps on the progress bar, the share area and the picture are registered
 * as child clicks for whoever listens on this adapter.
 */
package com.zalsalix.yiqilai.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.util.ExperienceProgress;

import java.util.List;

public class RecommendFlashGoodsAdapter extends BaseQuickAdapter<GeneralBean.content.flash_sale.list, BaseViewHolder> {


    public RecommendFlashGoodsAdapter(int layoutResId, @Nullable List<GeneralBean.content.flash_sale.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.flash_sale.list item) {
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getShort_title())
                .setText(R.id.tv_price, "￥ " + item.getPrice())
                .addOnClickListener(R.id.pro_vip).addOnClickListener(R.id.rl_share)
                .addOnClickListener(R.id.image_goods);
        ExperienceProgress roundCornerProgressBar = helper.itemView.findViewById(R.id.pro_vip);
        // sale_rate must be a whole-number string; parseInt throws NumberFormatException on
        // anything else, such as "45.5" or an empty value.
        int proStr = Integer.parseInt(item.getSale_rate());
        roundCornerProgressBar.setProgress(proStr);
        // A rate of 75 gets shape_flash_progress30, while 50 or below keeps shape_flash_progress.
        // Both branches set a drawable, so a recycled bar never keeps the old look.
        if(proStr>50){
            roundCornerProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.shape_flash_progress30));
        }else {
            roundCornerProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.shape_flash_progress));
        }
        // A profit of "0" hides the earn label and shows the original price in tv_strikerv
        // instead; a recycled row is set back either way.
        if (!item.getProfit().equals("0")) {
            // Here tv_strikerv is set GONE and takes no space. In the other branch tv_earn is only
            // made INVISIBLE, so its space stays in the row.
            helper.setText(R.id.tv_earn, "赚￥" + item.getProfit()).setVisible(R.id.tv_earn, true).setGone(R.id.tv_strikerv, false);
        } else {
            helper.setVisible(R.id.tv_earn, false).setVisible(R.id.tv_strikerv, true).setText(R.id.tv_strikerv, "￥ "+item.getOriginal_price());

        }

        ImageView ivImg = helper.itemView.findViewById(R.id.image_goods);
        ViewGroup.LayoutParams linearParams = ivImg.getLayoutParams();
        // The square side is the screen width divided by 4.2, cut to an int; a 1080-pixel screen
        // gives 257.
        linearParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 4.2);
        linearParams.height = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 4.2);
        ivImg.setLayoutParams(linearParams);
        Glide.with(mContext).load(item.getPic()).asBitmap().into(ivImg);
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.rv_label);
        // A null tag list leaves rv_label as it is. An empty list hides it; a filled one shows it.
        if(item.getCustomer_tag()!=null){
            if(item.getCustomer_tag().size()>0){
                // Each bind that has tags makes a new label adapter and a new horizontal,
                // non-reversed layout manager over that tag list.
                RecommendFlashLabelAdapter recommendFlashLabelAdapter = new RecommendFlashLabelAdapter(R.layout.item_recommend_label, item.getCustomer_tag());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(recommendFlashLabelAdapter);
                recyclerView.setVisibility(View.VISIBLE);

            }else {
                recyclerView.setVisibility(View.GONE);
            }

        }
    }
}
