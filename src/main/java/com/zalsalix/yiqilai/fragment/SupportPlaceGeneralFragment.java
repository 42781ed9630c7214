/*
 * Shows one place's page: a logo, a title, a two-column ad grid and a three-column goods grid,
 * loaded page by page for the place id passed to newInstance. initData reads that id and asks the
 * presenter for page 1. The presenter's answer comes back in GetDataSucess, which builds every
 * view on the first response and only appends goods on later ones. The fields page, TOTAL_COUNTER
 * and mCurrentCounter carry the paging state between those callbacks and the delayed load-more
 * runnable.
 */
package com.zalsalix.yiqilai.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.BindingPhoneActivity;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.adapter.SupportAdAdapter;
import com.zalsalix.yiqilai.adapter.SupportGoodsAdapter;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.mvp.Contrant.SupportPlaceFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.SupportPlaceFragmentPresenter;
import com.zalsalix.yiqilai.ui.CustomLoadMoreView;
import com.zalsalix.yiqilai.ui.OfflineDialog;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.NotScrollGridLayoutManager;
import com.zalsalix.yiqilai.util.StringUtil;

/**
 * Describe:支持场地列表
 */
public class SupportPlaceGeneralFragment extends BaseFragment implements SupportPlaceFragmentContrant.IVSupportPlace {

