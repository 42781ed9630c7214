/*
 * Screen for resetting a password with an SMS code: one button requests a code for the entered
 * phone, and the other submits the phone, new password, its repeat and the code. Input is read and
 * trimmed only on tap and checked for emptiness one field at a time. It is then handed to the
 * presenter built in createPresenter, and results come back through the IVForgetPwd callbacks. A
 * CountDownTimerUtil countdown runs on the code label from each request until onDestroy or a
 * failed send stops it. A successful reset shows a toast and leaves the screen.
 */
package com.zalsalix.yiqilai.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.common.BaseActivity;
import com.zalsalix.yiqilai.entry.ForgetPwdBean;
import com.zalsalix.yiqilai.mvp.Contrant.ForgetPwdContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.presenter.ForgetPwdPresenter;
import com.zalsalix.yiqilai.util.CountDownTimerUtil;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.ToastUtil;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContrant.IVForgetPwd {

    @BindView(R.id.iv_back)
    ImageView ivback;
    @BindView(R.id.et_phone)
    EditText etphone;
    @BindView(R.id.et_vericode)
    EditText etvericode;
    @BindView(R.id.et_pwd)
    EditText etpwd;
    @BindView(R.id.et_pwdagain)
    EditText etpwdagain;
    /**
     * The field name differs from its view id rl_getvericode; the binding class pairs the two.
     */
    @BindView(R.id.rl_getvericode)
    RelativeLayout rlgetcode;
    @BindView(R.id.rl_ensure)
    RelativeLayout rlensure;
    @BindView(R.id.tv_getsmscode)
    TextView tvgetsmscode;

    /**
     * These four strings are snapshots of the trimmed inputs, overwritten on every tap.
     */
    private String phone;
    private String vericode;
    private String pwd;
    private String pwdagain;
    /**
     * Assigned in createPresenter; both click handlers call it, so it must exist before any tap.
     */
    private ForgetPwdContrant.IPForgetPwd mPresenter;
    private CountDownTimerUtil countDownTimerUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ivback.setOnClickListener(view -> onBackPressed());
        //确认
        rlensure.setOnClickListener(view -> {
            phone = etphone.getText().toString().trim();
            vericode = etvericode.getText().toString().trim();
            pwd = etpwd.getText().toString().trim();
            pwdagain = etpwdagain.getText().toString().trim();
            // Checks stop at the first empty field, so the user sees one prompt per tap, starting
            // with the phone number.
            if (TextUtils.isEmpty(phone)){
                ToastUtil.show("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(vericode)){
                ToastUtil.show("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(pwd)){
                ToastUtil.show("请输入登录密码");
                return;
            }
            if (TextUtils.isEmpty(pwdagain)){
                ToastUtil.show("请再次输入登录密码");
                return;
            }
            // The arguments are passed as phone, pwd, pwdagain, vericode, which differs from the
            // order they are read above; keep this order if the signature of SetNewpwd changes.
            mPresenter.SetNewPwd(BaseUrl.DOMAIN_URL+"/user/forgetPwd",GetParamUtil.SetNewpwd(phone,pwd,pwdagain,vericode));
        });
        //获取验证码
        rlgetcode.setOnClickListener(view -> {
            phone = etphone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)){
                ToastUtil.show("请输入手机号");
                return;
            }
            // The countdown starts before the request is sent; GetSmsFaild reverses it when
            // sending fails.
            countDownTimerUtil = CountDownTimerUtil.getInstance();
            countDownTimerUtil.startTimer(tvgetsmscode, 60L);

            // The "forget_pwd" argument is what separates this request from the "bind_phone" call
            // to the same endpoint.
            mPresenter.GetSmsCode(BaseUrl.DOMAIN_URL+"/common/sendCode",GetParamUtil.GetSMSCode(phone,"forget_pwd"));
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested on this screen.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.stopTimer();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ForgetPwdPresenter(this);
    }

    @Override
    public void GetSmscodeSucess(ForgetPwdBean bean) {
        ToastUtil.show("已成功发送验证码");
    }

    @Override
    public void SetNewPwdSucess() {
        ToastUtil.show("密码修改成功");
        onBackPressed();
    }

    @Override
    public void GetSmsFaild() {
        // Lets the user request again at once by stopping the countdown, re-enabling the label and
        // restoring its text.
        countDownTimerUtil.stopTimer();
        tvgetsmscode.setEnabled(true);
        tvgetsmscode.setText("获取验证码");
    }
}
