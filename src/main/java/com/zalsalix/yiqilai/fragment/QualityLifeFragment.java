/*
 * Shows a banner and a list of grouped goods built from one server response, and reloads both on
 * pull-to-refresh. initData creates the banner lists and sends the first request through the
 * presenter, and getData sends the same request when the user pulls down. The presenter replies
 * through GetDataSucess, which rebuilds the banner and replaces the list's adapter and touch
 * listener, or through BindingPhone, which offers to open the phone binding screen. Banner taps
 * and goods taps open WebActivity with a URL in the bundle, and only when that URL is not empty.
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
import com.zalsalix.yiqilai.adapter.QualityLifeAdapter;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.mvp.Contrant.QualityLifeFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.QualityLifeFragmentPresenter;
import com.zalsalix.yiqilai.ui.OfflineDialog;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.ImageLoad.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class QualityLifeFragment extends BaseFragment implements QualityLifeFragmentContrant.IVQualityLife {

    @BindView(R.id.banner_top)
    Banner banner;
    @BindView(R.id.rv_ad)
    RecyclerView rvgoodsshow;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlrefresh;

    /**
     * Parallel lists: entry i of listbannerurl is the link for image i of listbanner, with an
     * empty string for an image that opens nothing, so both must be filled in step.
     */
    private List<String> listbanner, listbannerurl;
    /**
     * Set in createPresenter; each request goes through it, so it must exist before initData runs
     * or a refresh fires.
     */
    private QualityLifeFragmentContrant.IPQualityLife mPresenter;
    // The touch listener of the latest response: a refresh replaces it rather than adding another
    private OnItemChildClickListener groupClick;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qualitylife;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new QualityLifeFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        // Only installs the refresh listener; the first load is sent by initData.
        onreFresh();
        srlrefresh.setRefreshHeader(new ClassicsHeader(mContext));
        srlrefresh.setEnableLoadMore(false);
    }

    private void onreFresh() {
        srlrefresh.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(2000) closes the header after 2000 ms no matter when the reply
            // arrives, so the spinner's end is not tied to the response.
            srlrefresh.finishRefresh(2000);
            getData();
        });
    }

    /**
     * Same URL and parameters as initData; the reply reaches GetDataSucess through the presenter.
     */
    public void getData() {
        mPresenter.GetQualityLifeData(BaseUrl.DOMAIN_URL + "/index/index", GetParamUtil.GetRecommendData("column4"));
    }

    @Override
    protected void initData() {
        listbanner = new ArrayList<>();
        listbannerurl = new ArrayList<>();
        // The lists are created before the first request because GetDataSucess adds to them.
        mPresenter.GetQualityLifeData(BaseUrl.DOMAIN_URL + "/index/index", GetParamUtil.GetRecommendData("column4"));
    }

    @Override
    public void GetDataSucess(GeneralBean generalBean) {

        if (listbanner != null) {
            listbanner.clear();
        }

        if (listbannerurl != null) {
            listbannerurl.clear();
        }

        // Content entries are told apart by keycode; entries with any other keycode are skipped.
        for (int i = 0; i < generalBean.getContent().size(); i++) {
            if (generalBean.getContent().get(i).getKeycode().equals("carousel")) {
                // For three carousel items with is_jump "0", "1" with chain_url "u", and "1" with
                // an empty chain_url, listbannerurl becomes "", "u", "", so only the second image
                // opens a page.
                for (int a = 0; a < generalBean.getContent().get(i).getCarousel().size(); a++) {
                    listbanner.add(generalBean.getContent().get(i).getCarousel().get(a).getImg_id());
                    // "0" means the banner does not jump anywhere
                    if (generalBean.getContent().get(i).getCarousel().get(a).getIs_jump().equals("0")) {
                        listbannerurl.add("");
                    } else {
                        if (!generalBean.getContent().get(i).getCarousel().get(a).getChain_url().equals("")) {
                            listbannerurl.add(generalBean.getContent().get(i).getCarousel().get(a).getChain_url());
                        } else {
                            listbannerurl.add("");
                        }
                    }
                }

                banner.setImages(listbanner);
                banner.setImageLoader(new GlideImageLoader());
                // The click position indexes listbannerurl, which holds because both lists were
                // filled together; an empty link makes the tap do nothing.
                banner.setOnBannerListener(position -> {
                    if (!listbannerurl.get(position).equals("")) {
                        mBundle = new Bundle();
                        mBundle.putString(SpMsg.URL, listbannerurl.get(position));
                        startActivity(WebActivity.class, mBundle);
                    }
                });
                banner.start();
            }

            if (generalBean.getContent().get(i).getKeycode().equals("class_goods_show")) {
                // A new adapter is made on every reply, so any position held by the previous
                // adapter is lost after a refresh.
                QualityLifeAdapter qualityLifeAdapter = new QualityLifeAdapter(R.layout.item_qualitylife, generalBean.getContent().get(i).getClass_goods_show());
                // Copy of i for the child listener below, since the loop variable itself is not
                // effectively final.
                int finalI = i;
                // Removing the previous reply's listener first keeps a single one attached;
                // without this, each refresh would add another and one tap would run them all.
                rvgoodsshow.removeOnItemTouchListener(groupClick);
                rvgoodsshow.addOnItemTouchListener(groupClick = new OnItemChildClickListener() {
                    @Override
                    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {

                            case R.id.rv_goodsshow:
                                qualityLifeAdapter.setPosition(position);
                                break;
                            case R.id.image_ig1:
                                mBundle = new Bundle();
                                mBundle.putString(SpMsg.URL, qualityLifeAdapter.getData().get(position).getGoods_class().getJump_url());
                                startActivity(WebActivity.class, mBundle);
                                break;
                            default:
                                break;
                        }
                        // Runs after the switch for every child view id, so the tapped group
                        // becomes the adapter's position even when the tap opened a page or
                        // matched no case.
                        qualityLifeAdapter.setPosition(position);
                    }

                });

                qualityLifeAdapter.setOnChildPositionListener(new QualityLifeAdapter.OnChildClickListener() {
                    @Override
                    public void success(int childPosition, int groupPosition) {
                        // Reads the link from the captured generalBean, the reply that built this
                        // adapter, using the group and child indexes the adapter reports.
                        if (!generalBean.getContent().get(finalI).getClass_goods_show().get(groupPosition).getGoods().getList().get(childPosition).getWeb_url().equals("")) {
                            mBundle = new Bundle();
                            mBundle.putString(SpMsg.URL, generalBean.getContent().get(finalI).getClass_goods_show().get(groupPosition).getGoods().getList().get(childPosition).getWeb_url());
                            startActivity(WebActivity.class, mBundle);
                        }
                    }
                });


                rvgoodsshow.setLayoutManager(new LinearLayoutManager(mContext));
                rvgoodsshow.setAdapter(qualityLifeAdapter);

            }
        }
    }

    @Override
    public void BindingPhone() {
        // The confirm action opens BindingPhoneActivity; the cancel action is empty, so cancelling
        // does nothing more here.
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nobingd, R.string.sys_ensure, R.string.sys_cancel, () -> {
            startActivity(BindingPhoneActivity.class);
        }, () -> {

        }, false);
    }

    @Override
    public void offline() {

    }

}