    private SupportGoodsAdapter supportGoodsAdapter;
    @BindView(R.id.rv_supportgoods)
    RecyclerView rvsupportgoods;
    private SupportPlaceFragmentContrant.IPSupportPlace mPresenter;
    @BindView(R.id.image_ig1)
    ImageView ivimage;
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.rv_ad)
    RecyclerView rvad;

    private int page;
    private String placeid;
    private CustomLoadMoreView customLoadMoreView;
    private int TOTAL_COUNTER;
    private int mCurrentCounter;
    private boolean isErr = false;

    /**
     * Stores the place id in the argument bundle under "placeid", which is the key initData reads
     * back. Fragment arguments are kept when the system recreates the fragment.
     */
    public static SupportPlaceGeneralFragment newInstance(String placeid) {
        Bundle args = new Bundle();
        args.putString("placeid", placeid);
        SupportPlaceGeneralFragment fragment = new SupportPlaceGeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_support_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new SupportPlaceFragmentPresenter(this);
    }

    @Override
    protected void initData() {
        // getArguments() returns null if the fragment was not created through newInstance, so this
        // line depends on that factory.
        placeid = getArguments().getString("placeid");
        // Resetting page to 1 makes the next response take the first-page setup branch of
        // GetDataSucess.
        page = 1;
        TOTAL_COUNTER = 0;
        mCurrentCounter = 0;
        getData(page);

    }

    /**
     * The parameter shadows the field; the load-more runnable passes the field's current value.
     * The result arrives asynchronously in GetDataSucess, not as a return value.
     */
    public void getData(int page) {
        mPresenter.GetSupportPlaceData(BaseUrl.DOMAIN_URL + "/index/getPlaceInfo", GetParamUtil.GetPlaceData(placeid, String.valueOf(page)));
    }

    @Override
    public void GetDataSucess(GeneralBean.content.place_show place_show) {
        // page is still 1 only for the first response. Incrementing it to 2 means the next
        // getData(page) asks for page 2, and every later response goes to the else branch.
        if (page <= 1) {
            page++;
            // The server sends the total goods count as a string; parseInt throws
            // NumberFormatException if it is not numeric.
            TOTAL_COUNTER = Integer.parseInt(place_show.getGoods().getNum());
            Glide.with(mContext).load(place_show.getActivity().getPlace_logo()).asBitmap().into(ivimage);
            tvtitle.setText(place_show.getActivity().getAc_title());
            SupportAdAdapter supportAdAdapter = new SupportAdAdapter(R.layout.item_supportad, place_show.getActivity().getAd_list());
            rvad.setLayoutManager(new GridLayoutManager(mContext, 2));
            supportAdAdapter.setOnItemClickListener((parent, view, position) -> {
                // An empty chain URL means the ad has no link, so the tap does nothing.
                if (!place_show.getActivity().getAd_list().get(position).getChain_url().equals("")) {
                    mBundle = new Bundle();
                    mBundle.putString(SpMsg.URL, place_show.getActivity().getAd_list().get(position).getChain_url());
                    startActivity(WebActivity.class, mBundle);
                }
            });
            rvad.setAdapter(supportAdAdapter);
            supportGoodsAdapter = new SupportGoodsAdapter(R.layout.item_support_goods, place_show.getGoods().getList());
            // For example, with 9 goods on page 1 and a total of 20, 9 < 20 installs the load-more
            // listener. If the first page already holds the total, no listener is set and no
            // further pages are requested.
            mCurrentCounter = supportGoodsAdapter.getData().size();
            if (mCurrentCounter < TOTAL_COUNTER) {
                supportGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Waits 1500 ms, then either marks the list finished or requests the page
                        // held in the field.
                        rvsupportgoods.postDelayed((new Runnable() {
                            @Override
                            public void run() {
                                //数据加载完
                                if (mCurrentCounter >= TOTAL_COUNTER) {
                                    supportGoodsAdapter.loadMoreEnd();
                                } else {
                                    if (!isErr) {
                                        //获取更多数据
                                        getData(page);
                                    } else {
                                        //获取更多数据失败
                                        isErr = true;
                                        supportGoodsAdapter.loadMoreFail();
                                    }
                                }
                            }
                        }), 1500);
                    }
                }, rvsupportgoods);
            }
            customLoadMoreView = new CustomLoadMoreView();
            supportGoodsAdapter.setLoadMoreView(customLoadMoreView);
            supportGoodsAdapter.setEmptyView(StringUtil.getEmptyView(mContext));
            supportGoodsAdapter.setOnItemClickListener((parent, view, position) -> {
                // Goods with no web URL ignore taps.
                if (place_show.getGoods().getList().get(position).getWeb_url() != null) {
                    mBundle = new Bundle();
                    mBundle.putString(SpMsg.URL, place_show.getGoods().getList().get(position).getWeb_url());
                    startActivity(WebActivity.class, mBundle);
                }
            });
            NotScrollGridLayoutManager notScrollGridLayoutManager = new NotScrollGridLayoutManager(mContext, 3);
            rvsupportgoods.setLayoutManager(notScrollGridLayoutManager);
            rvsupportgoods.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Position is made 1-based. Items 3, 6, 9… are last in a three-column row and
                    // get no right gap; the others get 8 px on the right.
                    int position = parent.getChildLayoutPosition(view) + 1;
                    if (position % 3 == 0) {
                        outRect.set(0, 0, 0, 0);
                    } else {
                        outRect.set(0, 0, 8, 0);
                    }
                }
            });
            rvsupportgoods.setAdapter(supportGoodsAdapter);
        } else {
            // For example, with a total of 20 and 9 already shown, a page of 9 gives 18 and calls
            // loadMoreComplete. The next page of 2 reaches 20 and calls loadMoreEnd.
            page++;
            mCurrentCounter += place_show.getGoods().getList().size();
            supportGoodsAdapter.addData(place_show.getGoods().getList());
            //数据加载完
            if (mCurrentCounter >= TOTAL_COUNTER) {
                supportGoodsAdapter.loadMoreEnd();
            } else {
                //成功获取更多数据
                supportGoodsAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void offline() {

    }

    @Override
    public void BindingPhone() {
        // Confirming opens BindingPhoneActivity; cancelling runs an empty action.
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nobingd, R.string.sys_ensure, R.string.sys_cancel,
                () -> startActivity(BindingPhoneActivity.class), () -> {
                }, false);
    }
}
