/*
 * Loads the home-page configuration for the "column2" column and draws a carousel banner, a
 * horizontal menu of places and a ViewPager with one SupportPlaceGeneralFragment per place. The
 * menu and the pages are both built from the same middle_nav list in the same order, so a menu
 * position is also a page index. A menu click marks one item as selected and turns the pager to
 * that page. Pull-to-refresh resends the initData request, and GetDataSucess rebuilds every
 * section present in the response.
 */
package com.zalsalix.yiqilai.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.BindingPhoneActivity;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.adapter.SupportTopNavAdapter;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.entry.SupportTopNavBean;
import com.zalsalix.yiqilai.mvp.Contrant.SupportFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.MyFragmentAdapter;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.SupportFragmentPresenter;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import com.zalsalix.yiqilai.ui.OfflineDialog;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.ImageLoad.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment extends BaseFragment implements SupportFragmentContrant.IVSupport {
    @BindView(R.id.banner_top)
    Banner banner;
    @BindView(R.id.rv_placemenu)
    RecyclerView rvplacemenu;
    @BindView(R.id.viepage_wrap)
    NoPreloadViewPager viewpage;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlrefresh;
    private SupportFragmentPresenter mPresenter;
    private List<String> listbanner;
    private List<String> listbannerurl;
    /**
     * Child pages, one per middle_nav entry, rebuilt whenever a place_show block arrives.
     */
    private List<BaseFragment> listfragment;
    /**
     * Index of the last middle_nav block seen. The place_show step reads the block at this index,
     * so it relies on middle_nav coming earlier in the same content list; until one is seen, the
     * value is 0 or the index from a previous response.
     */
    private int midpositon;
    private MyFragmentAdapter myFragmentAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_support;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SupportFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        onreFresh();
        srlrefresh.setRefreshHeader(new ClassicsHeader(mContext));
        srlrefresh.setEnableLoadMore(false);
    }

    private void onreFresh() {
        srlrefresh.setOnRefreshListener(refreshLayout -> {
            srlrefresh.finishRefresh(2000);
            getData();
        });
    }

    public void getData() {
        mPresenter.GetSupportData(BaseUrl.DOMAIN_URL + "/index/index", GetParamUtil.GetRecommendData("column2"));
    }


    @Override
    protected void initData() {
        listbanner = new ArrayList<>();
        listbannerurl = new ArrayList<>();
        listfragment = new ArrayList<>();
        mPresenter.GetSupportData(BaseUrl.DOMAIN_URL + "/index/index", GetParamUtil.GetRecommendData("column2"));
    }

    @Override
    public void GetDataSucess(GeneralBean bean) {
        // Closes the refresh header as soon as data arrives, ahead of the 2000 ms delay set in the
        // refresh listener.
        srlrefresh.finishRefresh();
        if (listbanner != null) {
            listbanner.clear();
        }
        if (listbannerurl != null) {
            listbannerurl.clear();
        }
        // With null content the lists are emptied but none of the views is given new data.
        if (bean.getContent() != null) {
            for (int i = 0; i < bean.getContent().size(); i++) {
                if (bean.getContent().get(i).getKeycode().equals("carousel")) {
                    for (int j = 0; j < bean.getContent().get(i).getCarousel().size(); j++) {
                        listbanner.add(bean.getContent().get(i).getCarousel().get(j).getImg_id());
                        if (bean.getContent().get(i).getCarousel().get(j).getIs_jump().equals("0")) {
                            listbannerurl.add("");
                        } else {
                            if (!bean.getContent().get(i).getCarousel().get(j).getChain_url().equals("")) {
                                listbannerurl.add(bean.getContent().get(i).getCarousel().get(j).getChain_url());
                            } else {
                                listbannerurl.add("");
                            }
                        }
                    }
                    banner.setImages(listbanner);
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setOnBannerListener(position -> {
                        if (!listbannerurl.get(position).equals("")) {
                            mBundle = new Bundle();
                            mBundle.putString(SpMsg.URL, listbannerurl.get(position));
                            startActivity(WebActivity.class, mBundle);
                        }
                    });
                    banner.start();
                }

                if (bean.getContent().get(i).getKeycode().equals("middle_nav")) {
                    midpositon = i;
                    List<SupportTopNavBean> list = new ArrayList<>();
                    for (int k = 0; k < bean.getContent().get(i).getMiddle_nav().getList().size(); k++) {
                        // Only the first place starts out selected; with three places the flags
                        // are true, false, false.
                        if (k == 0) {
                            list.add(new SupportTopNavBean(bean.getContent().get(i).getMiddle_nav().getList().get(k).getTitle(), bean.getContent().get(i).getMiddle_nav().getList().get(k).getPlace_id(), true));
                        } else {
                            list.add(new SupportTopNavBean(bean.getContent().get(i).getMiddle_nav().getList().get(k).getTitle(), bean.getContent().get(i).getMiddle_nav().getList().get(k).getPlace_id(), false));
                        }
                    }

                    SupportTopNavAdapter adapter = new SupportTopNavAdapter(R.layout.item_support_menu, list);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        // Only the clicked item ends up selected; clicking position 2 of three
                        // gives false, false, true.
                        for (int j = 0; j < list.size(); j++) {
                            if (j == position) {
                                list.get(j).setIsselect(true);
                            } else {
                                list.get(j).setIsselect(false);
                            }
                        }
                        adapter.replaceData(list);
                        adapter.notifyDataSetChanged();
                        // Valid because page j was built from middle_nav entry j, the same entry
                        // shown at menu position j.
                        viewpage.setCurrentItem(position);
                    });
                    rvplacemenu.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    rvplacemenu.setAdapter(adapter);
                }
                if (bean.getContent().get(i).getKeycode().equals("place_show")) {
                    // Emptied before refilling so that a refresh does not add a second copy of
                    // every page.
                    if (listfragment != null) {
                        listfragment.clear();
                    }
                    for (int j = 0; j < bean.getContent().get(midpositon).getMiddle_nav().getList().size(); j++) {
                        listfragment.add(SupportPlaceGeneralFragment.newInstance(bean.getContent().get(midpositon).getMiddle_nav().getList().get(j).getPlace_id()));
                    }
                    // The pages are nested in this fragment, so the adapter uses the child
                    // fragment manager.
                    myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), listfragment);
                    viewpage.setAdapter(myFragmentAdapter);
                }
            }

        }
    }

    @Override
    public void offline() {

    }

    @Override
    public void BindingPhone() {
        // Confirming opens BindingPhoneActivity, and cancelling does nothing more than close the
        // dialog.
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nobingd, R.string.sys_ensure, R.string.sys_cancel, () -> startActivity(BindingPhoneActivity.class),
                () -> {
                }, false);
    }
}
