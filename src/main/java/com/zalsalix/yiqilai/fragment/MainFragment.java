/*
 * Runs the home screen: a row of menu tabs over a four-page pager, search and message shortcuts, a
 * cart count badge and a coupon popup. initView builds the pager and the click handlers. initData
 * asks the presenter for coupon data and fills the tab row; tapping a tab marks it selected and
 * moves the pager to the same index. When the coupon response says to show it, showCoupon builds a
 * popup whose buttons call the presenter again, and the result callbacks update the coupon list or
 * close the popup.
 */
package com.zalsalix.yiqilai.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.adapter.CouponAdapter;
import com.zalsalix.yiqilai.adapter.MainFragmentMenuAdapter;
import com.zalsalix.yiqilai.entry.CouponBean;
import com.zalsalix.yiqilai.entry.MainFragmentBean;
import com.zalsalix.yiqilai.mvp.Contrant.MainContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.MyFragmentAdapter;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.MainPresenter;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import com.zalsalix.yiqilai.util.DataStatic;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.LogUtils;
import com.zalsalix.yiqilai.util.PopWindowUtil;
import com.zalsalix.yiqilai.util.SPUtils;
import com.zalsalix.yiqilai.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements MainContrant.IVMain {
    @BindView(R.id.rv_maintop)
    RecyclerView rvmaintop;
    @BindView(R.id.ll_search)
    LinearLayout llsearch;
    @BindView(R.id.np_viewpage)
    NoPreloadViewPager viewpage;
    @BindView(R.id.rl_number)
    RelativeLayout rlnumber;
    @BindView(R.id.tv_goodsnumber)
    TextView tvgoodsnumber;
    @BindView(R.id.ll_message)
    LinearLayout llmessage;
    private MainContrant.IPMain mPresenter;
    private MainFragmentMenuAdapter mainFragmentMenuAdapter;
    private List<MainFragmentBean> list;
    private MyFragmentAdapter myFragmentAdapter;
    private List<BaseFragment> pageDatas;

    private View couponView;
    private PopupWindow mPopWindow;
    private CouponAdapter mAdapter;

    /**
     * Coupons shown in the popup; the item at pos is marked as received when that result arrives.
     */
    private List<CouponBean.DataBean> datas;
    /**
     * Index of the coupon row last tapped; getReceiveCouponSucess reads it.
     */
    private int pos;

    @Override
    protected void createPresenter() {
        mPresenter = new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    //购物车红点
    public void ChangeNumber(String number) {
        if (number.equals("0")) {
            rlnumber.setVisibility(View.GONE);
        } else {
            rlnumber.setVisibility(View.VISIBLE);
            //数字达到3位处理
            if (number.length() >= 3) {
                tvgoodsnumber.setTextSize(4);
            } else {
                tvgoodsnumber.setTextSize(10);
            }
            tvgoodsnumber.setText(number);
        }
    }

    @Override
    protected void initView() {
        initPage();
        // Search and message taps open their stored address only when the preference holds a
        // non-empty string; with the default "", the tap has no effect.
        llsearch.setOnClickListener(v -> {
            if (!SPUtils.get("search_url", "").equals("")) {
                mBundle = new Bundle();
                mBundle.putString(SpMsg.URL, SPUtils.get("search_url", ""));
                startActivity(WebActivity.class, mBundle);
            }
        });
        llmessage.setOnClickListener(v -> {
            if (!SPUtils.get("sys_msg_url", "").equals("")) {
                mBundle = new Bundle();
                mBundle.putString(SpMsg.URL, SPUtils.get("sys_msg_url", ""));
                startActivity(WebActivity.class, mBundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The coupon request goes out first; its result arrives later through getCouponDataSucess.
        mPresenter.getCouponData(BaseUrl.DOMAIN_URL + "/user/getCoupon", GetParamUtil.getCouponData());
        list = DataStatic.getMainFragmentMenu();
        mainFragmentMenuAdapter = new MainFragmentMenuAdapter(R.layout.item_mainfragment_menu, list);
        mainFragmentMenuAdapter.setOnItemClickListener((adapter, view, position) -> changeUI(position));
        // One grid column per menu entry puts all tabs in a single row.
        rvmaintop.setLayoutManager(new GridLayoutManager(mContext, list.size()));
        rvmaintop.setAdapter(mainFragmentMenuAdapter);
    }

    /**
     * Tapping position i shows pager page i, so the order of the menu entries must match the order
     * of the pages added in initPage.
     */
    private void changeUI(int position) {
        // Exactly one entry ends up selected, and redrawing the whole list updates both the old
        // and the new highlight.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        mainFragmentMenuAdapter.replaceData(list);
        mainFragmentMenuAdapter.notifyDataSetChanged();
        viewpage.setCurrentItem(position);//设置显示页面
    }

    //加载界面
    private void initPage() {
        // Clearing instead of recreating means repeated calls do not add the pages twice; a new
        // adapter is then set on the pager.
        if (pageDatas == null) {
            pageDatas = new ArrayList<>();
        } else {
            pageDatas.clear();
        }
        pageDatas.add(new RecommendFragment());
        pageDatas.add(new SupportFragment());
        pageDatas.add(new RevitalizationFragment());
        pageDatas.add(new QualityLifeFragment());
        // The child fragment manager makes the four pages children of this fragment.
        myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), pageDatas);
        viewpage.setAdapter(myFragmentAdapter);
    }

    /**
     * Builds the coupon popup from the response: a background image, the coupon list, a close
     * button and a receive-all button.
     */
    private void showCoupon(CouponBean data) {
        datas = data.getList();
        couponView = StringUtil.getView(R.layout.dialog_coupon, mContext);
        ImageView ivClose = couponView.findViewById(R.id.iv_close);
        ImageView ivBg = couponView.findViewById(R.id.iv_bg);
        TextView tvReceiveAll = couponView.findViewById(R.id.tv_all_receive);
        tvReceiveAll.setOnClickListener(v -> {
            // When is_jump is "1", receive-all opens the jump address and closes the popup. When
            // is_jump is any other value, or null, it asks the presenter to pick all coupons with
            // the argument "home".
            if (data.getC_set().getIs_jump() != null) {
                if (data.getC_set().getIs_jump().equals("1")) {
                    //到专场
                    mBundle = new Bundle();
                    mBundle.putString(SpMsg.URL, data.getC_set().getJump_url());
                    startActivity(WebActivity.class, mBundle);
                    popDismiss();
                } else {
                    //领取
                    mPresenter.getReceiveAllCoupon(BaseUrl.DOMAIN_URL + "/User/pickCouponAll", GetParamUtil.getReceiveAllCouponData("home"));
                }
            } else {
                mPresenter.getReceiveAllCoupon(BaseUrl.DOMAIN_URL + "/User/pickCouponAll", GetParamUtil.getReceiveAllCouponData("home"));
            }
        });
        Glide.with(mContext).load(data.getC_set().getPic()).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(ivBg);
        RecyclerView rvData = couponView.findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        ivClose.setOnClickListener(v -> mPopWindow.dismiss());
        mAdapter = new CouponAdapter(R.layout.item_coupon, datas);
        rvData.setAdapter(mAdapter);
        // Child clicks inside a coupon row pass the fast-double-click check first, then record the
        // row in pos and request that coupon by its id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (StringUtil.isFastDoubleClick()) {
                return;
            }
            this.pos = position;
            mPresenter.getReceiveCoupon(BaseUrl.DOMAIN_URL + "/User/pickCoupon", GetParamUtil.getReceiveCouponData(mAdapter.getItem(position).getId()));
        });
        // The close listener reads mPopWindow only when clicked, and by then this assignment has
        // run.
        mPopWindow = PopWindowUtil.getInstance().makePopupWindow(mContext, couponView, ViewGroup.LayoutParams.WRAP_CONTENT, true).showLocation(mContext, couponView, Gravity.CENTER, 0, 0, 0);
    }

    /**
     * The null and isShowing checks make this do nothing before any popup exists or after it has
     * closed.
     */
    private void popDismiss() {
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
    }

    @Override
    public void getCouponDataSucess(CouponBean data) {
        LogUtils.d("couponData--->" + data.getIs_show());
        // Only an is_show value of "1" opens the popup; a null value throws here.
        if (data.getIs_show().equals("1")) {
            showCoupon(data);
        }
    }

    @Override
    public void getReceiveCouponSucess(String data) {
        toastNotifyShort(data);
        // Marks the coupon at pos, the last row tapped, with can_receive "0" and redraws the list.
        datas.get(pos).setCan_receive("0");
        mAdapter.replaceData(datas);
    }

    @Override
    public void getReceiveAllCouponSucess(String data) {
        toastNotifyShort(data);
        popDismiss();
    }
}
