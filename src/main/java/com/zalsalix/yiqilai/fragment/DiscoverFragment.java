/*
 * Shows the discover screen: a top image banner, an optional row of picture shortcuts and a paged
 * article list, all filled from one article request sent through the presenter. initData and the
 * pull-to-refresh listener both request page 1. GetDataSucess rebuilds the banner, shortcuts and
 * list when page is at most 1, and otherwise appends to the list. The fields page, mCurrentCounter
 * and TOTAL_COUNTER carry paging state between the request, the load-more callback and the result.
 * Taps on banner images, shortcuts or articles that have an address open it in WebActivity.
 */
package com.zalsalix.yiqilai.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.BindingPhoneActivity;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.adapter.DiscoverArticleAdapter;
import com.zalsalix.yiqilai.adapter.DiscoverFragmentAdapter;
import com.zalsalix.yiqilai.entry.DiscoverBean;
import com.zalsalix.yiqilai.mvp.Contrant.DiscoverFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.DiscoverFragmentPrenenter;
import com.zalsalix.yiqilai.ui.CustomLoadMoreView;
import com.zalsalix.yiqilai.ui.OfflineDialog;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.ImageLoad.GlideImageLoader;
import com.zalsalix.yiqilai.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment implements DiscoverFragmentContrant.IVDiscover {
    @BindView(R.id.banner_top)
    Banner banner;
    @BindView(R.id.rv_article)
    RecyclerView rvarticle;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlrefresh;
    @BindView(R.id.rv_discovery_menu)
    RecyclerView rvdiscoverymenu;
    private DiscoverFragmentContrant.IPDiscover mPresenter;
    private List<String> listbanner;
    private List<String> listbannerurl;
    private DiscoverFragmentAdapter discoverFragmentAdapter;
    private CustomLoadMoreView customLoadMoreView;

    /**
     * Total article count the server reports with the first page; loading more stops once
     * mCurrentCounter reaches it.
     */
    private int TOTAL_COUNTER;
    /**
     * Next page to request. It is set to 1 on init and on refresh and goes up by one with every
     * result, so the first result leaves it at 2.
     */
    private int page;
    /**
     * Number of articles currently held by the article adapter.
     */
    private int mCurrentCounter;
    /**
     * Starts false; when true, the load-more callback reports a failure instead of requesting the
     * next page.
     */
    private boolean isErr = false;

    @Override
    protected void createPresenter() {
        mPresenter = new DiscoverFragmentPrenenter(this);
    }

    @Override
    protected void initView() {
        onreFresh();
        // Only pull-down refresh is used on this layout; further pages come from the article
        // adapter's load-more, which GetDataSucess sets up.
        srlrefresh.setRefreshHeader(new ClassicsHeader(mContext));
        //关闭加载更多功能
        srlrefresh.setEnableLoadMore(false);
    }

    private void onreFresh() {
        // Pulling down resets page to 1, so the next result takes the rebuild path in
        // GetDataSucess. finishRefresh(2000) closes the header after two seconds even if no result
        // arrives, and GetDataSucess closes it as soon as one does.
        srlrefresh.setOnRefreshListener(refreshLayout -> {
            srlrefresh.finishRefresh(2000);
            page = 1;
            getData(page);
        });
    }

    /**
     * Posts the page number, as a string, to the article endpoint; the response comes back through
     * GetDataSucess.
     */
    private void getData(int page) {
        mPresenter.GetClassificationData(BaseUrl.DOMAIN_URL + "/article/getFindArticle", GetParamUtil.GetArticleData(String.valueOf(page)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    protected void initData() {
        // The lists exist before the first request, so GetDataSucess can clear and fill them.
        listbanner = new ArrayList<>();
        listbannerurl = new ArrayList<>();
        page = 1;
        TOTAL_COUNTER = 0;
        mCurrentCounter = 0;
        getData(page);
    }

    @Override
    public void GetDataSucess(DiscoverBean data) {
        srlrefresh.finishRefresh();
        if (page <= 1) {
            //因为banner，和分类数据都不分页这里做判断处理一下
            if (listbanner != null) {
                listbanner.clear();
            }
            if (listbannerurl != null) {
                listbannerurl.clear();
            }
            page++;
            // getTotal is a string; a non-numeric value makes parseInt throw
            // NumberFormatException.
            TOTAL_COUNTER = Integer.parseInt(data.getTotal());
            // listbannerurl stays index-aligned with listbanner. Each banner adds one image and
            // one address, with an empty string when is_jump is not "1", so a tap at position i
            // reads the address of image i.
            for (int i = 0; i < data.getBanner().size(); i++) {
                listbanner.add(data.getBanner().get(i).getImg_id());
                //处理banner
                if (data.getBanner().get(i).getIs_jump().equals("1")) {
                    listbannerurl.add(data.getBanner().get(i).getChain_url());
                } else {
                    listbannerurl.add("");
                }
            }
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(listbanner);
            // Taps on a banner whose address is empty do nothing.
            banner.setOnBannerListener(position -> {
                if (!listbannerurl.get(position).equals("")) {
                    mBundle = new Bundle();
                    mBundle.putString(SpMsg.URL, listbannerurl.get(position));
                    startActivity(WebActivity.class, mBundle);
                }
            });
            banner.start();
            if (data.getPicList().size() > 0) {
                DiscoverArticleAdapter adapterMenu = new DiscoverArticleAdapter(R.layout.item_discover_picnov, data.getPicList());
                adapterMenu.setOnItemClickListener((adapter, view, pos) -> {
                    if (data.getPicList().get(pos).getTo_url() != null) {
                        mBundle = new Bundle();
                        mBundle.putString(SpMsg.URL, data.getPicList().get(pos).getTo_url());
                        startActivity(WebActivity.class, mBundle);
                    }
                });
                // One grid column per picture item puts all shortcuts in a single row; for
                // example, 4 items give a 4-column grid.
                rvdiscoverymenu.setLayoutManager(new GridLayoutManager(mContext, data.getPicList().size()));
                rvdiscoverymenu.setAdapter(adapterMenu);
            }
            discoverFragmentAdapter = new DiscoverFragmentAdapter(R.layout.item_discover_article, data.getList());
            // Counts the first page's articles. For example, 10 items against a total of 35 means
            // load-more gets installed.
            mCurrentCounter = discoverFragmentAdapter.getData().size();
            // When the first page already holds every article, no load-more listener is set.
            if (mCurrentCounter < TOTAL_COUNTER) {
                //开启加载更多功能
                discoverFragmentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // After the 1500 ms delay the count is checked again, because appended
                        // pages raise mCurrentCounter after this listener was set.
                        rvarticle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mCurrentCounter >= TOTAL_COUNTER) {
                                    discoverFragmentAdapter.loadMoreEnd();
                                } else {
                                    if (isErr) {
                                        isErr = true;
                                        discoverFragmentAdapter.loadMoreFail();
                                    } else {
                                        // Requests the page value current at run time; that value
                                        // is 2 or more by now, so the result takes the append
                                        // branch.
                                        getData(page);
                                    }

                                }
                            }
                        }, 1500);
                    }
                }, rvarticle);
            }
            //自定义加载更多布局
            customLoadMoreView = new CustomLoadMoreView();
            discoverFragmentAdapter.setLoadMoreView(customLoadMoreView);
            discoverFragmentAdapter.setEmptyView(StringUtil.getEmptyView(mContext));
            discoverFragmentAdapter.setOnItemClickListener((adapter, view, pos) -> {
                if (data.getList().get(pos).getArticle_url() != null) {
                    mBundle = new Bundle();
                    mBundle.putString(SpMsg.URL, data.getList().get(pos).getArticle_url());
                    startActivity(WebActivity.class, mBundle);
                }
            });
            rvarticle.setLayoutManager(new LinearLayoutManager(mContext));
            rvarticle.setAdapter(discoverFragmentAdapter);

        } else {
            // Append path. Example: with a total of 35 and 10 shown, a page of 10 brings the count
            // to 20, so loadMoreComplete lets the next scroll ask for page 3; at 35 or more,
            // loadMoreEnd stops further requests.
            page++;
            mCurrentCounter += data.getList().size();
            discoverFragmentAdapter.addData(data.getList());
            if (mCurrentCounter >= TOTAL_COUNTER) {
                discoverFragmentAdapter.loadMoreEnd();
            } else {
                discoverFragmentAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void BindingPhone() {
        // Confirming opens BindingPhoneActivity; cancelling runs an empty action.
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nobingd, R.string.sys_ensure
                , R.string.sys_cancel, () -> startActivity(BindingPhoneActivity.class), () -> {
                }, false);
    }

    @Override
    public void offline() {

    }
}
