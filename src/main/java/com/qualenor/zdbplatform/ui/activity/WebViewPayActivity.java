package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 易宝支付收银台网页。extra: url（下单接口给的跳转地址）。
 * 支付完成后收银台跳回带 requestNo 参数的地址，这里把 requestNo 以 RESULT_OK、
 * Bundle "data" 交回支付页，由支付页去查支付结果。
 */
public class WebViewPayActivity extends BaseActivity {

    TitleBar mTitleBar;
    WebView webView;

    @Override
    protected int initLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setTitle("支付");
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (finishIfPaid(url)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                finishIfPaid(url);
            }
        });
    }

    /**
     * 地址里带 requestNo 时说明收银台已跳回，带着它返回支付页。
     */
    private boolean finishIfPaid(String url) {
        if (isFinishing() || TextUtils.isEmpty(url)) {
            return false;
        }
        String requestNo = Uri.parse(url).getQueryParameter("requestNo");
        if (TextUtils.isEmpty(requestNo)) {
            return false;
        }
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("requestNo", requestNo);
        intent.putExtra("data", bundle);
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
