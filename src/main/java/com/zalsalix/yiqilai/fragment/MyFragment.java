/*
 * Builds the user's personal-center screen: name, avatar, level, balance, coupon count,
 * order-status badges and three lists of entries, most of which open a web page. initView first
 * fills the views from values stored through SPUtils and wires rows that look up a stored URL key
 * at tap time. On every resume, onResume either shows a login dialog when no token is stored or
 * asks the presenter for two center-view responses. GetDataSucess sets the badges and writes
 * profile values and order URLs back to storage for later taps and the next initView.
 * GetNewDataSucess rebinds the same header views, fills the adapters and replaces several row
 * listeners with ones holding URLs from its response, so for shared views the response handled
 * last decides what is shown.
 */
package com.zalsalix.yiqilai.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.BindingPhoneActivity;
import com.zalsalix.yiqilai.activity.SettingActivity;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.activity.common.AppManager;
import com.zalsalix.yiqilai.adapter.MyDataAdapter;
import com.zalsalix.yiqilai.adapter.MyDataColumnAdapter;
import com.zalsalix.yiqilai.adapter.MydataWeblistAdapter;
import com.zalsalix.yiqilai.entry.GeneraInfo;
import com.zalsalix.yiqilai.entry.NewMyDataBean;
import com.zalsalix.yiqilai.mvp.Contrant.MyFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.MyPresenter;
import com.zalsalix.yiqilai.ui.OfflineDialog;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.ImageLoadUtil;
import com.zalsalix.yiqilai.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of MyFragmentContrant: the presenter reports results through
 * GetDataSucess, GetNewDataSucess, NoLogin, BindingPhone and offline.
 */
