/*
 * Tests the shared HTTP callback behaviour. A request made with progress shows
 * CustomProgressDialog until its answer arrives. Failures are routed by server code to the view's
 * NoLogin or BindingPhone methods, or reported only as toasts. Presenters get dynamic-proxy views
 * that record each method name, so the test sees which view callback was chosen without any
 * screen.
 */
package com.zalsalix.yiqilai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.ForgetPwdActivity;
import com.zalsalix.yiqilai.mvp.Contrant.MyFragmentContrant;
import com.zalsalix.yiqilai.mvp.Contrant.RecommendFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.presenter.MyPresenter;
import com.zalsalix.yiqilai.mvp.presenter.RecommendFragmentPresenter;
import com.zalsalix.yiqilai.ui.CustomProgressDialog;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.SPUtils;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HttpCallbackTest extends AccountTestBase {

    @Test
    public void progressCallShowsLoadingUntilTheAnswer() {
        // Every field is filled, with a code never requested, so the checks pass and the request
        // goes out; the server refuses it, which lets the dialog be seen both before and after the
        // answer.
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(a, R.id.et_phone, "13800000001");
        type(a, R.id.et_vericode, "000000");
        type(a, R.id.et_pwd, "a1");
        type(a, R.id.et_pwdagain, "a1");
        tap(a, R.id.rl_ensure);
        // Taken right after the tap, before any waiting, so the dialog must already be showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CustomProgressDialog && loading.isShowing());
        assertTrue(waitFor(() -> "验证码错误或已失效".equals(toast()), 5000));
        assertFalse(loading.isShowing());
    }

    /** A view that records the names of the calls its presenter makes. */
    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> type, List<String> calls) {
        // Every call on the proxy appends its method name in call order, duplicates included, and
        // returns null.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            calls.add(m.getName());
            return null;
        });
    }

    @Test
    public void failuresRouteByCode() {
        List<String> calls = new ArrayList<>();
        MyPresenter my = new MyPresenter(view(MyFragmentContrant.IVMyFragment.class, calls));
        // A token the server does not know makes the center request fail, and the presenter must
        // pass that failure to the view's NoLogin.
        SPUtils.put("user_token", "ended");
        my.GetMydata(BaseUrl.DOMAIN_URL + "/user/getMyCenterView", GetParamUtil.GetMyData());
        assertTrue(waitFor(() -> calls.contains("NoLogin"), 5000));

        // Bob has no bound phone, so the home request is refused with the code that the presenter
        // routes to BindingPhone.
        login("bob", "bob123");
        new RecommendFragmentPresenter(view(RecommendFragmentContrant.IVRecommend.class, calls))
                .GetRecommendData(BaseUrl.DOMAIN_URL + "/index/index", GetParamUtil.GetRecommendData(""));
        assertTrue(waitFor(() -> calls.contains("BindingPhone"), 5000));

        // An unknown path answers 404, whose status line is toasted as it stands.
        my.GetMydata(BaseUrl.DOMAIN_URL + "/user/none", GetParamUtil.GetMyData());
        assertTrue(waitFor(() -> "404 Not Found".equals(toast()), 5000));
        // an answer that is not JSON (a web page) is reported as a failure
        my.GetNewMyData(BaseUrl.DOMAIN_URL + "/page/data", GetParamUtil.GetMyData());
        assertTrue(waitFor(() -> "json异常==".equals(toast()), 5000));
        // Only NoLogin and BindingPhone reached the view; the 404 and the non-JSON answer produced
        // toasts and no view call.
        assertEquals(2, calls.size());
    }
}
