/*
 * Settings screen with logout, cache clearing and a version label. Both actions first pass through
 * an AlertDialogUtil confirmation. Confirming logout asks the presenter to call the /User/logout
 * endpoint, and getLogOutSucess then resets the cached user display values in SPUtils and hands
 * off to AppManager's staLoginActivity. Confirming cache clearing calls DataCleanUtil and sets the
 * size label without measuring the cache again.
 */
package com.zalsalix.yiqilai.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.common.AppManager;
import com.zalsalix.yiqilai.activity.common.BaseActivity;
import com.zalsalix.yiqilai.mvp.Contrant.SetContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.presenter.SetPresenter;
import com.zalsalix.yiqilai.ui.AlertDialogUtil;
import com.zalsalix.yiqilai.util.DataCleanUtil;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.SPUtils;
import com.zalsalix.yiqilai.util.ToastUtil;

public class SettingActivity extends BaseActivity implements SetContrant.IVSet {
    @BindView(R.id.iv_back)
    ImageView ivback;
    @BindView(R.id.rl_loginout)
    RelativeLayout rlloginout;
    @BindView(R.id.tv_version)
    TextView tvversion;
    @BindView(R.id.ll_clear)
    LinearLayout llclear;
    @BindView(R.id.tv_size)
    TextView tvsize;

    /**
     * Created in createPresenter; only the logout confirm callback uses it.
     */
    private SetContrant.IPSet mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
    }

    /**
     * The logout dialog passes an extra button-label string before its two callbacks; its confirm
     * callback starts the logout request and its cancel callback does nothing.
     */
    @Override
    protected void initView() {
        //退出登录
        rlloginout.setOnClickListener(view -> AlertDialogUtil.getInstance().showDialog(mContext, getResources().getString(R.string.sys_toast), getResources().getString(R.string.sys_loginout), getResources().getString(R.string.loginout),
                () -> mPresenter.getLogOutData(BaseUrl.DOMAIN_URL + "/User/logout", GetParamUtil.getLogoutData()),
                () -> {
                }, false));
        ivback.setOnClickListener(view -> onBackPressed());
        // getTotalCacheSize is declared to throw; a failure is only printed, and tvsize keeps its
        // layout text.
        try {
            tvsize.setText(DataCleanUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //清除缓存
        llclear.setOnClickListener(view -> {
            // This call uses the dialog overload without a button label, unlike the logout dialog.
            AlertDialogUtil.getInstance().showDialog(mContext, getResources().getString(R.string.sys_toast), getResources().getString(R.string.sys_clear), () -> {
                DataCleanUtil.clearAllCache(mContext);
                ToastUtil.show("清除缓存成功");
                // Sets "0M" directly after clearing instead of asking DataCleanUtil for the new
                // size.
                tvsize.setText("0M");
            }, () -> {
            }, false);
        });
        // The version label is a fixed literal.
        tvversion.setText("1.11");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SetPresenter(this);
    }

    @Override
    public void getLogOutSucess(String data) {
        // Overwrites the user values with placeholder text and zero amounts rather than removing
        // the keys.
        SPUtils.put("usernameinfo", "未登录");
        SPUtils.put("userremain", "0.00");
        SPUtils.put("userlevel", "您还不是VIP会员");
        SPUtils.put("usercost","0");
        AppManager.getAppManager().staLoginActivity();
    }
}
