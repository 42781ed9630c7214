/*
 * Drives the login screen through a presenter. initView wires every click, and each way of logging
 * in first checks its inputs, then hands an endpoint under BaseUrl.DOMAIN_URL and its GetParamUtil
 * parameters to mPresenter. The presenter reports back through the LoginContrant.IVLogin callbacks
 * at the bottom of the class. isAgree is the one flag all three login ways test. The code timer
 * lives in countDownTimerUtil from the first code request until GetSmsFaild or onDestroy stops it.
 * The IWXAPI built in initView routes WeChat answers to onResp, which starts a third login call.
 */
package com.zalsalix.yiqilai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.common.BaseActivity;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import com.zalsalix.yiqilai.entry.ForgetPwdBean;
import com.zalsalix.yiqilai.entry.LoginBean;
import com.zalsalix.yiqilai.entry.QuickLoginBean;
import com.zalsalix.yiqilai.mvp.Contrant.LoginContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.LoginPresenter;
import com.zalsalix.yiqilai.util.CountDownTimerUtil;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.SPUtils;
import com.zalsalix.yiqilai.util.ToastUtil;

/**
 * Login screen: account + password, or phone + SMS code (tv_changeway switches the two forms), or
 * WeChat. Every way needs the agreement box ticked; the token then goes to SPUtils under
 * "user_token" and MainActivity opens. The WeChat app hands its auth answer back in an intent, which
 * handleIntent passes to onResp.
 */
public class LoginActivity extends BaseActivity implements LoginContrant.IVLogin, IWXAPIEventHandler {

    /**
     * The eye icon beside the password field; each tap flips isShowPwd and swaps both the masking
     * and this icon.
     */
    @BindView(R.id.image_password)
    ImageView igpwd;
    @BindView(R.id.tv_getsmscode)
    TextView tvgetsms;
    @BindView(R.id.rl_login)
    RelativeLayout rllogin;
    /**
     * The agreement tick; its image always mirrors isAgree, since only its own click listener
     * changes either.
     */
    @BindView(R.id.image_check)
    ImageView igcheck;
    @BindView(R.id.et_account)
    EditText etaccount;
    @BindView(R.id.et_password)
    EditText etpassword;
    @BindView(R.id.tv_agree)
    TextView tvagree;
    @BindView(R.id.tv_forgetpwd)
    TextView tvforgetpwd;
    @BindView(R.id.image_account)
    ImageView ivaccount;
    @BindView(R.id.tv_privacy)
    TextView tvprivacy;
    @BindView(R.id.tv_changeway)
    TextView tvchangeway;
    @BindView(R.id.ll_wxlogin)
    LinearLayout llwxloginui;
    /**
     * Only one of the account form and llphonelogin is visible at a time, and tv_changeway swaps
     * them by testing this form's visibility.
     */
    @BindView(R.id.ll_accountlogin)
    LinearLayout llaccountloginui;
    @BindView(R.id.ll_wx)
    LinearLayout llwxloginway;
    @BindView(R.id.ll_phonelogin)
    LinearLayout llphonelogin;
    @BindView(R.id.rl_phonelogin)
    RelativeLayout rlphonelogin;
    @BindView(R.id.et_phone)
    EditText etphone;
    @BindView(R.id.et_phonepassword)
    EditText etphonepassword;

