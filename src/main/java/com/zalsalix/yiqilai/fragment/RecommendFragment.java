/*
 * Drives the home recommendation screen. At setup it asks the presenter once for jump URLs and
 * version info, and it asks for the home page payload on every resume and on every
 * pull-to-refresh. The presenter answers through the IVRecommend callbacks. GetDataSucess walks
 * the content sections by keycode and fills the banner, the quick-nav grid, the ad grid, the
 * hot-sale list, the flash-sale time strip and the goods list; taps open WebActivity with a URL.
 * Preferences carry values between callbacks: GetUrlSucess stores cart_url for the cart button,
 * and the flash_sale section stores moreurl for the "more" row. GetShareDataSucess shows the share
 * popup built in initView, and GetVersionSucess picks which update or shutdown dialog to show.
 */
package com.zalsalix.yiqilai.fragment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.BindingPhoneActivity;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.activity.common.AppManager;
import com.zalsalix.yiqilai.adapter.RecommendAdAdapter;
import com.zalsalix.yiqilai.adapter.RecommendFlashGoodsAdapter;
import com.zalsalix.yiqilai.adapter.RecommendFlashTimeAdapter;
import com.zalsalix.yiqilai.adapter.RecommendHotsaleAdapter;
import com.zalsalix.yiqilai.adapter.RecommendTopNavAdapter;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.entry.JumpUrlBean;
import com.zalsalix.yiqilai.entry.ShareBean;
import com.zalsalix.yiqilai.entry.UpdateBean;
import com.zalsalix.yiqilai.mvp.Contrant.RecommendFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.RecommendFragmentPresenter;
import com.zalsalix.yiqilai.ui.OfflineDialog;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.ImageLoad.GlideImageLoader;
import com.zalsalix.yiqilai.util.PopWindowUtil;
import com.zalsalix.yiqilai.util.SPUtils;
import com.zalsalix.yiqilai.util.ToastUtil;
import com.zalsalix.yiqilai.util.UpdateUtils.AppDownloadManager;
import com.zalsalix.yiqilai.util.WxShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Each web destination opens the same way. A fresh Bundle holding the URL under SpMsg.URL is put
 * into the inherited mBundle and passed to WebActivity, and most handlers do this only when the
 * URL is non-empty.
 */
public class RecommendFragment extends BaseFragment implements RecommendFragmentContrant.IVRecommend {

    /**
     * listbanner holds the slide image ids and listbannerurl holds the link for the slide at the
     * same index, with "" meaning the slide has no link. Both lists are created in initData and
     * emptied at the start of every GetDataSucess.
     */
    private List<String> listbanner, listbannerurl;
    /**
     * Set by GetDataSucess when a flash_sale section has a non-empty goods list, or by
     * GetFlashsaleSucess while it is still null. Once set, GetFlashsaleSucess only swaps its data.
     */
    private RecommendFlashGoodsAdapter recommendFlashGoodsAdapter;
    @BindView(R.id.rv_recommend_top)
    RecyclerView rvrecommendtop;
    @BindView(R.id.rv_recommend_ad)
    RecyclerView rvrecommendad;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlrefresh;
    @BindView(R.id.rv_recommend_time)
    RecyclerView rvtime;
    @BindView(R.id.rv_recommend_hot)
    RecyclerView rvrecommendhot;
    @BindView(R.id.ll_recommend_detail)
    LinearLayout llmore;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvrecommendgoods;
    /**
     * Cart button; its tap reads cart_url from preferences at that moment.
     */
    @BindView(R.id.rl_shopingcar)
    RelativeLayout rlshoppingcar;
    /**
     * Badge container around tvgoodsnumber, hidden when the cart count is "0".
     */
    @BindView(R.id.rl_number)
    RelativeLayout rlnumber;
    /**
     * Created in initView and told about pause and resume by this fragment. It shows the optional
     * and forced update dialogs.
     */
    private AppDownloadManager mDownLoadManage;
    private RecommendFragmentContrant.IPRecommend mPresenter;
    /**
     * Baseline the server version is compared against in GetVersionSucess, as a Double.
     */
    private Double versionCode;
    @BindView(R.id.tv_goodsnumber)
    TextView tvgoodsnumber;
    private int goodsnumber;
    @BindView(R.id.banner_top)
    Banner banner;
    private List<BaseFragment> listfragment;
    /**
     * Share popup content, inflated once. llfriend, llpyq and rlcancle are its children and get
     * fresh click listeners on each share response.
     */
    private View viewdetail;
    private LinearLayout llfriend, llpyq;
    private RelativeLayout rlcancle;
    /**
     * Popup from the latest share response; the cancel button dismisses whatever this field holds
     * when tapped.
     */
    private PopupWindow sharePopWindow;
    // The touch listeners of the latest pass: each reload replaces them rather than adding another
    private OnItemChildClickListener hotClick, goodsClick;
    // Picasso keeps its Target weakly: held here until the image arrives
    private Target shareTarget;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * The presenter gets this view, so its results come back through the callbacks below.
     */
    @Override
    protected void createPresenter() {
        mPresenter = new RecommendFragmentPresenter(this);
    }

