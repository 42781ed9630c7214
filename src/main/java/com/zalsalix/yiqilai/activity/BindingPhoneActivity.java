/*
 * Screen that attaches a phone number to the user's account: one button requests an SMS code and
 * another submits the phone number with that code. Taps go to the presenter built in
 * createPresenter, and results come back through the IVBindingPhone callbacks. A
 * CountDownTimerUtil countdown runs on the code label from each code request until onDestroy or a
 * failed send stops it. After a successful bind, the screen stores a flag in SPUtils and closes.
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
import com.zalsalix.yiqilai.mvp.Contrant.BindingPhoneContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.presenter.BindingPhonePresenter;
import com.zalsalix.yiqilai.util.CountDownTimerUtil;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.SPUtils;
import com.zalsalix.yiqilai.util.ToastUtil;

public class BindingPhoneActivity extends BaseActivity implements BindingPhoneContrant.IVBindingPhone {

    @BindView(R.id.et_phone)
    EditText etphone;
    @BindView(R.id.et_vericode)
    EditText etvericode;
    @BindView(R.id.rl_getvericode)
    RelativeLayout rlgetvericode;
    @BindView(R.id.rl_ensure)
    RelativeLayout rlensure;
    @BindView(R.id.tv_getsmscode)
    TextView tvgetsmscode;
    /**
     * Snapshot of the trimmed input, overwritten on each tap rather than kept in sync with the
     * text field.
     */
    private String phone;
    private String vericode;
    /**
     * Assigned in createPresenter; both click handlers dereference it, so it must be set before
     * the user can tap.
     */
    private BindingPhoneContrant.IPBindingPhone mPresenter;
    /**
     * Stays null until the first accepted code request, which is why onDestroy checks it.
     */
    private CountDownTimerUtil countDownTimerUtil;
    @BindView(R.id.iv_back)
    ImageView ivback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindingphone;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ivback.setOnClickListener(view -> onBackPressed());
        //绑定
        rlensure.setOnClickListener(view -> {
            // Trimming makes input of only spaces count as empty, so the checks below reject it.
            phone = etphone.getText().toString().trim();
            vericode = etvericode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(vericode)) {
                ToastUtil.show("请输入验证码");
                return;
            }
            // Reached only when both fields are non-empty; the outcome arrives through
            // BindingphoneSucess.
            mPresenter.Bindingphone(BaseUrl.DOMAIN_URL + "/user/bindPhone", GetParamUtil.BindingPhone(phone, vericode));
        });
        //获取验证码
        rlgetvericode.setOnClickListener(view -> {
            phone = etphone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show("请输入手机号");
                return;
            }
            // The countdown starts before the request is sent, so the label counts while the call
            // is pending; GetSmsFaild undoes this if sending fails.
            countDownTimerUtil = CountDownTimerUtil.getInstance();
            countDownTimerUtil.startTimer(tvgetsmscode, 60L);
            // The "bind_phone" argument is what separates this request from ForgetPwdActivity's
            // call to the same endpoint, which passes "forget_pwd".
            mPresenter.GetSmsCode(BaseUrl.DOMAIN_URL + "/common/sendCode", GetParamUtil.GetSMSCode(phone, "bind_phone"));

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
        mPresenter = new BindingPhonePresenter(this);
    }

    @Override
    public void GetSmscodeSucess(ForgetPwdBean bean) {
        ToastUtil.show("已成功发送验证码");
    }

    @Override
    public void BindingphoneSucess() {
        ToastUtil.show("绑定成功");
        // Persists true under the "bindphone" key before the screen is left.
        SPUtils.put("bindphone",true);
        onBackPressed();

    }

    @Override
    public void GetSmsFaild() {
        // Resets the label for an immediate retry: stop the countdown, re-enable the label, and
        // restore its initial text.
        countDownTimerUtil.stopTimer();
        tvgetsmscode.setEnabled(true);
        tvgetsmscode.setText("获取验证码");
    }
}