    /**
     * Built in createPresenter; every network call below goes through it, and its results arrive
     * in the IVLogin methods at the end of the class.
     */
    private LoginContrant.IPLogin mPresenter;
    /**
     * Null until the first code request, which is why onDestroy checks it before stopping.
     */
    private CountDownTimerUtil countDownTimerUtil;
    /**
     * Created in initView and also used by onNewIntent without a check, so initView has to run
     * before any new intent arrives.
     */
    private IWXAPI api;
    //是否同意协议
    private boolean isAgree = false;
    //密码是否明文显示
    private boolean isShowPwd = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The screen may be started by the WeChat app itself with its answer.
        api.handleIntent(getIntent(), this);
        //账号密码登录
        rllogin.setOnClickListener(view -> {
            // Trimming means input of only spaces counts as empty: "   " becomes "" and the toast
            // below shows.
            String account = etaccount.getText().toString().trim();
            String password = etpassword.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtil.show("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show("请输入登录密码");
                return;
            }
            // The agreement is checked after both fields, so an empty field is reported before a
            // missing tick.
            if (!isAgree) {
                ToastUtil.show("请先阅读并同意用户协议和隐私政策");
                return;
            }
            // Success arrives in LoginSucess, which stores the token and leaves this screen.
            mPresenter.Login(BaseUrl.DOMAIN_URL + "/user/login", GetParamUtil.Login(account, password));
        });
        //验证码登录
        rlphonelogin.setOnClickListener(view -> {
            String phone = etphone.getText().toString().trim();
            String code = etphonepassword.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show("请输入验证码");
                return;
            }
            if (!isAgree) {
                ToastUtil.show("请先阅读并同意用户协议和隐私政策");
                return;
            }
            // Success arrives in QuickLoginSucess, which stores the token the same way LoginSucess
            // does.
            mPresenter.PhoneLogin(BaseUrl.DOMAIN_URL + "/user/quickLogin", GetParamUtil.QuickLogin(phone, code));
        });
        //获取验证码
        tvgetsms.setOnClickListener(view -> {
            // Only the phone number is needed to ask for a code; the agreement tick is not checked
            // here.
            String phone = etphone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show("请输入手机号");
                return;
            }
            // As in ForgetPwdActivity: the countdown starts before the request, GetSmsFaild undoes it.
            countDownTimerUtil = CountDownTimerUtil.getInstance();
            // Holding the same instance in the field lets GetSmsFaild and onDestroy stop this
            // exact countdown.
            countDownTimerUtil.startTimer(tvgetsms, 60L);
            // The "login" argument goes to GetSMSCode with the phone number; a good answer only
            // shows a toast in GetSmscodeSucess.
            mPresenter.GetSmsCode(BaseUrl.DOMAIN_URL + "/common/sendCode", GetParamUtil.GetSMSCode(phone, "login"));
        });
        //切换登录方式
        tvchangeway.setOnClickListener(view -> {
            // The label always names the other way. When the account form is showing, a tap hides
            // it, shows the phone form and sets the label to 账号密码登录; the next tap reverses all
            // three.
            if (llaccountloginui.getVisibility() == View.VISIBLE) {
                llaccountloginui.setVisibility(View.GONE);
                llphonelogin.setVisibility(View.VISIBLE);
                tvchangeway.setText("账号密码登录");
            } else {
                llphonelogin.setVisibility(View.GONE);
                llaccountloginui.setVisibility(View.VISIBLE);
                tvchangeway.setText("验证码登录");
            }
        });
        //微信登录
        llwxloginway.setOnClickListener(view -> {
            // The agreement is checked before the WeChat app, so a user without the tick never
            // reaches the install check.
            if (!isAgree) {
                ToastUtil.show("请先阅读并同意用户协议和隐私政策");
                return;
            }
            if (!api.isWXAppInstalled()) {
                ToastUtil.show("您还没有安装微信");
                return;
            }
            // The request leaves for the WeChat app; no answer comes back here but later through
            // handleIntent into onResp.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            api.sendReq(req);
        });
        tvforgetpwd.setOnClickListener(view -> startActivity(ForgetPwdActivity.class));
        // A URL not yet stored comes back as the default "", and jumpurl then does nothing.
        tvagree.setOnClickListener(view -> jumpurl(SPUtils.get("user_agreement_url", "")));
        tvprivacy.setOnClickListener(view -> jumpurl(SPUtils.get("user_privacy_url", "")));
        //同意协议
        igcheck.setOnClickListener(view -> {
            // Flipped on every tap, so two taps leave the agreement unticked again.
            isAgree = !isAgree;
            igcheck.setImageResource(isAgree ? R.drawable.login_check_on : R.drawable.login_check_off);
        });
        //密码显示/隐藏
        igpwd.setOnClickListener(view -> {
            isShowPwd = !isShowPwd;
            if (isShowPwd) {
                etpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                igpwd.setImageResource(R.drawable.login_eye_open);
            } else {
                etpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                igpwd.setImageResource(R.drawable.login_eye_close);
            }
            // Puts the cursor back at the end of the password after the masking changes.
            etpassword.setSelection(etpassword.getText().length());
        });
    }

    /**
     * Opens a stored link; nothing happens while the server has not supplied it yet.
     */
    private void jumpurl(String url) {
        // Both null and "" are skipped by TextUtils.isEmpty.
        if (!TextUtils.isEmpty(url)) {
            // A fresh bundle each time, so no extra from an earlier jump carries over into
            // WebActivity.
            mBundle = new Bundle();
            mBundle.putString(SpMsg.URL, url);
            startActivity(WebActivity.class, mBundle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see this intent and not the one the screen was first
        // started with.
        setIntent(intent);
        // The WeChat app returns here with its auth answer.
        api.handleIntent(intent, this);
    }

    /**
     * Requests sent from the WeChat app are ignored; only answers in onResp are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a granted auth carries the code the server exchanges for a token.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A cancelled or denied auth, or any other kind of answer, is dropped without a toast.
            mPresenter.WxLogin(BaseUrl.DOMAIN_URL + "/user/wxLogin", GetParamUtil.WxLogin(((SendAuth.Resp) baseResp).code));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running when the screen closes.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.stopTimer();
        }
    }

    @Override
    public void LoginSucess(LoginBean loginBean) {
        // The token is stored before MainActivity starts, and finish removes this screen so Back
        // does not return to it.
        SPUtils.put("user_token", loginBean.getUser_token());
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void GetSmscodeSucess(ForgetPwdBean forgetPwdBean) {
        // The returned bean is not read; the countdown started at the click keeps running.
        ToastUtil.show("已成功发送验证码");
    }

    @Override
    public void QuickLoginSucess(QuickLoginBean quickLoginBean) {
        // The same steps as LoginSucess; keep the two in step if either changes how the token is
        // stored.
        SPUtils.put("user_token", quickLoginBean.getUser_token());
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void GetSmsFaild() {
        // The button is re-enabled and relabelled so the user can ask for a code again at once.
        countDownTimerUtil.stopTimer();
        tvgetsms.setEnabled(true);
        tvgetsms.setText("获取验证码");
    }
}