public class MyFragment extends BaseFragment implements MyFragmentContrant.IVMyFragment {

    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_remain)
    TextView tvremain;
    @BindView(R.id.tv_cost)
    TextView tvcost;
    @BindView(R.id.tv_level)
    TextView tvlevel;
    @BindView(R.id.tv_coupontitle)
    TextView tvcoupontitle;
    @BindView(R.id.tv_remaintitle)
    TextView tvremaintitle;
    @BindView(R.id.image_tx)
    ImageView ivtx;
    @BindView(R.id.ll_myremain)
    LinearLayout llmyremain;
    @BindView(R.id.ll_cost)
    LinearLayout llcost;

    @BindView(R.id.iv_invite)
    ImageView ivinvite;
    @BindView(R.id.ll_all)
    LinearLayout llall;
    @BindView(R.id.ll_waitpay)
    LinearLayout llwaitpay;
    @BindView(R.id.ll_waitsend)
    LinearLayout llwaitsend;
    @BindView(R.id.ll_waitreciver)
    LinearLayout llwaitreciver;
    @BindView(R.id.ll_evaluation)
    LinearLayout llevaluation;
    @BindView(R.id.ll_apply)
    LinearLayout llapply;
    @BindView(R.id.ll_certification)
    LinearLayout llcertification;
    @BindView(R.id.ll_endorsement)
    LinearLayout llendorsement;
    @BindView(R.id.ll_valuation)
    LinearLayout llvaluation;
    @BindView(R.id.ll_help)
    LinearLayout llhelp;
    @BindView(R.id.ll_gift)
    LinearLayout llgift;
    @BindView(R.id.ll_collection)
    LinearLayout llcollection;
    @BindView(R.id.ll_record)
    LinearLayout llrecord;
    @BindView(R.id.ll_sysmessage)
    LinearLayout llsysmessage;
    @BindView(R.id.ll_suggestion)
    LinearLayout llsuggestion;
    @BindView(R.id.ll_aboutus)
    LinearLayout llaboutus;
    @BindView(R.id.ll_myprofile)
    LinearLayout llmyprofile;
    @BindView(R.id.ll_setting)
    LinearLayout llsetting;

    /**
     * Set in createPresenter and used in onResume to request both center-view responses.
     */
    MyFragmentContrant.IPMyFragment mPresenter;
    @BindView(R.id.rl_number)
    RelativeLayout rlnumber;
    @BindView(R.id.tv_goodsnumber)
    TextView tvgoodsnumber;
    @BindView(R.id.rl_number2)
    RelativeLayout rlnumber2;
    @BindView(R.id.tv_goodsnumber2)
    TextView tvgoodsnumber2;
    @BindView(R.id.rl_number3)
    RelativeLayout rlnumber3;
    @BindView(R.id.tv_goodsnumber3)
    TextView tvgoodsnumber3;
    @BindView(R.id.rl_number4)
    RelativeLayout rlnumber4;
    @BindView(R.id.tv_goodsnumber4)
    TextView tvgoodsnumber4;
    @BindView(R.id.rl_number5)
    RelativeLayout rlnumber5;
    @BindView(R.id.tv_goodsnumber5)
    TextView tvgoodsnumber5;
    @BindView(R.id.rl_number6)
    RelativeLayout rlnumber6;
    @BindView(R.id.tv_goodsnumber6)
    TextView tvgoodsnumber6;
    @BindView(R.id.ll_pintuan)
    LinearLayout llpintuan;
    @BindView(R.id.rl_number7)
    RelativeLayout rlnumber7;
    @BindView(R.id.tv_goodsnumber7)
    TextView tvgoodsnumber7;
    @BindView(R.id.ll_zhongchou)
    LinearLayout llzhongchou;
    @BindView(R.id.rl_number8)
    RelativeLayout rlnumber8;
    @BindView(R.id.tv_goodsnumber8)
    TextView tvgoodsnumber8;
    @BindView(R.id.ll_miandan)
    LinearLayout llmiandan;
    @BindView(R.id.rl_number9)
    RelativeLayout rlnumber9;
    @BindView(R.id.tv_goodsnumber9)
    TextView tvgoodsnumber9;
    @BindView(R.id.rv_order)
    RecyclerView rvorder;
    @BindView(R.id.rv_column)
    RecyclerView rvcolumn;
    @BindView(R.id.rv_myweblist)
    RecyclerView rvmyweblist;

    private List<RelativeLayout> rllist;
    private List<TextView> tvlist;
    private List<NewMyDataBean.my_order_list> order_lists;
    private List<NewMyDataBean.column_list> column_lists;
    /**
     * Holds only the web entries whose is_show is "1". The same instance is cleared and refilled
     * on each response and handed to the web-list adapter.
     */
    private List<NewMyDataBean.web_list> web_lists;
    /**
     * The three adapters stay null until the first logged-in, phone-bound GetNewDataSucess call. A
     * non-null adapter sends later responses down the setNewData path instead of rebuilding the
     * RecyclerView setup.
     */
    MyDataAdapter myDataAdapter;
    MyDataColumnAdapter myDataColumnAdapter;
    MydataWeblistAdapter mydataWeblistAdapter;
    @BindView(R.id.tv_vip_tip)
    TextView tvVipTips;

    @Override
    protected void createPresenter() {
        // Binds the presenter to this fragment so its callbacks reach the IVMyFragment methods
        // below.
        mPresenter = new MyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // Shows stored values from the previous successful GetDataSucess, or the given defaults
        // before any response has been stored, e.g. "未登录" as the name and "0.00" as the balance on
        // a fresh install.
        tvname.setText(SPUtils.get("usernameinfo", "未登录"));
        tvremain.setText(SPUtils.get("userremain", "0.00"));
        tvcost.setText(SPUtils.get("usercost", "0"));
        tvlevel.setText(SPUtils.get("userlevel", "您还不是VIP会员"));
        initAdapter();
        // Each listener reads its key when tapped, not when wired, so a URL stored later by
        // GetDataSucess applies without rewiring. An empty or absent value makes the tap do
        // nothing. GetNewDataSucess later replaces this listener and those on llcost, ivinvite and
        // llmyprofile.
        llmyremain.setOnClickListener(v -> {
            if (!SPUtils.get("my_money_url", "").equals("")) {
                jumpurl(SPUtils.get("my_money_url", ""));
            }
        });
        llcost.setOnClickListener(v -> {
            if (!SPUtils.get("my_coupon_url", "").equals("")) {
                jumpurl(SPUtils.get("my_coupon_url", ""));
            }
        });
        ivinvite.setOnClickListener(v -> {
            if (!SPUtils.get("gift_list", "").equals("")) {
                jumpurl(SPUtils.get("gift_list", ""));
            }
        });
        // The four order-status keys that follow this one are written by GetDataSucess only when
        // the response carries a web URL list.
        llall.setOnClickListener(v -> {
            if (!SPUtils.get("all_order_url", "").equals("")) {
                jumpurl(SPUtils.get("all_order_url", ""));
            }
        });
        llwaitpay.setOnClickListener(v -> {
            if (!SPUtils.get("mait_pay_order_url", "").equals("")) {
                jumpurl(SPUtils.get("mait_pay_order_url", ""));
            }
        });
        llwaitsend.setOnClickListener(v -> {
            if (!SPUtils.get("mait_put_order_url", "").equals("")) {
                jumpurl(SPUtils.get("mait_put_order_url", ""));
            }
        });
        llwaitreciver.setOnClickListener(v -> {
            if (!SPUtils.get("mait_get_order_url", "").equals("")) {
                jumpurl(SPUtils.get("mait_get_order_url", ""));
            }
        });
        llevaluation.setOnClickListener(v -> {
            if (!SPUtils.get("mait_evalute_order_url", "").equals("")) {
                jumpurl(SPUtils.get("mait_evalute_order_url", ""));
            }
        });
        // store_apply_url is refreshed by GetDataSucess from the user info on every successful
        // response.
        llapply.setOnClickListener(v -> {
            if (!SPUtils.get("store_apply_url", "").equals("")) {
                jumpurl(SPUtils.get("store_apply_url", ""));
            }
        });
        llcertification.setOnClickListener(v -> {
            if (!SPUtils.get("user_check_url", "").equals("")) {
                jumpurl(SPUtils.get("user_check_url", ""));
            }
        });
        llendorsement.setOnClickListener(v -> {
            if (!SPUtils.get("speak_url", "").equals("")) {
                jumpurl(SPUtils.get("speak_url", ""));
            }
        });
        llvaluation.setOnClickListener(v -> {
            if (!SPUtils.get("my_evalute_url", "").equals("")) {
                jumpurl(SPUtils.get("my_evalute_url", ""));
            }
        });
        llhelp.setOnClickListener(v -> {
            if (!SPUtils.get("help_center_url", "").equals("")) {
                jumpurl(SPUtils.get("help_center_url", ""));
            }
        });
        llgift.setOnClickListener(v -> {
            if (!SPUtils.get("my_packet_url", "").equals("")) {
                jumpurl(SPUtils.get("my_packet_url", ""));
            }
        });
        llcollection.setOnClickListener(v -> {
            if (!SPUtils.get("my_favorite_url", "").equals("")) {
                jumpurl(SPUtils.get("my_favorite_url", ""));
            }
        });
        llrecord.setOnClickListener(v -> {
            if (!SPUtils.get("look_url", "").equals("")) {
                jumpurl(SPUtils.get("look_url", ""));
            }
        });
        llsysmessage.setOnClickListener(v -> {
            if (!SPUtils.get("sys_msg_url", "").equals("")) {
                jumpurl(SPUtils.get("sys_msg_url", ""));
            }
        });
        llsuggestion.setOnClickListener(v -> {
            if (!SPUtils.get("question_back_url", "").equals("")) {
                jumpurl(SPUtils.get("question_back_url", ""));
            }
        });
        llaboutus.setOnClickListener(v -> {
            if (!SPUtils.get("about_our_url", "").equals("")) {
                jumpurl(SPUtils.get("about_our_url", ""));
            }
        });
        llmyprofile.setOnClickListener(v -> {
            if (!SPUtils.get("my_profile_url", "").equals("")) {
                jumpurl(SPUtils.get("my_profile_url", ""));
            }
        });
        // The settings row is the only row in initView that opens a native screen instead of a
        // stored URL, so it needs no empty check.
        llsetting.setOnClickListener(v -> {
            startActivity(SettingActivity.class);
        });
        // The group, crowd and free order rows also sit behind count badges rlnumber7 to
        // rlnumber9, which GetDataSucess shows or hides.
        llpintuan.setOnClickListener(v -> {
            if (!SPUtils.get("group_order_url", "").equals("")) {
                jumpurl(SPUtils.get("group_order_url", ""));
            }
        });
        llzhongchou.setOnClickListener(v -> {
            if (!SPUtils.get("crowd_order_url", "").equals("")) {
                jumpurl(SPUtils.get("crowd_order_url", ""));
            }
        });
        llmiandan.setOnClickListener(v -> {
            if (!SPUtils.get("free_order_url", "").equals("")) {
                jumpurl(SPUtils.get("free_order_url", ""));
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initAdapter() {
        order_lists = new ArrayList<>();
    }

    private void jumpurl(String url) {
        // A fresh Bundle is built for each jump, so no URL from an earlier tap is carried over.
        // The initView callers check for an empty URL first, while the listeners set in
        // GetNewDataSucess pass the response URL as it is.
        mBundle = new Bundle();
        mBundle.putString(SpMsg.URL, url);
        startActivity(WebActivity.class, mBundle);
    }

    @Override
    public void onResume() {
        // Runs each time the fragment resumes, so the center data is requested again whenever the
        // screen comes back into view.
        super.onResume();
        // With no stored token, only the login dialog is shown and neither request is sent.
        // Confirming opens the login screen and cancelling does nothing.
        if (TextUtils.isEmpty(SPUtils.get("user_token", ""))) {
            OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nologin,
                    R.string.sys_ensure, R.string.sys_cancel, () -> AppManager.getAppManager().staLoginActivity(), () -> {
                    }, false);
        } else {
            // Both requests send the same parameters from GetParamUtil.GetMyData. Their results
            // arrive in GetNewDataSucess and GetDataSucess, and both write the name, level,
            // balance, coupon and avatar views.
            mPresenter.GetNewMyData(BaseUrl.DOMAIN_URL + "/user/getMyCenterViewNew", GetParamUtil.GetMyData());
            mPresenter.GetMydata(BaseUrl.DOMAIN_URL + "/user/getMyCenterView", GetParamUtil.GetMyData());
        }
    }

    @Override
    public void GetDataSucess(GeneraInfo generaInfo) {
        // Every count arrives as a string, and the exact text "0" hides its badge while any other
        // text is shown as is. Status0 feeds rlnumber, status1 feeds rlnumber2 and so on; for
        // example, status1 of "3" shows rlnumber2 with "3".
        if (generaInfo.getOrder_count().getStatus0().equals("0")) {
            rlnumber.setVisibility(View.GONE);
        } else {
            rlnumber.setVisibility(View.VISIBLE);
            tvgoodsnumber.setText(generaInfo.getOrder_count().getStatus0());
        }
        if (generaInfo.getOrder_count().getStatus1().equals("0")) {
            rlnumber2.setVisibility(View.GONE);
        } else {
            rlnumber2.setVisibility(View.VISIBLE);
            tvgoodsnumber2.setText(generaInfo.getOrder_count().getStatus1());
        }
        if (generaInfo.getOrder_count().getStatus2().equals("0")) {
            rlnumber3.setVisibility(View.GONE);
        } else {
            rlnumber3.setVisibility(View.VISIBLE);
            tvgoodsnumber3.setText(generaInfo.getOrder_count().getStatus2());
        }
        if (generaInfo.getOrder_count().getStatus3().equals("0")) {
            rlnumber4.setVisibility(View.GONE);
        } else {
            rlnumber4.setVisibility(View.VISIBLE);
            tvgoodsnumber4.setText(generaInfo.getOrder_count().getStatus3());
        }
        if (generaInfo.getOrder_count().getStatus4().equals("0")) {
            rlnumber5.setVisibility(View.GONE);
        } else {
            rlnumber5.setVisibility(View.VISIBLE);
            tvgoodsnumber5.setText(generaInfo.getOrder_count().getStatus4());
        }
        // The unread message count uses the same rule with badge six.
        if (generaInfo.getMessage_num().equals("0")) {
            rlnumber6.setVisibility(View.GONE);
        } else {
            rlnumber6.setVisibility(View.VISIBLE);
            tvgoodsnumber6.setText(generaInfo.getMessage_num());
        }
        // Group, crowd and free order counts fill badges seven to nine the same way.
        if (generaInfo.getGroup_order_num().equals("0")) {
            rlnumber7.setVisibility(View.GONE);
        } else {
            rlnumber7.setVisibility(View.VISIBLE);
            tvgoodsnumber7.setText(generaInfo.getGroup_order_num());
        }
        if (generaInfo.getCrowd_order_num().equals("0")) {
            rlnumber8.setVisibility(View.GONE);
        } else {
            rlnumber8.setVisibility(View.VISIBLE);
            tvgoodsnumber8.setText(generaInfo.getCrowd_order_num());
        }
        if (generaInfo.getFree_order_num().equals("0")) {
            rlnumber9.setVisibility(View.GONE);
        } else {
            rlnumber9.setVisibility(View.VISIBLE);
            tvgoodsnumber9.setText(generaInfo.getFree_order_num());
        }
        // Stored flags that mark this response as received and the phone as bound.
        SPUtils.put("bindphone", false);
        SPUtils.put("getmydatasucess", true);
        // Stored so that the next initView shows these values before any new response arrives. The
        // coupon count goes under "usercost", which initView puts into tvcost.
        SPUtils.put("usernameinfo", generaInfo.getUser_info().getName());
        SPUtils.put("userremain", generaInfo.getUser_info().getMoney());
        SPUtils.put("userlevel", generaInfo.getUser_info().getLevel_name());
        SPUtils.put("usercost", generaInfo.getUser_info().getCoupon_num());
        SPUtils.put("store_apply_url", generaInfo.getUser_info().getStore_apply_url());
        // These texts carry no unit, while GetNewDataSucess appends one, so the balance and coupon
        // text depend on which response was handled last.
        tvname.setText(generaInfo.getUser_info().getName());
        tvremain.setText(generaInfo.getUser_info().getMoney());
        ImageLoadUtil.imageLoad(mContext, generaInfo.getUser_info().getAvatar(), ivtx);

        tvlevel.setText(generaInfo.getUser_info().getLevel_name());
        tvcost.setText(generaInfo.getUser_info().getCoupon_num());
        // With no URL list in the response, the previously stored order URLs stay in place and the
        // order rows keep opening them.
        if (generaInfo.getWeb_url_list() != null) {
            SPUtils.put("all_order_url", generaInfo.getWeb_url_list().getAll_order_url());
            SPUtils.put("mait_pay_order_url", generaInfo.getWeb_url_list().getMait_pay_order_url());
            SPUtils.put("mait_put_order_url", generaInfo.getWeb_url_list().getMait_put_order_url());
            SPUtils.put("mait_get_order_url", generaInfo.getWeb_url_list().getMait_get_order_url());
            SPUtils.put("mait_evalute_order_url", generaInfo.getWeb_url_list().getMait_evalute_order_url());
        }
    }

    @Override
    public void GetNewDataSucess(NewMyDataBean myDataBean) {
        // An is_login of "0" shows the login dialog and leaves every view as it was.
        if (myDataBean.getIs_login().equals("0")) {
            OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nologin,
                    R.string.sys_ensure, R.string.sys_cancel, () -> AppManager.getAppManager().staLoginActivity(), () -> {
                    }, false);
        } else {
            // A logged-in user with is_bind_phone "0" is offered the bind-phone screen instead,
            // again without updating any view.
            if (myDataBean.getIs_bind_phone().equals("0")) {
                OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nobingd,
                        R.string.sys_ensure, R.string.sys_cancel, () -> startActivity(BindingPhoneActivity.class),
                        () -> {
                        }, false);
            } else {
                //是否显示vip信息
                if (myDataBean.getIs_open_tip().equals("1")) {
                    // Only is_open_tip "1" shows the tip. Any other value hides it, so a tip shown
                    // by an earlier response is removed.
                    tvVipTips.setVisibility(View.VISIBLE);
                    tvVipTips.setText(myDataBean.getTips());
                } else {
                    tvVipTips.setVisibility(View.GONE);
                }
                tvname.setText(myDataBean.getUser_info_list().getName());
                tvlevel.setText(myDataBean.getUser_info_list().getAgent_level_name());
                Glide.with(mContext).load(myDataBean.getUser_info_list().getAvatar()).asBitmap().into(ivtx);
                // Replaces the initView listener, so the profile row now opens the URL from this
                // response without the empty check.
                llmyprofile.setOnClickListener(v -> jumpurl(myDataBean.getUser_info_list().getJump_url()));
                tvcoupontitle.setText(myDataBean.getAccount_list().getMy_coupon().getTitle());
                tvremaintitle.setText(myDataBean.getAccount_list().getMy_money().getTitle());
                // The unit text is appended after the number: a total of "12.50" shows as
                // "12.50元", and a coupon total of "3" as "3张".
                tvremain.setText(myDataBean.getAccount_list().getMy_money().getTotal_num());
                tvremain.append("元");
                tvcost.setText(myDataBean.getAccount_list().getMy_coupon().getTotal_num());
                tvcost.append("张");
                // Both account rows now use the jump URLs from this response instead of the stored
                // keys.
                llmyremain.setOnClickListener(v -> jumpurl(myDataBean.getAccount_list().getMy_money().getJump_url()));
                llcost.setOnClickListener(v -> jumpurl(myDataBean.getAccount_list().getMy_coupon().getJump_url()));
                if (myDataAdapter == null) {
                    myDataAdapter = new MyDataAdapter(R.layout.item_mydata, myDataBean.getMy_order_list());
                    // The first response's list size fixes the span count, so every order entry
                    // sits in one row. Later refreshes only swap data and keep that span. An empty
                    // list gets one span, because GridLayoutManager rejects a span count below 1.
                    rvorder.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, myDataBean.getMy_order_list().size())));
                    rvorder.setAdapter(myDataAdapter);
                    // The listener reads from the adapter's current data, so after setNewData a
                    // tapped position maps to the newest list.
                    myDataAdapter.setOnItemClickListener((adapter, view, position) -> jumpurl(myDataAdapter.getData().get(position).getJump_url()));
                } else {
                    myDataAdapter.setNewData(myDataBean.getMy_order_list());
                }
                // The invite image and its target both come from the package list of this
                // response, replacing the stored gift_list key used in initView.
                Glide.with(mContext).load(myDataBean.getPackage_list().getIocn_url()).asBitmap().into(ivinvite);
                ivinvite.setOnClickListener(v -> jumpurl(myDataBean.getPackage_list().getJump_url()));
                if (myDataColumnAdapter == null) {
                    myDataColumnAdapter = new MyDataColumnAdapter(R.layout.item_mydata, myDataBean.getColumn_list());
                    // The column grid always has four spans: six entries give a row of four and a
                    // row of two.
                    rvcolumn.setLayoutManager(new GridLayoutManager(mContext, 4));
                    rvcolumn.setAdapter(myDataColumnAdapter);
                    // As with the order list, the click reads the adapter's current data, so
                    // refreshed columns open their own URLs.
                    myDataColumnAdapter.setOnItemClickListener((adapter, view, position) -> jumpurl(myDataColumnAdapter.getData().get(position).getJump_url()));
                } else {
                    myDataColumnAdapter.setNewData(myDataBean.getColumn_list());
                }
                if (mydataWeblistAdapter == null) {
                    // Web entries are filtered by is_show, keeping only those marked "1". For
                    // example, five entries marked 1, 0, 1, 1, 0 yield three rows in their
                    // original order.
                    if (web_lists == null) {
                        web_lists = new ArrayList<>();
                    } else {
                        web_lists.clear();
                    }
                    for (int i = 0; i < myDataBean.getWeb_list().size(); i++) {
                        if (myDataBean.getWeb_list().get(i).getIs_show().equals("1")) {
                            web_lists.add(myDataBean.getWeb_list().get(i));
                        }
                    }
                    mydataWeblistAdapter = new MydataWeblistAdapter(R.layout.item_weblist, web_lists);
                    rvmyweblist.setLayoutManager(new LinearLayoutManager(mContext));
                    rvmyweblist.setAdapter(mydataWeblistAdapter);
                    mydataWeblistAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // An entry of type "config_url" opens the native settings screen; every
                        // other type opens its jump URL in WebActivity.
                        if (mydataWeblistAdapter.getData().get(position).getType().equals("config_url")) {
                            startActivity(SettingActivity.class);
                        } else {
                            jumpurl(mydataWeblistAdapter.getData().get(position).getJump_url());
                        }
                    });
                } else {
                    // Refresh path: the same filter refills the shared list before it is handed
                    // back to the existing adapter.
                    if (web_lists == null) {
                        web_lists = new ArrayList<>();
                    } else {
                        web_lists.clear();
                    }
                    for (int i = 0; i < myDataBean.getWeb_list().size(); i++) {
                        if (myDataBean.getWeb_list().get(i).getIs_show().equals("1")) {
                            web_lists.add(myDataBean.getWeb_list().get(i));
                        }
                    }
                    // The adapter receives the same list instance it already holds, now cleared
                    // and refilled with this response's visible entries.
                    mydataWeblistAdapter.setNewData(web_lists);
                }
            }
        }
    }

    @Override
    public void NoLogin() {
        // Shows the same login dialog that onResume shows when no token is stored.
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nologin,
                R.string.sys_ensure, R.string.sys_cancel, () -> AppManager.getAppManager().staLoginActivity(), () -> {
                }, false);
    }

    @Override
    public void BindingPhone() {
        // Shows the bind-phone dialog used by GetNewDataSucess; confirming opens
        // BindingPhoneActivity and cancelling does nothing.
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nobingd,
                R.string.sys_ensure, R.string.sys_cancel, () -> startActivity(BindingPhoneActivity.class),
                () -> {
                }, false);
    }

    @Override
    public void offline() {

    }
}