    /**
     * Builds the share popup content once and wires the cart and "more" buttons. Both buttons look
     * up their URL in preferences on each tap, so they do nothing until GetUrlSucess or a
     * flash_sale section has stored a non-empty value.
     */
    @Override
    protected void initView() {
        mDownLoadManage = new AppDownloadManager(getActivity());
        // Fixed build version used only by the comparisons in GetVersionSucess: a server version
        // of "12.1" is greater and prompts, while "12.0" does not.
        versionCode =12.0;
        viewdetail = View.inflate(mContext, R.layout.pop_share, null);
        llfriend = viewdetail.findViewById(R.id.ll_frend);
        llpyq = viewdetail.findViewById(R.id.ll_pyq);
        rlcancle = viewdetail.findViewById(R.id.rl_cancle);
        rlshoppingcar.setOnClickListener(v -> {
            if (!SPUtils.get("cart_url","").equals("")) {
                mBundle = new Bundle();
                mBundle.putString(SpMsg.URL, SPUtils.get("cart_url", ""));
                startActivity(WebActivity.class, mBundle);
            }
        });
        llmore.setOnClickListener(v -> {
            // Reads moreurl at tap time, so the value written by the most recent flash_sale
            // section applies.
            if (!SPUtils.get("moreurl","").equals("")) {
                mBundle = new Bundle();
                mBundle.putString(SpMsg.URL, SPUtils.get("moreurl", ""));
                startActivity(WebActivity.class, mBundle);
            }
        });
        // Only pull-to-refresh is enabled; load-more is turned off below because the page comes as
        // one payload.
        onreFresh();
        srlrefresh.setRefreshHeader(new ClassicsHeader(mContext));
        srlrefresh.setEnableLoadMore(false);
    }

    /**
     * Each pull asks the layout to close the header after 2000 ms and also requests fresh data.
     * GetDataSucess closes it at once on arrival, so the spinner stops at whichever comes first.
     */
    private void onreFresh() {
        srlrefresh.setOnRefreshListener(refreshlayout -> {
            srlrefresh.finishRefresh(2000);
            getData();
        });
    }

    /**
     * 首页数据
     */
    public void getData() {
        // The reply arrives in GetDataSucess. onResume sends the same request, so refresh and
        // resume share one rendering path.
        mPresenter.GetRecommendData(BaseUrl.DOMAIN_URL + "/index/index", GetParamUtil.GetRecommendData(""));
    }

    /**
     * The lists must exist before GetDataSucess fills them, and its null checks cover a reply that
     * lands earlier. Jump URLs and version info are fetched only here, while home data reloads on
     * every resume.
     */
    @Override
    protected void initData() {
        listbanner = new ArrayList<>();
        listbannerurl = new ArrayList<>();
        listfragment = new ArrayList<>();
        mPresenter.GetGeneraURL(BaseUrl.DOMAIN_URL + "/common/getJumpUrl", GetParamUtil.GetGeneralInfo());
        //获取版本信息
        mPresenter.GetVersionInfo(BaseUrl.DOMAIN_URL + "/common/getVersionInfo", GetParamUtil.GetVersionInfo());
        SPUtils.put("getmydatasucess", false);
    }

