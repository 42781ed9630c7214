/*
 * Loads the home-page configuration for the "column3" column through the presenter and draws it as
 * a carousel banner above a vertical list of goods groups. initData creates the two banner lists
 * and sends the first request, and initView makes pull-to-refresh send the same request again.
 * Each response comes back through GetDataSucess, which refills the banner lists in place and
 * builds a new list adapter. Clicks on a banner image, a group image or a goods item open
 * WebActivity with the URL taken from the response, and BindingPhone offers a route to the
 * phone-binding screen.
 */
package com.zalsalix.yiqilai.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.BindingPhoneActivity;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.adapter.RevitalizationAdapter;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.mvp.Contrant.RevitalizationFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.RevitalizationFragmentPresenter;
import com.zalsalix.yiqilai.ui.OfflineDialog;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.ImageLoad.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class RevitalizationFragment extends BaseFragment implements RevitalizationFragmentContrant.IVRevitalization {
    @BindView(R.id.banner_top)
    Banner banner;
    @BindView(R.id.rv_ad)
    RecyclerView rvgoodsshow;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlrefresh;
    private RevitalizationFragmentContrant.IPRevitalization mPresenter;
    /**
     * Image ids of the carousel, in the order the response lists them.
     */
    private List<String> listbanner;
    /**
     * One entry per banner image at the same index as listbanner, so a banner click position picks
     * its URL directly; an empty string means the image has no link.
     */
    private List<String> listbannerurl;
    // The touch listener of the latest response: a refresh replaces it rather than adding another
    private OnItemChildClickListener groupClick;

    public RevitalizationFragment() {
    }


    @Override
    protected void createPresenter() {
        mPresenter = new RevitalizationFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        onreFresh();
        srlrefresh.setRefreshHeader(new ClassicsHeader(mContext));
        srlrefresh.setEnableLoadMore(false);
    }

    private void onreFresh() {
        srlrefresh.setOnRefreshListener(refreshLayout -> {
            // The header is closed 2000 ms after the pull whether or not the response has arrived
            // by then; the request is sent straight after.
            srlrefresh.finishRefresh(2000);
            getData();
        });
    }

    /**
     * Sends the same request and parameters as initData, so a refresh reloads the whole page
     * rather than only part of it.
     */
    public void getData() {
        mPresenter.GetRevitalizationData(BaseUrl.DOMAIN_URL + "/index/index", GetParamUtil.GetRecommendData("column3"));
    }

    @Override
    protected void initData() {
        listbanner = new ArrayList<>();
        listbannerurl = new ArrayList<>();
        mPresenter.GetRevitalizationData(BaseUrl.DOMAIN_URL + "/index/index", GetParamUtil.GetRecommendData("column3"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_revitalization;
    }

    @Override
    public void GetDataSucess(GeneralBean generalBean) {
        // Clearing, rather than creating new lists, keeps the same list objects that the banner
        // click listener reads when a click happens.
        if (listbanner != null) {
            listbanner.clear();
        }
        if (listbannerurl != null) {
            listbannerurl.clear();
        }
        for (int i = 0; i < generalBean.getContent().size(); i++) {
            if (generalBean.getContent().get(i).getKeycode().equals("carousel")) {
                for (int j = 0; j < generalBean.getContent().get(i).getCarousel().size(); j++) {
                    listbanner.add(generalBean.getContent().get(i).getCarousel().get(j).getImg_id());
                    // Every image adds exactly one URL entry, which keeps both lists aligned. For
                    // example, is_jump "0" gives "", is_jump "1" with an empty chain_url gives "",
                    // and is_jump "1" with a chain_url gives that URL.
                    if (generalBean.getContent().get(i).getCarousel().get(j).getIs_jump().equals("0")) {
                        listbannerurl.add("");
                    } else {
                        if (!generalBean.getContent().get(i).getCarousel().get(j).getChain_url().equals("")) {
                            listbannerurl.add(generalBean.getContent().get(i).getCarousel().get(j).getChain_url());
                        } else {
                            listbannerurl.add("");
                        }
                    }
                }
                banner.setImages(listbanner);
                banner.setImageLoader(new GlideImageLoader());
                banner.setOnBannerListener(position -> {
                    // A position whose URL entry is empty does nothing when clicked.
                    if (!listbannerurl.get(position).equals("")) {
                        mBundle = new Bundle();
                        mBundle.putString(SpMsg.URL, listbannerurl.get(position));
                        startActivity(WebActivity.class, mBundle);
                    }
                });
                banner.start();
            }
            if (generalBean.getContent().get(i).getKeycode().equals("class_goods_show")) {
                // A new adapter is built from this block's class_goods_show list on every
                // response.
                RevitalizationAdapter revitalizationAdapter = new RevitalizationAdapter(R.layout.item_revitalization, generalBean.getContent().get(i).getClass_goods_show());
                rvgoodsshow.removeOnItemTouchListener(groupClick);
                rvgoodsshow.addOnItemTouchListener(groupClick = new OnItemChildClickListener() {
                    @Override
                    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A click on the rv_goodsshow child only records the position in the
                        // adapter, while a click on image_ig1 opens the goods class jump_url of
                        // that row.
                        switch (view.getId()) {
                            case R.id.rv_goodsshow:
                                revitalizationAdapter.setPosition(position);
                                break;
                            case R.id.image_ig1:
                                mBundle = new Bundle();
                                mBundle.putString(SpMsg.URL, revitalizationAdapter.getData().get(position).getGoods_class().getJump_url());
                                startActivity(WebActivity.class, mBundle);
                                break;
                        }
                    }
                });
                // The anonymous listener below needs an effectively final copy because i keeps
                // changing in the loop.
                int finalI = i;
                revitalizationAdapter.setOnChildPositionListener(new RevitalizationAdapter.OnChildClickListener() {
                    @Override
                    public void success(int ChildPosition, int ParentPosition) {
                        // ParentPosition picks a group in this block's class_goods_show list and
                        // ChildPosition picks a goods entry inside it. Both are read from the
                        // generalBean captured here, and an empty web_url means the click is
                        // ignored.
                        if (!generalBean.getContent().get(finalI).getClass_goods_show().get(ParentPosition).getGoods().getList().get(ChildPosition).getWeb_url().equals("")) {
                            mBundle = new Bundle();
                            mBundle.putString(SpMsg.URL, generalBean.getContent().get(finalI).getClass_goods_show().get(ParentPosition).getGoods().getList().get(ChildPosition).getWeb_url());
                            startActivity(WebActivity.class, mBundle);
                        }

                    }
                });
                rvgoodsshow.setLayoutManager(new LinearLayoutManager(mContext));
                rvgoodsshow.setAdapter(revitalizationAdapter);
            }
        }
    }

    @Override
    public void offline() {

    }

    @Override
    public void BindingPhone() {
        // Confirming opens BindingPhoneActivity, and cancelling runs an empty action that only
        // closes the dialog.
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nobingd, R.string.sys_ensure, R.string.sys_cancel, () -> startActivity(BindingPhoneActivity.class),
                () -> {
                }, false);
    }
}
