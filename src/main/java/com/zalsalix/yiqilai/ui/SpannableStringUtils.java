/*
 * Turns stretches of a text into coloured, un-underlined links that open an agreement page.
 * setText walks the parallel arrays and attaches one ClickableSpan per index. A click calls
 * openProtocol, which looks up the tag's URL through SPUtils and starts WebActivity with it under
 * SpMsg.URL.
 */
package com.zalsalix.yiqilai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.util.SPUtils;

/**
 * 给文字中的若干段加上颜色和点击：点到协议名时打开对应协议的网页.
 */
public class SpannableStringUtils {

    /**
     * 第 i 段从 starts[i] 起、长 lengths[i] 个字，染成 colorRes，点击时按 tags[i] 打开协议：
     * "userProtocol" 打开用户协议（user_agreement_url），"yinsiProtocol" 打开隐私政策（user_privacy_url）。
     * lineSpacingDp 是行间额外间距（dp）.
     */
    public static void setText(TextView textView, StringBuilder text, int lineSpacingDp, int colorRes,
                               int[] starts, int[] lengths, String[] tags) {
        Context context = textView.getContext();
        int color = context.getResources().getColor(colorRes);
        SpannableString spannable = new SpannableString(text);
        // starts drives the loop, so lengths and tags need at least as many entries, and each end
        // (start plus length) must not pass text.length(), or setSpan throws. Example: in
        // "我已阅读《用户协议》", start 4 with length 6 covers 《用户协议》.
        for (int i = 0; i < starts.length; i++) {
            final String tag = tags[i];
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    openProtocol(widget.getContext(), tag);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, starts[i], starts[i] + lengths[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The dp value is turned into pixels for the current density, so 4dp at density 3 adds
        // 12px; the multiplier 1 keeps the normal line height.
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacingDp,
                context.getResources().getDisplayMetrics()), 1f);
        textView.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass clicks to ClickableSpan, and
        // onClick would never run.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 按标签取已保存的协议地址，有地址时用 WebActivity 打开.
     */
    private static void openProtocol(Context context, String tag) {
        // Any tag other than "userProtocol", including an unknown one, falls through to the
        // privacy URL.
        String key = "userProtocol".equals(tag) ? "user_agreement_url" : "user_privacy_url";
        String url = SPUtils.get(key, "");
        if (url.equals("")) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(SpMsg.URL, url);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