    /**
     * Rebuilds the page from one response. Every section is checked against each keycode in turn
     * with separate ifs, so unknown keycodes are skipped, and a keycode that appears twice ends
     * with the later section's adapter in the view. Each pass installs new adapters rather than
     * updating the old ones.
     */
    @Override
    public void GetDataSucess(GeneralBean generalBean) {
        // Stops the header as soon as data arrives instead of waiting for the 2000 ms delay set in
        // onreFresh.
        srlrefresh.finishRefresh();
        if (listbanner != null)
            listbanner.clear();
        if (listbannerurl != null)
            listbannerurl.clear();
        if (listfragment != null)
            listfragment.clear();
        // The unread message count goes to the parent only when this fragment is nested; with no
        // parent fragment the call is skipped.
        MainFragment mainFragment = (MainFragment) getParentFragment();
        if (mainFragment != null)
            mainFragment.ChangeNumber(generalBean.getMessage_num());
        // The cart count is compared as a string. Exactly "0" hides the badge; any other text,
        // such as "3", is shown as it is.
        if (generalBean.getCart_num().equals("0")) {
            rlnumber.setVisibility(View.GONE);
        } else {
            rlnumber.setVisibility(View.VISIBLE);
            tvgoodsnumber.setText(generalBean.getCart_num());
        }
        /*轮播数据*/
        for (int i = 0; i < generalBean.getContent().size(); i++) {
            if (generalBean.getContent().get(i).getKeycode().equals("carousel")) {
                for (int j = 0; j < generalBean.getContent().get(i).getCarousel().size(); j++) {
                    listbanner.add(generalBean.getContent().get(i).getCarousel().get(j).getImg_id());
                    // One URL entry is added per slide so that listbannerurl stays index-aligned
                    // with listbanner. Example: slide A with is_jump "0" and slide B with is_jump
                    // "1" and chain_url u give ["", u], so tapping position 1 opens u and tapping
                    // position 0 does nothing.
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
                // The banner is set up only while the host activity is present and not destroyed;
                // the lists are filled either way.
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(listbanner);
                    // The listener reads listbannerurl when tapped, so after a later reload it
                    // uses the refilled list.
                    banner.setOnBannerListener(position -> {
                        if (!listbannerurl.get(position).equals("")) {
                            mBundle = new Bundle();
                            mBundle.putString(SpMsg.URL, listbannerurl.get(position));
                            startActivity(WebActivity.class, mBundle);
                        }
                    });
                    banner.start();
                }
            }
            /*快捷导航*/
            if (generalBean.getContent().get(i).getKeycode().equals("middle_nav")) {
                RecommendTopNavAdapter recommendTopNavAdapter = new RecommendTopNavAdapter(R.layout.item_recommend_top, generalBean.getContent().get(i).getMiddle_nav().getList());
                // The section index is copied because the loop variable i cannot be captured by
                // the lambda. The tap looks up chain_url in the response by this index and the
                // tapped position.
                int mposition = i;
                recommendTopNavAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!generalBean.getContent().get(mposition).getMiddle_nav().getList().get(position).getChain_url().equals("")) {
                        mBundle = new Bundle();
                        mBundle.putString(SpMsg.URL, generalBean.getContent().get(mposition).getMiddle_nav().getList().get(position).getChain_url());
                        startActivity(WebActivity.class, mBundle);
                    }
                });
                // At most four columns, and fewer when the list is shorter: three items give three
                // columns, six items give four columns over two rows.
                int colnumber = 4;
                if (generalBean.getContent().get(i).getMiddle_nav().getList().size() < 4) {
                    colnumber = generalBean.getContent().get(i).getMiddle_nav().getList().size();
                }
                rvrecommendtop.setLayoutManager(new GridLayoutManager(mContext, colnumber));
                rvrecommendtop.setAdapter(recommendTopNavAdapter);
            }
            /*广告*/
            if (generalBean.getContent().get(i).getKeycode().equals("class_nav")) {
                RecommendAdAdapter recommendAdAdapter = new RecommendAdAdapter(R.layout.item_recommend_ad, generalBean.getContent().get(i).getClass_nav().getList());
                // Same capture as the quick-nav grid; the URL is looked up in the class_nav list
                // at tap time.
                int mposition = i;
                recommendAdAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!generalBean.getContent().get(mposition).getClass_nav().getList().get(position).getChain_url().equals("")) {
                        mBundle = new Bundle();
                        mBundle.putString(SpMsg.URL, generalBean.getContent().get(mposition).getClass_nav().getList().get(position).getChain_url());
                        startActivity(WebActivity.class, mBundle);
                    }
                });
                // Two equal columns; the gap between them comes from the decoration below.
                rvrecommendad.setLayoutManager(new GridLayoutManager(mContext, 2));
                // Data is reloaded on every resume and refresh; add the spacing only once
                if (rvrecommendad.getItemDecorationCount() == 0) {
                    rvrecommendad.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            // Example: positions 0, 2 and 4 fall in the left column and get an 8
                            // px right offset, while 1 and 3 get none, so the gap appears only
                            // between the columns.
                            if ((parent.getChildLayoutPosition(view) + 1) % 2 == 0) { //最后一列，右边距设为0
                                outRect.set(0, 0, 0, 0);
                            } else {
                                outRect.set(0, 0, 8, 0);
                            }
                        }
                    });
                }
                rvrecommendad.setAdapter(recommendAdAdapter);
            }
            /*爆品热卖*/
            if (generalBean.getContent().get(i).getKeycode().equals("hot_sale")) {
                RecommendHotsaleAdapter recommendHotsaleAdapter = new RecommendHotsaleAdapter(R.layout.item_recommend_hot, generalBean.getContent().get(i).getHot_sale());
                // The new listener captures this pass's adapter. A rv_item_recommend tap stores
                // the position in the adapter, and an image_ad tap opens that item's jump_url from
                // the adapter's data.
                rvrecommendhot.removeOnItemTouchListener(hotClick);
                rvrecommendhot.addOnItemTouchListener(hotClick = new OnItemChildClickListener() {
                    @Override
                    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.rv_item_recommend:
                                recommendHotsaleAdapter.setPosition(position);
                                break;
                            case R.id.image_ad:
                                mBundle = new Bundle();
                                mBundle.putString(SpMsg.URL, recommendHotsaleAdapter.getData().get(position).getJump_url());
                                startActivity(WebActivity.class, mBundle);
                                break;
                        }
                    }
                });
                int mposition = i;
                // Taps inside a hot-sale group report the child index and the group index. The URL
                // is hot_sale[parents].list[postion].web_url from this response; for example,
                // parents 1 and postion 0 mean the first item of the second group. It opens only
                // when non-empty.
                recommendHotsaleAdapter.setOnChildPositionListener(new RecommendHotsaleAdapter.OnChildClickListener() {
                    @Override
                    public void success(int postion, int parents) {
                        if (!generalBean.getContent().get(mposition).getHot_sale().get(parents).getList().get(postion).getWeb_url().equals("")) {
                            mBundle = new Bundle();
                            mBundle.putString(SpMsg.URL, generalBean.getContent().get(mposition).getHot_sale().get(parents).getList().get(postion).getWeb_url());
                            startActivity(WebActivity.class, mBundle);
                        }
                    }
                });
                rvrecommendhot.setLayoutManager(new LinearLayoutManager(mContext));
                rvrecommendhot.setAdapter(recommendHotsaleAdapter);
            }
            /*限时抢购*/
            if (generalBean.getContent().get(i).getKeycode().equals("flash_sale")) {
                // moreurl is saved even when the goods list turns out empty and the row is hidden;
                // a null URL is stored as "" so the row's tap does nothing.
                if (generalBean.getContent().get(i).getFlash_sale().getMore().getUrl() != null) {
                    SPUtils.put("moreurl", generalBean.getContent().get(i).getFlash_sale().getMore().getUrl());
                } else {
                    SPUtils.put("moreurl", "");
                }
                // The slot count and list are captured once for the listener. Tapping slot p marks
                // only that slot is_select "1" and all others "0"; with three slots, tapping index
                // 2 gives "0", "0", "1".
                int size = generalBean.getContent().get(i).getFlash_sale().getTime_info().size();
                List<GeneralBean.content.flash_sale.time_info> list_time = generalBean.getContent().get(i).getFlash_sale().getTime_info();
                /*更新列表*/
                RecommendFlashTimeAdapter recommendFlashTimeAdapter = new RecommendFlashTimeAdapter(R.layout.item_recommend_time, list_time);
                rvtime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvtime.setAdapter(recommendFlashTimeAdapter);
                int position = i;
                recommendFlashTimeAdapter.setOnItemClickListener((adapter, view, p) -> {
                    for (int k = 0; k < size; k++) {
                        if (k == p) {
                            list_time.get(k).setIs_select("1");
                        } else {
                            list_time.get(k).setIs_select("0");
                        }
                    }
                    // Redraws the strip so that the new selection shows before the goods for that
                    // slot arrive.
                    recommendFlashTimeAdapter.replaceData(list_time);
                    recommendFlashTimeAdapter.notifyDataSetChanged();
                    // Requests goods for the tapped slot's time_id from this section; the reply
                    // goes to GetFlashsaleSucess.
                    mPresenter.GetFlashsaleData(BaseUrl.DOMAIN_URL + "/goods/getFlashPointGoodslist", GetParamUtil.GetGoodsList("1", generalBean.getContent().get(position).getFlash_sale().getTime_info().get(p).getTime_id()));
                });
                /*更新商品列表*/
                if (generalBean.getContent().get(i).getFlash_sale().getList() != null) {
                    if (generalBean.getContent().get(i).getFlash_sale().getList().size() > 0) {
                        llmore.setVisibility(View.VISIBLE);
                        recommendFlashGoodsAdapter = new RecommendFlashGoodsAdapter(R.layout.item_recommend_goods, generalBean.getContent().get(i).getFlash_sale().getList());
                        rvrecommendgoods.setLayoutManager(new LinearLayoutManager(mContext));
                        rvrecommendgoods.setAdapter(recommendFlashGoodsAdapter);
                        int finalI = i;
                        // pro_vip and image_goods behave alike. Without a stored user_token they
                        // show the login dialog, whose confirm opens login; otherwise they open
                        // the item's web_url if it is non-empty. rl_share requests share info for
                        // the item id, and the reply goes to GetShareDataSucess.
                        rvrecommendgoods.removeOnItemTouchListener(goodsClick);
                        rvrecommendgoods.addOnItemTouchListener(goodsClick = new OnItemChildClickListener() {
                            @Override
                            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {
                                    case R.id.pro_vip:
                                        if (SPUtils.get("user_token", "").equals("")) {
                                            OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nologin, R.string.sys_ensure, R.string.sys_cancel, () -> AppManager.getAppManager().staLoginActivity(), () -> {}, false);
                                        } else {
                                            if (!generalBean.getContent().get(finalI).getFlash_sale().getList().get(position).getWeb_url().equals("")) {
                                                mBundle = new Bundle();
                                                mBundle.putString(SpMsg.URL, generalBean.getContent().get(finalI).getFlash_sale().getList().get(position).getWeb_url());
                                                startActivity(WebActivity.class, mBundle);
                                            }
                                        }
                                        break;
                                    case R.id.image_goods:
                                        if (SPUtils.get("user_token", "").equals("")) {
                                            OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nologin, R.string.sys_ensure, R.string.sys_cancel, () -> AppManager.getAppManager().staLoginActivity(), () -> {}, false);
                                        } else {
                                            if (!generalBean.getContent().get(finalI).getFlash_sale().getList().get(position).getWeb_url().equals("")) {
                                                mBundle = new Bundle();
                                                mBundle.putString(SpMsg.URL, generalBean.getContent().get(finalI).getFlash_sale().getList().get(position).getWeb_url());
                                                startActivity(WebActivity.class, mBundle);
                                            }
                                        }
                                        break;
                                    case R.id.rl_share:
                                        mPresenter.GetShareData(BaseUrl.DOMAIN_URL + "/common/getShareInfo", GetParamUtil.GetShareData(generalBean.getContent().get(finalI).getFlash_sale().getList().get(position).getId(), "1", "1"));
                                        break;
                                }
                            }
                        });
                    } else {
                        llmore.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Reply to a time-slot tap. If no goods adapter exists yet, it creates one along with a tap
     * listener that reads items from this flash_sale. Otherwise it only swaps the list into the
     * existing adapter and keeps the listener already installed.
     */
    @Override
    public void GetFlashsaleSucess(GeneralBean.content.flash_sale flash_sale) {
        if (recommendFlashGoodsAdapter == null) {
            recommendFlashGoodsAdapter = new RecommendFlashGoodsAdapter(R.layout.item_recommend_goods, flash_sale.getList());
            rvrecommendgoods.setLayoutManager(new LinearLayoutManager(mContext));
            rvrecommendgoods.setAdapter(recommendFlashGoodsAdapter);
            // Handles taps the same way as the listener in GetDataSucess, but looks items up in
            // this reply's list.
            rvrecommendgoods.addOnItemTouchListener(goodsClick = new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.pro_vip:
                            if (SPUtils.get("user_token", "").equals("")) {
                                OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nologin, R.string.sys_ensure, R.string.sys_cancel, () -> AppManager.getAppManager().staLoginActivity(), () -> {}, false);
                            } else {
                                if (!flash_sale.getList().get(position).getWeb_url().equals("")) {
                                    mBundle = new Bundle();
                                    mBundle.putString(SpMsg.URL, flash_sale.getList().get(position).getWeb_url());
                                    startActivity(WebActivity.class, mBundle);
                                }
                            }
                            break;
                        case R.id.image_goods:
                            if (SPUtils.get("user_token", "").equals("")) {
                                OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nologin, R.string.sys_ensure, R.string.sys_cancel, () -> AppManager.getAppManager().staLoginActivity(), () -> {
                                }, false);
                            } else {
                                if (!flash_sale.getList().get(position).getWeb_url().equals("")) {
                                    mBundle = new Bundle();
                                    mBundle.putString(SpMsg.URL, flash_sale.getList().get(position).getWeb_url());
                                    startActivity(WebActivity.class, mBundle);
                                }
                            }
                            break;
                        case R.id.rl_share:
                            mPresenter.GetShareData(BaseUrl.DOMAIN_URL + "/common/getShareInfo", GetParamUtil.GetShareData(flash_sale.getList().get(position).getId(), "1", "1"));
                            break;
                    }
                }
            });
        } else {
            // Replaces the rows with the tapped slot's goods and redraws.
            recommendFlashGoodsAdapter.replaceData(flash_sale.getList());
            recommendFlashGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies each URL from url_list into preferences under a fixed key, where handlers such as the
     * cart button read them. When url_list is null nothing is written, so values stored earlier
     * stay in place.
     */
    @Override
    public void GetUrlSucess(JumpUrlBean jumpUrlBean) {
        if (jumpUrlBean.getUrl_list() != null) {
            SPUtils.put("cart_url", jumpUrlBean.getUrl_list().getCart_url());
            SPUtils.put("search_url", jumpUrlBean.getUrl_list().getSearch_url());
            SPUtils.put("sys_msg_url", jumpUrlBean.getUrl_list().getSys_msg_url());
            SPUtils.put("question_back_url", jumpUrlBean.getUrl_list().getQuestion_back_url());
            SPUtils.put("help_center_url", jumpUrlBean.getUrl_list().getHelp_center_url());
            SPUtils.put("about_our_url", jumpUrlBean.getUrl_list().getAbout_our_url());
            SPUtils.put("look_url", jumpUrlBean.getUrl_list().getLook_url());
            SPUtils.put("my_favorite_url", jumpUrlBean.getUrl_list().getMy_favorite_url());
            SPUtils.put("speak_url", jumpUrlBean.getUrl_list().getSpeak_url());
            SPUtils.put("my_evalute_url", jumpUrlBean.getUrl_list().getMy_evalute_url());
            SPUtils.put("store_apply_url", jumpUrlBean.getUrl_list().getStore_apply_url());
            SPUtils.put("user_check_url", jumpUrlBean.getUrl_list().getUser_check_url());
            SPUtils.put("my_packet_url", jumpUrlBean.getUrl_list().getMy_packet_url());
            SPUtils.put("my_money_url", jumpUrlBean.getUrl_list().getMy_money_url());
            SPUtils.put("my_coupon_url", jumpUrlBean.getUrl_list().getMy_coupon_url());
            SPUtils.put("about_our_url", jumpUrlBean.getUrl_list().getAbout_our_url());
            SPUtils.put("my_profile_url", jumpUrlBean.getUrl_list().getMy_profile_url());
            SPUtils.put("user_agreement_url", jumpUrlBean.getUrl_list().getUser_agreement_url());
            SPUtils.put("gift_list", jumpUrlBean.getUrl_list().getGift_list());
            SPUtils.put("shop_agreement_url", jumpUrlBean.getUrl_list().getShop_agreement_url());
            SPUtils.put("user_privacy_url", jumpUrlBean.getUrl_list().getUser_privacy_url());
            SPUtils.put("group_order_url", jumpUrlBean.getUrl_list().getGroup_order_url());
            SPUtils.put("crowd_order_url", jumpUrlBean.getUrl_list().getCrowd_order_url());
            SPUtils.put("free_order_url", jumpUrlBean.getUrl_list().getFree_order_url());
        }
    }

    /**
     * Shows the popup at the bottom, then rebinds its three targets to this response, so the most
     * recent share request decides what is shared.
     */
    @Override
    public void GetShareDataSucess(ShareBean shareBean) {
        sharePopWindow = PopWindowUtil.getInstance()
                .makePopupWindow(mContext, viewdetail, ViewGroup.LayoutParams.MATCH_PARENT, true)
                .showLocation(mContext, viewdetail, Gravity.BOTTOM, 0, 0, 0);
        llfriend.setOnClickListener(v -> {
            // The page is shared only after the share image loads. The bitmap goes to WxShareUtils
            // with mode "1" here and "2" from llpyq; if loading fails, a toast asks the user to
            // retry and nothing is shared.
            Picasso.with(mContext).load(shareBean.getShare_info().getImgUrl()).into(shareTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID",
                            shareBean.getShare_info().getShareUrl(),
                            shareBean.getShare_info().getTitle(),
                            shareBean.getShare_info().getDescription(), bitmap, "1");
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    ToastUtil.show("图片加载失败，请重试");
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        });
        llpyq.setOnClickListener(v -> {
            Picasso.with(mContext).load(shareBean.getShare_info().getImgUrl()).into(shareTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID",
                            shareBean.getShare_info().getShareUrl(),
                            shareBean.getShare_info().getTitle(),
                            shareBean.getShare_info().getDescription(), bitmap, "2");
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    ToastUtil.show("图片加载失败，请重试");
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        });
        // Refers to the field, so it closes the popup shown most recently.
        rlcancle.setOnClickListener(v -> sharePopWindow.dismiss());
    }

    /**
     * Confirm opens BindingPhoneActivity; cancel does nothing.
     */
    @Override
    public void BindingPhone() {
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nobingd, R.string.sys_ensure, R.string.sys_cancel, () -> startActivity(BindingPhoneActivity.class), () -> {}, false);
    }

    /**
     * When web_open is "0", a message is shown whose action finishes all activities. Otherwise,
     * when is_renew is "0", the update is optional: is_pop "0" returns silently, and otherwise the
     * notice dialog appears only for a higher version. Any other is_renew shows a prompt whose
     * action opens the download dialog. Versions are parsed as Double, so "12.10" reads as 12.1
     * and prompts; text such as "1.2.3" throws, is caught and printed, and no dialog appears.
     */
    @Override
    public void GetVersionSucess(UpdateBean updateBean) {
        if (updateBean.getInfo() != null) {
            if (updateBean.getInfo().getWeb_open().equals("0")) {
                OfflineDialog.getInstance().showUpdateDialog(mContext, updateBean.getInfo().getWeb_close_msg(), "1",
                        () -> AppManager.getAppManager().finishAllActivity(), false);
            } else {
                if (updateBean.getInfo().getIs_renew().equals("0")) {
                    if (updateBean.getInfo().getIs_pop().equals("0"))
                        return;
                    try {
                        if (versionCode < Double.valueOf(updateBean.getInfo().getVersion())) {
                                mDownLoadManage.showNoticeDialog(updateBean.getInfo().getUrl(), getResources().getString(R.string.sys_version_title2), updateBean.getInfo().getNote());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (versionCode < Double.valueOf(updateBean.getInfo().getVersion())) {
                                OfflineDialog.getInstance().showUpdateDialog(mContext, updateBean.getInfo().getNote(), "2",
                                        () -> mDownLoadManage.showDownloadDialog(updateBean.getInfo().getUrl(), getResources().getString(R.string.sys_version_title2), updateBean.getInfo().getNote()), false);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Empty body, so this callback has no effect here.
     */
    @Override
    public void offline() {

    }


    /**
     * Same login prompt as the goods taps: confirm opens login, cancel does nothing.
     */
    @Override
    public void NoLogin() {
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nologin, R.string.sys_ensure, R.string.sys_cancel, () -> AppManager.getAppManager().staLoginActivity(), () -> {}, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded in case initView has not created the manager yet.
        if (mDownLoadManage != null) {
            mDownLoadManage.onPause();
        }
    }

    /**
     * Reloads home data on every resume, the first one included. GetDataSucess therefore runs many
     * times, which is why it replaces the touch listeners and adds the ad spacing only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mDownLoadManage != null) {
            mDownLoadManage.resume();
        }
        if (mPresenter != null) {
            mPresenter.GetRecommendData(BaseUrl.DOMAIN_URL + "/index/index", GetParamUtil.GetRecommendData(""));
        }
    }

}
