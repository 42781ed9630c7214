/*
 * Shows one web page in a WebView with a title bar. initView finds the views and sets up the
 * clients, and initData then loads the URL from the intent. The back icon and the system Back both
 * go through onBackPressed.
 */
package com.zalsalix.yiqilai.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.common.BaseActivity;
import com.zalsalix.yiqilai.mvp.base.SpMsg;

/**
 * Shows the page whose URL arrives in the extras under SpMsg.URL. Links open inside the WebView,
 * the title bar shows the page title, and back walks the page history before leaving.
 */
public class WebActivity extends BaseActivity {

    private ImageView ivback;
    private TextView tvtitle;
    private WebView webView;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        ivback = findViewById(R.id.iv_back);
        tvtitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webview);
        ivback.setOnClickListener(view -> onBackPressed());
        // JavaScript is turned on for every page this screen loads.
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client, links would leave for the system browser.
        webView.setWebViewClient(new WebViewClient());
        // The Chrome client only reports titles; it does nothing else.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs again for each page opened inside the view, so the title follows the page
                // history.
                tvtitle.setText(title);
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra leaves the WebView blank, with no error shown.
        String url = getIntent().getStringExtra(SpMsg.URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // After two links inside the page, Back goes back twice and only the third Back closes the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
